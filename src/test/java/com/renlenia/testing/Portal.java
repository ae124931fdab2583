package com.renlenia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Starts the portal stand-in (stubs/portal) once per test JVM in its own process, on the port the
 * build reserved (system property portal.port, which AppConfig's portal.url and plans.url follow).
 */
public final class Portal {
    private Portal() {
    }

    public static synchronized void start() throws Exception {
        int port = Integer.getInteger("portal.port", 18555);
        if (listening(port)) return;
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/portal/PortalServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        for (String line; (line = out.readLine()) != null && !line.contains("listening"); ) {
            System.out.println(line);
        }
        if (!listening(port)) throw new IllegalStateException("portal stand-in did not start");
    }

    /** Posts to a test-only route of the stand-in, e.g. "/test/markpaid?ORDERID=..". */
    public static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("portal.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.getInputStream().close();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the reply");
    }

    private static boolean listening(int port) {
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
