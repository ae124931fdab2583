package com.renlenia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.account.LoginManager;
import app.common.config.AppConfig;
import app.common.data.AppData;
import app.recharge.data.PlanData;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the portal stand-in (stubs/portal) once per test JVM in its own process, on the port the
 * build reserved (system property portal.port, which AppConfig's portal.url and plans.url follow).
 */
public final class Portal {
    private Portal() {
    }

    public static synchronized void start() throws Exception {
        // Falls back to 18555 when portal.port is missing or not an integer.
        int port = Integer.getInteger("portal.port", 18555);
        // Already listening means an earlier class in this JVM, or another run, started it, so at
        // most one process is launched.
        if (listening(port)) return;
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/portal/PortalServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        // Kills the child process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        // Echoes the child's output until its "listening" line. If the child exits first, readLine
        // gives null and the check below throws.
        for (String line; (line = out.readLine()) != null && !line.contains("listening"); ) {
            System.out.println(line);
        }
        if (!listening(port)) throw new IllegalStateException("portal stand-in did not start");
    }

    /**
     * Forgets what an earlier test left in the app's process-wide state: the singletons (they keep
     * the Context of the test that made them), the shared lists and the first-view flags.
     */
    public static void reset() throws Exception {
        for (String name : new String[]{"app.account.LoginManager", "app.account.LogoutManager", "app.account.LedgerManager",
                "app.account.PaymentRequestClient", "app.account.ApiManager", "app.account.BankClient", "app.account.PaymentModeClient",
                "app.bank.AppSession", "app.common.request.RequestManager", "app.common.network.VolleyHelper",
                "app.common.account.BannerManager", "app.common.account.CallMeManager", "app.common.aeps.MahagramAepsManager",
                "app.common.aeps.AepsLoginManager", "app.recharge.network.InfoFetcher", "app.recharge.network.PlansFetcher",
                "app.recharge.network.ApiRequestManager"}) {
            // Each listed class must have a public static non-final field named instance, or this
            // throws.
            Class.forName(name).getField("instance").set(null, null);
        }
        AppData.banners = new ArrayList<>();
        AppData.notices = new ArrayList<>();
        AppData.ledgerEntries = new ArrayList<>();
        AppData.paymentModes = new ArrayList<>();
        AppData.banks = new ArrayList<>();
        PlanData.plans = new ArrayList<>();
        PlanData.offerList = new ArrayList<>();
        PlanData.channelList = new ArrayList<>();
        // Set back to true so the next screen fetches payment modes and banks again.
        AppConfig.shouldFetchPaymentModes = true;
        AppConfig.shouldFetchBanks = true;
        AppConfig.prefsTertiary = null;
        AppConfig.settlementPrefs = null;
        AppConfig.planStore = null;
    }

    /** Logs in through LoginManager as the app does and returns the reply's status. */
    public static String login(String user, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.uidKey, user);
        params.put(AppConfig.pwdKey, password);
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        // A one-element array, because the lambda cannot assign a local variable.
        final String[] reply = new String[1];
        LoginManager.getInstance(context).sendLoginRequest((status, message) -> reply[0] = status, user, password, true, AppConfig.loginUrl, params);
        await(() -> reply[0] != null);
        return reply[0];
    }

    /** Posts to a test-only route of the stand-in, e.g. "/test/markpaid?ORDERID=..". */
    public static void post(String path) throws Exception {
        // portal.url must be set as a system property; path is appended to it.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("portal.url") + path).openConnection();
        c.setRequestMethod("POST");
        // Reading the response sends the request and throws on an error status.
        c.getInputStream().close();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 20 s deadline, polled every 20 ms. Idling runs the tasks network threads posted to the
        // main looper, so their callbacks run on the test thread.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the reply");
    }

    private static boolean listening(int port) {
        // The connect succeeds only if something accepts on the loopback port. Any failure counts
        // as not listening.
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
