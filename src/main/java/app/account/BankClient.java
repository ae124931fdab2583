/*
 * Loads the bank list that PaymentHelper.getBankId searches. arrayOrError answers an object reply
 * with ("ERROR", its status). An array reply becomes BankInfo items built from each element's id
 * and bankname; they replace AppData.banks before ("BANK", "Load") is sent.
 */
package app.account;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.data.AppData;
import app.common.listener.ResponseListener;
import app.common.model.BankInfo;
import app.common.network.BaseManager;

/**
 * Loads the banks into AppData.banks and answers ("BANK", "Load").
 */
public class BankClient extends BaseManager {
    public static BankClient instance;

    public BankClient(Context context) { super(context); }

    public static BankClient getInstance(Context context) {
        if (instance == null) instance = new BankClient(context);
        return instance;
    }

    public void sendRequest(ResponseListener callback, String url, Map<String, String> params) {
        send(callback, url, params);
    }

    @Override
    protected void handle(ResponseListener callback, String response) throws Exception {
        JSONArray ja = arrayOrError(callback, response);
        // An object reply has already been answered, so returning here sends no second result; an
        // empty array never gets this far, since BaseManager answers it ("ELSE", ...).
        if (ja == null) return;
        List<BankInfo> banks = new ArrayList<>();
        for (int i = 0; i < ja.length(); i++) {
            JSONObject o = ja.getJSONObject(i);
            banks.add(new BankInfo(o.getString("id"), o.getString("bankname")));
        }
        // The new list is assigned only after every element has parsed, so a bad element leaves
        // the previous banks untouched.
        AppData.banks = banks;
        callback.onResult("BANK", "Load");
    }
}
