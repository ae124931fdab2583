/*
 * Lets the user top up a main or DMR wallet through Paytm, either with the Paytm payment SDK or
 * with a UPI app picked from a system chooser. Tapping add checks the amount and posts it in the
 * background to a checksum endpoint chosen by intent_flag. The reply goes to startPaytmPayment for
 * the SDK or to handleIntentResponse for the UPI link, and both store orderId, which the SDK
 * callbacks and onActivityResult read when they pass the outcome to verifyTransaction. The
 * server's verdict returns through onResult, which shows a success, failure or warning alert and,
 * on success, re-sends the login. One progress dialog is shown before the checksum and verify
 * requests and is dismissed when their replies arrive.
 */
package com.renlenia.paytm.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.renlenia.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.common.config.AppConfig;
import app.common.config.NetworkUtil;
import app.common.dialog.DialogCallback;
import app.common.dialog.alert.AlertBuilder;
import app.common.listener.ResponseListener;
import app.account.LoginManager;
import app.common.request.RequestManager;
import app.common.session.SessionManager;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class AddBalanceActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
	/**
	 * Amount typed by the user or filled by the preset buttons; sent trimmed as TXN_AMOUNT.
	 */
	private EditText inputAmount;
	/**
	 * Error label under the amount field, made visible only when validateAmount finds the field
	 * empty.
	 */
	private TextView errorInputAmount;
	/**
	 * Reused for the checksum and verify steps; showProgress and dismissProgress check isShowing
	 * so repeated calls do not show or dismiss it twice.
	 */
	private ProgressDialog progressDialog;
	private SessionManager session;
	private Context context;
	/**
	 * Payment mode id taken from the starting intent; sent as the mode query parameter and
	 * compared with AppConfig.upiMode in onCreate.
	 */
	private String paymentMode;
	/**
	 * Set to this activity in onCreate and handed to RequestManager and LoginManager, so both of
	 * their replies arrive in onResult.
	 */
	private ResponseListener listener;
	/**
	 * "1" selects the UPI intent flow (the upi intent checksum endpoint, then
	 * handleIntentResponse); any other value selects the Paytm SDK flow.
	 */
	private String intent_flag="0";
	/**
	 * Either "main" or "dmr"; sent as the type query parameter of the checksum request.
	 */
	private String walletType = "main";
	private RadioGroup dmrRadioGroup;
	private Toolbar toolbar;
	private RadioButton mainWallet, dmrWallet;
	/**
	 * Order id of the payment in progress, written by startPaytmPayment or handleIntentResponse
	 * and read by callbacks that get no order id of their own.
	 */
	private String orderId = "0";
	private static final String TAG = AddBalanceActivity.class
			.getSimpleName();

	static {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	/**
	 * Gives focus to the view and, only if it accepted focus, asks the window to keep the soft
	 * keyboard visible; validateAmount uses it to point at the empty amount field.
	 */
	private void focusAndShowKeyboard(final View view)
	{
		if (view.requestFocus()) {
			getWindow().setSoftInputMode
					(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * Hide The Soft Input Keyboard*/

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		/**
		 *Setting The Content
		 * linked to the activity_paddbal.xml file*/
		setContentView(R.layout.activity_paddbal);

		/**
		 *Initialising The Context*/
		context = AddBalanceActivity.this;

		/**
		 *Initialising The Response Listener*/
		listener = this;

		/**
		 *Session Manager*/
		session = new SessionManager(getApplicationContext());

		/**
		 *Initialising Progress Dialog*/
		progressDialog = new ProgressDialog(context);
		// Not cancelable, so the user cannot close it while a request is pending; it closes only
		// through dismissProgress.
		progressDialog.setCancelable(false);

		/**
		 * Toolbar*/
		toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(AppConfig.paytmAddWalletTitle);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha));

		/**
		 *Setting The Back Button*/
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				onBackPressed();
			}
		});
		try {
			/**
			 *Receiving Intent Extras*/
			final Bundle extras = getIntent().getExtras();
			if (extras != null) {
				// The starting intent is expected to carry both the payment mode and the type
				// extras. Without extras, paymentMode stays null and intent_flag keeps its default
				// of "0".
				paymentMode = (String) extras.get(AppConfig.paymentModeIdKey);
				intent_flag = (String) extras.get(AppConfig.typeKey);
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		inputAmount = findViewById(R.id.input_amount);
		errorInputAmount = findViewById(R.id.errorinputAmount);

		// The UPI amount view is shown only for the UPI payment mode. This call needs paymentMode
		// to be non-null.
		if(paymentMode.equals(AppConfig.upiMode)) {
			findViewById(R.id.upiamount).setVisibility(View.VISIBLE);
		}
		else {
			findViewById(R.id.upiamount).setVisibility(View.GONE);
		}

		dmrRadioGroup = findViewById(R.id.radiogroupdmr);
		// Main starts checked; the two flag checks below may move the check to DMR and then back
		// to main.
		dmrRadioGroup.check(R.id.main);
		mainWallet = findViewById(R.id.main);
		mainWallet.setText(AppConfig.mainPrefix);

		dmrWallet = findViewById(R.id.dmr);
		dmrWallet.setText(AppConfig.dmrPrefix);

		// Flags are compared with the string "true"; any other value hides that wallet. Example:
		// main "false" and DMR "true" leave DMR checked; with both "false" the second block checks
		// main again and both buttons stay invisible.
		if(session.getMainWalletFlag().equals("true"))
		{
			mainWallet.setVisibility(View.VISIBLE);
		}
		else
		{
			mainWallet.setVisibility(View.INVISIBLE);
			dmrRadioGroup.check(R.id.dmr);
		}
		if(session.getDmrWalletFlag().equals("true"))
		{
			dmrWallet.setVisibility(View.VISIBLE);

		}
		else
		{
			dmrWallet.setVisibility(View.INVISIBLE);
			dmrRadioGroup.check(R.id.main);
		}

		// The listener is registered after the programmatic checks above, so those checks never
		// reach it: walletType is set here to the wallet they left checked (DMR when only DMR is enabled).
		walletType = dmrRadioGroup.getCheckedRadioButtonId() == R.id.dmr ? "dmr" : "main";
		// Only user taps reach this listener; ids other than main and dmr leave walletType as it
		// was.
		dmrRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final RadioGroup group, final int checkedId) {
					switch (checkedId) {
						case R.id.main:
							walletType = "main";
							break;
						case R.id.dmr:
							walletType = "dmr";
							break;
					}
				}
			});
		// Each preset button fills the amount field through onClick, while btn_add starts the
		// payment.
		findViewById(R.id.five_hundred).setOnClickListener(this);
		findViewById(R.id.one_thousand).setOnClickListener(this);
		findViewById(R.id.two_thousand).setOnClickListener(this);
		findViewById(R.id.five_thousand).setOnClickListener(this);
		findViewById(R.id.ten_thousand).setOnClickListener(this);
		findViewById(R.id.twenty_thousand).setOnClickListener(this);
		findViewById(R.id.btn_add).setOnClickListener(this);
	}

	@Override
	public void onClick(final View view) {
		try {
			// Preset buttons only replace the text and move the cursor to its end; they neither
			// validate nor submit.
			switch (view.getId()) {
				case R.id.five_hundred:
					inputAmount.setText("500");
					inputAmount.setSelection(inputAmount.length());
					break;
				case R.id.one_thousand:
					inputAmount.setText("1000");
					inputAmount.setSelection(inputAmount.length());
					break;
				case R.id.two_thousand:
					inputAmount.setText("2000");
					inputAmount.setSelection(inputAmount.length());
					break;
				case R.id.five_thousand:
					inputAmount.setText("5000");
					inputAmount.setSelection(inputAmount.length());
					break;
				case R.id.ten_thousand:
					inputAmount.setText("10000");
					inputAmount.setSelection(inputAmount.length());
					break;
				case R.id.twenty_thousand:
					inputAmount.setText("20000");
					inputAmount.setSelection(inputAmount.length());
					break;
				case R.id.btn_add:
					// validateAmount only requires the trimmed text to be non-empty before
					// anything is sent.
					if (validateAmount()) {
						/** Initializing The Progress Dialog*/
						if (NetworkUtil.isConnected(context)) {
							// The dialog text follows the flow: a generic wait message for the UPI
							// intent flow, a redirect-to-Paytm message for the SDK flow.
							if(intent_flag.equals("1"))
								progressDialog.setMessage(getString(R.string.please_wait));
							else
								progressDialog.setMessage(getString(R.string.msg_redirecting_to_paytm));
							showProgress();
							// The reply of this request is dispatched from onPostExecute to
							// startPaytmPayment or handleIntentResponse.
							requestChecksum(session, walletType, paymentMode, inputAmount.getText().toString().trim());
						} else {
							final SweetAlertDialog messageDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
							messageDialog.setTitleText(getString(R.string.oops));
							messageDialog.setContentText(getString(R.string.network_conn));
							messageDialog.show();
						}
					}
					break;
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Runs the checksum POST on a background thread through an anonymous AsyncTask and handles the
	 * reply on the UI thread. The session supplies the API token, type and mode go into the query
	 * string, and the amount goes into the form body.
	 */
	@SuppressLint("StaticFieldLeak")
	public void requestChecksum(final SessionManager session, final String type, final String mode, final String amount) {
		try {
			new AsyncTask<String, String, String>() {
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected String doInBackground(final String... params) {
					String url ="";
					// "1" picks the paytmchecksumupiintent endpoint, any other flag paytmchecksum;
					// both carry the same token, format, type and mode parameters.
					if(intent_flag.equals("1"))
						url = AppConfig.apiBaseUrl + "/paytmchecksumupiintent?" + AppConfig.apiTokenKey + "=" + session.getApiToken() + "&format=json" + "&type=" +type + "&mode=" + mode;
					else
						url = AppConfig.apiBaseUrl + "/paytmchecksum?" + AppConfig.apiTokenKey + "=" + session.getApiToken() + "&format=json" + "&type=" +type + "&mode=" + mode;

					final List<NameValuePair> nameValuePairs = new ArrayList<>();
					nameValuePairs.add(new BasicNameValuePair("TXN_AMOUNT", amount));
					// postForm returns null on encoding, protocol or I/O failure, which
					// onPostExecute turns into the server error dialog.
					final String result = postForm(url, nameValuePairs);
					if(AppConfig.isDebugLogging) Log.e("U",  url.toString());
					if(AppConfig.isDebugLogging) Log.e("R", "" + result);
					return result;
				}


				@Override
				protected void onPostExecute(final String s) {
					super.onPostExecute(s);
					/** Dismissing Progress Dialog*/
					dismissProgress();

					/** Getting The DataString*/

					final String checksum_response = s == null ? null : s.trim();
					// Any non-null body, even one that is not JSON, goes on to parsing; the parse
					// exceptions are caught inside the two handlers.
					if(checksum_response != null) {

						/** Result Not Null
						 * Sending Result For Further Processing*/
						if(intent_flag.equals("1"))
							handleIntentResponse(checksum_response);
						else
							startPaytmPayment(checksum_response);
					} else {
						final SweetAlertDialog messageDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
						messageDialog.setTitleText(getString(R.string.oops));
						messageDialog.setContentText(getString(R.string.server));
						messageDialog.show();
					}
				}
			}.execute();
		} catch (Exception e) {

			// Reached only if creating or starting the task throws; the dialog is not cancelable,
			// so it has to be dismissed here.
			dismissProgress();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Blocking HTTP POST of url-encoded form fields, so it must run off the main thread. It uses a
	 * 10 s connect timeout and a 15 s read timeout, and returns the response body as text, or null
	 * when encoding, protocol or I/O fails.
	 */
	public static String postForm(final String strURL, final List<NameValuePair> nameValuePairs) {
		try {
			final DefaultHttpClient client = new DefaultHttpClient();
			final HttpPost post = new HttpPost(strURL);
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			final HttpParams httpParameters = client.getParams();

			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
			HttpConnectionParams.setSoTimeout(httpParameters, 15 * 1000);

			final HttpResponse response = client.execute(post);
			final String body = EntityUtils.toString(response.getEntity());
			// The connection manager is shut down only after EntityUtils has read the whole body,
			// because reading needs the open connection.
			client.getConnectionManager().shutdown();
			return body;
		} catch (UnsupportedCharsetException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Asks the server to verify a payment. The URL is paytmCallbackUrl, then the order id, then
	 * paytmResponseParam and the URL-encoded raw outcome, such as a bundle string or
	 * "networkNotAvailable". A null response is sent as the text "null".
	 */
	private void verifyTransaction(final String paytmOrderId, final String response) {
		try {
			/** Verifying The Payment Request
			 * Checking For Network*/

			if(NetworkUtil.isConnected(context)) {
				/** Showing Progress Dialog*/
				progressDialog.setMessage(getString(R.string.msg_verifying_status));
				showProgress();
				String paytmResponse = response;
				if (response == null) {
					paytmResponse = "null";
				}

				// URLEncoder turns spaces into + and escapes &, = and braces, so bundle text
				// cannot split the query string.
				final String requestUrl = AppConfig.paytmCallbackUrl + paytmOrderId + AppConfig.paytmResponseParam + URLEncoder.encode(paytmResponse, "UTF-8");

				// Sent empty: every value travels in the URL.
				final HashMap<String, String> map = new HashMap<>();
				// The result comes back through onResult on this activity, because listener is
				// this.
				RequestManager.getInstance(context).sendRequest(listener, requestUrl, map);
			}
			else
			{
				final SweetAlertDialog messageDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
				messageDialog.setTitleText(getString(R.string.oops));
				messageDialog.setContentText(getString(R.string.network_conn));
				messageDialog.show();
			}

		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Called from onResult after a verified payment. When offline it shows the network warning
	 * instead of re-sending the login.
	 */
	private void reportPaymentSuccess() {
		try {
			if (NetworkUtil.isConnected(context)) {
				/** Setting Up The Parameters*/
				final Map<String, String> params = new HashMap<>();
				// Re-sends the stored login, with format set to json, so the session is refreshed
				// after a top-up. Its reply also arrives through onResult.
				params.put(AppConfig.uidKey, session.getUserId());
				params.put(AppConfig.pwdKey, session.getPassword());
				params.put(AppConfig.ipKey, session.getIpAddress());
				params.put(AppConfig.regIdKey, session.getRegId());
				params.put(AppConfig.formatKey, AppConfig.jsonKey);
				LoginManager.getInstance(context).sendLoginRequest(listener, session.getUserId(), session.getPassword(), true, AppConfig.loginUrl, params);
			} else {
				final SweetAlertDialog messageDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
				messageDialog.setTitleText(getString(R.string.oops));
				messageDialog.setContentText(getString(R.string.network_conn));
				messageDialog.show();
			}

		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	private void dismissProgress() {
		/** Dismissing The Progress Dialog if it is Displayed*/
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	private void showProgress() {
		/** Showing The Progress Dialog if it is not Displayed*/
		if (!progressDialog.isShowing())
			progressDialog.show();
	}

	/**
	 * Parses the UPI intent checksum reply. On statuscode SUCCESS it reads paytmintent_response,
	 * then its body, then deepLinkInfo, each fetched with getString and parsed again, so nested
	 * objects and JSON-encoded strings both work. The deep link is opened through a chooser, and
	 * the result comes back in onActivityResult.
	 */
	public void handleIntentResponse(final String response) {
		try {
			final JSONObject jsonObject = new JSONObject(response);
			// Fields missing from the response keep these defaults: an empty statuscode and "0" as
			// the message. A missing statuscode therefore leads to the error dialog.
			String statuscode = "", statusmessage = "0";
			if(jsonObject.has("statuscode"))
			  statuscode = jsonObject.getString("statuscode");
			if(jsonObject.has("status"))
			  statusmessage = jsonObject.getString("status");
			if(jsonObject.has("paytmintent_response"))
				jsonObject.getString("paytmintent_response");
			// A SUCCESS reply without paytmintent_response ends here without a dialog or a
			// chooser.
			if(statuscode.equals("SUCCESS")) {
				if(jsonObject.has("paytmintent_response")) {
					JSONObject intentResponse = new JSONObject(jsonObject.getString("paytmintent_response"));
					JSONObject body = new JSONObject(intentResponse.getString("body"));
					JSONObject deepLinkInfo = new JSONObject(body.getString("deepLinkInfo"));
					String upilink = "upi://pay";
					if (deepLinkInfo.has("deepLink"))   upilink = deepLinkInfo.getString("deepLink");
					orderId = deepLinkInfo.has("orderId") ? deepLinkInfo.getString("orderId") : "0";
					if (upilink.length() > 0) {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(upilink));
						// The request code 4400 marks this chooser in onActivityResult.
						startActivityForResult(Intent.createChooser(intent, "Pay with..."), 4400, null);
					}
				}
			}
			else {

				final SweetAlertDialog messageDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
				// Title and text come from the server; when neither field is present the dialog
				// shows an empty title and "0".
				messageDialog.setTitleText(statuscode);
				messageDialog.setContentText(statusmessage);
				messageDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Builds a PaytmOrder from the checksum reply and opens the production Paytm payment screen.
	 * Every listed field must be present, because getString throws on a missing key and the catch
	 * only logs it, so no payment starts. Every SDK callback ends in verifyTransaction, so the
	 * server is asked about the order whatever the outcome.
	 */
	public void startPaytmPayment(final String response) {
		try {

			final JSONObject jsonObject = new JSONObject(response);
			Toast.makeText(context, R.string.msg_redirecting_to_paytm, Toast.LENGTH_LONG).show();

			/**Paytm Service*/
			final PaytmPGService paytmService = PaytmPGService.getProductionService();

			//Param Map
			final HashMap<String, String> paramMap = new HashMap<>();
			paramMap.put("MID", jsonObject.getString("MID"));
			paramMap.put("ORDER_ID", jsonObject.getString("ORDER_ID"));
			paramMap.put("CUST_ID", jsonObject.getString("CUST_ID"));
			paramMap.put("MOBILE_NO", jsonObject.getString("MOBILE_NO"));
			paramMap.put("EMAIL", jsonObject.getString("EMAIL"));
			paramMap.put("CHANNEL_ID", jsonObject.getString("CHANNEL_ID"));
			paramMap.put("TXN_AMOUNT", jsonObject.getString("TXN_AMOUNT"));
			paramMap.put("WEBSITE", jsonObject.getString("WEBSITE"));
			paramMap.put("INDUSTRY_TYPE_ID", jsonObject.getString("INDUSTRY_TYPE_ID"));
			paramMap.put("CALLBACK_URL", jsonObject.getString("CALLBACK_URL"));
			paramMap.put("CHECKSUMHASH", jsonObject.getString("CHECKSUMHASH"));
			// Saved before the SDK starts, so callbacks that carry no bundle can still name the
			// order.
			orderId = jsonObject.getString("ORDER_ID"); //unique order id
			if(AppConfig.isDebugLogging) Log.e("paramMap", paramMap.toString());

			final PaytmOrder paytmOrder = new PaytmOrder(paramMap);

			paytmService.initialize(paytmOrder, null);

			paytmService.startPaymentTransaction(AddBalanceActivity.this, true, true, new PaytmPaymentTransactionCallback() {
				@Override
				public void onTransactionResponse(final Bundle bundle) {
					// The success and cancel callbacks take the order id from the SDK bundle; the
					// other callbacks fall back to the saved orderId.
					final String paytmOrderId = bundle.getString("ORDERID");
					verifyTransaction(paytmOrderId, bundle.toString());

				}

				@Override
				public void networkNotAvailable() {
					verifyTransaction(orderId, "networkNotAvailable");
				}

				@Override
				public void onErrorLoadingWebPage(final int errorCode, final String errorMessage, final String failingUrl) {
					verifyTransaction(orderId, "error_code " + errorCode + "msg " + errorMessage + "F_URL " + failingUrl);
				}

				@Override
				public void onTransactionCancel(final String inErrorMessage, final Bundle bundle) {
					final String paytmOrderId = bundle.getString("ORDERID");
					verifyTransaction(paytmOrderId, bundle.toString());
				}

				@Override
				public void clientAuthenticationFailed(final String inErrorMessage) {
					verifyTransaction(orderId, inErrorMessage);
				}

				@Override
				public void onBackPressedCancelTransaction() {
					verifyTransaction(orderId, "onBackPressedCancelTransaction");
				}

				@Override
				public void someUIErrorOccurred(final String uiProblem) {
					verifyTransaction(orderId, uiProblem);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			if(AppConfig.isDebugLogging)	Log.e("Payment", requestCode + " resultCode = " + resultCode + " data = " + data);
			if(requestCode == 4400) {
				if(data!=null) {
					verifyTransaction(orderId, data.getDataString());
				}
				else
				{
					verifyTransaction(orderId, "null");
				}
			}
			else {
				if(data!=null)
					verifyTransaction(orderId, data.getDataString());
				else
					verifyTransaction(orderId, "null");
			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// Finishes the activity at once, skipping the default back handling.
		finish();
	}

	@Override
	public void onResult(final String status, final String message) {
		try {
			/** Dismissing The Progress Dialog*/
			dismissProgress();

			/** Checking For Payment Status*/
			if (status.equals("ORDERID")) {
				/** Payment Successful*/
				reportPaymentSuccess();

				/** Creating A Success Alert*/
				final AlertBuilder alertBuilder = new AlertBuilder(this);
				alertBuilder.setTitle(getString(R.string.thank_you));
				alertBuilder.setMessage(message);
				alertBuilder.setColor("#00c683");
				alertBuilder.setButtonText(context.getString(R.string.ok));
				alertBuilder.setIcon(R.drawable.img_s);
				alertBuilder.setCancelable(false);
				alertBuilder.setOnClickListener(new DialogCallback() {
					@Override
					public void onClick() {

					}
				});

				alertBuilder.show();

				// Cleared so another tap on add sends nothing until an amount is entered or picked
				// again.
				inputAmount.setText("");
			} else if (status.equals("SUCCESS")) {
				// The open wallet top-up screen (settlementPrefs) redraws its balances. Without
				// it, a "SUCCESS" status does nothing.
				if (AppConfig.settlementPrefs != null) {
					AppConfig.settlementPrefs.onSessionResult(session, null, "", "");

				}

			} else if (status.equals("FAILED")) {

				final AlertBuilder alertBuilder = new AlertBuilder(this);
				alertBuilder.setTitle(status);
				alertBuilder.setMessage(message);
				alertBuilder.setColor(AppConfig.redColor);
				alertBuilder.setButtonText("Ok");
				alertBuilder.setIcon(R.drawable.img_f);
				alertBuilder.setCancelable(false);
				alertBuilder.setOnClickListener(new DialogCallback() {
					@Override
					public void onClick() {

					}
				});
				alertBuilder.show();
			} else {

				final AlertBuilder alertBuilder = new AlertBuilder(this);
				alertBuilder.setTitle(status);
				alertBuilder.setMessage(message);
				alertBuilder.setColor(AppConfig.redColor);
				alertBuilder.setButtonText("Ok");
				alertBuilder.setIcon(R.drawable.img_w);
				alertBuilder.setCancelable(false);
				alertBuilder.setOnClickListener(new DialogCallback() {
					@Override
					public void onClick() {
						Toast.makeText(context, "Ok", Toast.LENGTH_SHORT).show();
					}
				});
				alertBuilder.show();

			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Returns true and hides the error label when the trimmed amount has at least one character.
	 * Otherwise it shows the error, focuses the field and returns false. Example: "   " trims to
	 * empty and fails, while "0" passes; an exception also yields false.
	 */
	private boolean validateAmount() {
		try {
			if (inputAmount.getText().toString().trim().length() < 1) {
				errorInputAmount.setText(getString(R.string.err_msg_rbl_amt));
				errorInputAmount.setVisibility(View.VISIBLE);
				focusAndShowKeyboard(inputAmount);
				return false;
			}
			errorInputAmount.setVisibility(View.GONE);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().log(TAG);
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return false;
	}
}
