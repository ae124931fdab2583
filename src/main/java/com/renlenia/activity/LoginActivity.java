/*
 * Collects the user id and password and posts them, with the session's IP address and registration
 * id, to the login URL. LoginManager reports back through onResult, where the reply status picks
 * the next step. SUCCESS replaces this screen with the home screen, LOGINOTP opens the OTP screen
 * and keeps this one underneath, and any other status shows the reply's message in an error
 * dialog.
 */
package com.renlenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.renlenia.R;

import app.account.LoginManager;
import app.common.config.AppConfig;
import app.common.config.NetworkUtil;
import app.common.listener.ResponseListener;
import app.common.session.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher screen: sends the user id and password through LoginManager with the same params the
 * home screen's refresh sends, then opens the home screen, the OTP screen or the reply's message.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    public static final String TAG = LoginActivity.class.getSimpleName();
    public EditText userIdInput, passwordInput;
    public SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        session = new SessionManager(this);
        userIdInput = findViewById(R.id.input_userid);
        passwordInput = findViewById(R.id.input_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed, so surrounding spaces are not sent; the trimmed values are sent
        // as they are.
        String uid = userIdInput.getText().toString().trim();
        String pwd = passwordInput.getText().toString().trim();
        // Offline, the user sees the network message and no request is built or sent.
        if (!NetworkUtil.isConnected(this)) {
            showMessage(getString(R.string.network_conn));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.uidKey, uid);
        params.put(AppConfig.pwdKey, pwd);
        params.put(AppConfig.ipKey, session.getIpAddress());
        params.put(AppConfig.regIdKey, session.getRegId());
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        // This activity is the listener, so the reply arrives in onResult below.
        LoginManager.getInstance(this).sendLoginRequest(this, uid, pwd, true, AppConfig.loginUrl, params);
    }

    @Override
    public void onResult(String status, String message) {
        try {
            if (status.equals("SUCCESS")) {
                startActivity(new Intent(this, MainActivity.class));
                // finish() takes the login screen off the back stack, so Back from the home screen
                // does not return here.
                finish();
            } else if (status.equals("LOGINOTP")) {
                // Without finish(), Back from the OTP screen lands on this login form again.
                startActivity(new Intent(this, OTPActivity.class));
            } else {
                showMessage(message);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void showMessage(String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        dialog.setTitleText(getString(R.string.oops));
        dialog.setContentText(message);
        dialog.show();
    }
}
