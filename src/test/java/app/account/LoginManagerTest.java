/*
 * Drives LoginManager through the portal and through reply bodies fed in directly, checking what
 * each reply writes to the session and which status it maps to. It then sends a request from each
 * listed manager to a missing route, injects HTTP errors and a timeout, and checks the message
 * each one maps to.
 */
package app.account;

import static org.junit.Assert.*;

import android.content.*;

import com.android.volley.*;
import com.renlenia.testing.Portal;

import org.junit.*;
import org.robolectric.*;

import java.util.*;

import app.common.account.BannerManager;
import app.common.config.AppConfig;
import app.common.listener.ResponseListener;
import app.common.network.FormRequest;
import app.common.session.SessionManager;
import app.recharge.network.InfoFetcher;
import app.recharge.network.PlansFetcher;
import app.home.HomeScreen;

/** The login reply branches and the HTTP error mapping of the managers with their own (not BaseManager's). */
public class LoginManagerTest extends HomeScreen {
    /**
     * Shared across the whole test; the second test clears it before each manager.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * Records each callback as "status: message", the form the expected lists below use.
     */
    private final ResponseListener recorder = (status, message) -> results.add(status + ": " + message);

    @Test
    public void loginRepliesSuccessOtpFailedAndMalformed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(context);
        assertEquals("LOGINOTP", Portal.login("9000000003", "otp123"));
        // The OTP reply leaves the session logged out, with token "0" and role Vendor.
        assertEquals(Arrays.asList("logout", "0", "Vendor"), Arrays.asList(session.get("loginStatus"), session.getApiToken(), session.getRole()));
        assertEquals("SUCCESS", Portal.login("9000000002", "dealer123"));
        // A full login stores a 32-character token, the role and the main balance.
        assertEquals(Arrays.asList("login", 32, "Dealer", "150.50"), Arrays.asList(session.get("loginStatus"), session.getApiToken().length(), session.getRole(), session.getMainBalance()));
        // The wallet flags the add-money screens read (the portal sends separatedmrbalance empty for the dealer).
        assertEquals(Arrays.asList("true", "true", ""), Arrays.asList(session.getMainWalletFlag(), session.getDmrWalletFlag(), session.getDmrEnabled()));
        // Kept so the check at the end can show that the failed login and the bad bodies left the
        // token unchanged.
        String token = session.getApiToken();
        assertEquals("FAILED", Portal.login("9000000002", "wrong"));

        LoginManager manager = LoginManager.getInstance(context);
        // Assigned directly, so the onResponse calls below report to the recorder without sending
        // any request.
        manager.callback = recorder;
        // In order: a non-JSON page, a SUCCESS without the login fields, a BLOCKED status and a
        // bare JSON array. The first two give the generic error, BLOCKED gives ERROR with the
        // server's text, and the array gives ELSE.
        for (String body : new String[]{"<html>Service Unavailable</html>", "{\"statuscode\":\"SUCCESS\",\"status\":\"Login successfully\"}",
                "{\"statuscode\":\"BLOCKED\",\"status\":\"Account blocked\"}", "[]"}) {
            manager.onResponse(body);
        }
        assertEquals(Arrays.asList("ERROR: Something wrong happening!!!", "ERROR: Something wrong happening!!!", "ERROR: Account blocked",
                "ELSE: Server not Responding!"), results);
        assertEquals(Arrays.asList(token, "Dealer"), Arrays.asList(session.getApiToken(), session.getRole()));
    }

    @Test
    public void httpErrorsAndNoAnswerMapToTheirMessages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String missing = AppConfig.apiBaseUrl + "/nosuchroute";
        // Requests sent so far; the last entry is the one the manager just queued.
        List<FormRequest> sent = sentRequests(context);
        List<Runnable> managers = Arrays.asList(
                () -> LoginManager.getInstance(context).sendLoginRequest(recorder, "9000000001", "vendor123", true, missing, new HashMap<>()),
                () -> LogoutManager.getInstance(context).sendLogoutRequest(recorder, missing, new HashMap<>()),
                () -> BannerManager.getInstance(context).sendBannerRequest(recorder, missing, new HashMap<>()),
                () -> LedgerManager.getInstance(context).sendLedgerRequest(recorder, missing, new HashMap<>()),
                () -> InfoFetcher.getInstance(context).fetchInfo(recorder, missing, new HashMap<>()),
                () -> PlansFetcher.getInstance(context).fetchPlans(recorder, missing, new HashMap<>()));
        for (Runnable send : managers) {
            results.clear();
            send.run();
            // 500, 503, 504, another code and no answer at all (a timeout) through the request's error listener;
            // then the portal's own 404.
            for (int code : new int[]{500, 503, 504, 502}) {
                // Each code is delivered to the queued request's error listener without any
                // network traffic, one callback per code.
                sent.get(sent.size() - 1).deliverError(new VolleyError(new NetworkResponse(code, new byte[0], false, 0, Collections.<Header>emptyList())));
            }
            sent.get(sent.size() - 1).deliverError(new TimeoutError());
            // Six results: four status codes and one timeout delivered by hand, plus the portal's
            // real 404 for the missing route.
            Portal.await(() -> results.size() == 6);
            // Expected order: 500 generic, 503 maintenance, 504 gateway, 502 and the timeout
            // server error, then 404 not found. Every prefix must be exactly "ERROR: " for the
            // strings to match once it is removed.
            assertEquals(Arrays.asList(AppConfig.genericErrorMessage, AppConfig.maintenanceMessage, AppConfig.gatewayErrorMessage, AppConfig.serverErrorMessage,
                    AppConfig.serverErrorMessage, AppConfig.notFoundMessage).toString(), results.toString().replace("ERROR: ", ""));
        }
    }
}
