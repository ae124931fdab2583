/*
 * Checks Connector against a local JDK HttpServer and against inline markup. The first test serves
 * a small HTML page that records the request's User-Agent, plus a path that sleeps three seconds
 * before closing. Together they check parsing, the user-agent header and the read timeout. The
 * second test parses text with Parser.htmlParser against a base URI.
 */
package app.web;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.web.nodes.Document;
import app.web.parser.Parser;

public class ConnectorTest {
    @Test
    public void connectGetFetchesAndParsesServedPage() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress before the
        // URLs are built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler lambda cannot assign a local variable, so it writes the header into this
        // one-element array for the test to read.
        String[] agent = new String[1];
        server.createContext("/rates", ex -> {
            agent[0] = ex.getRequestHeaders().getFirst("User-Agent");
            byte[] page = "<html><head><title>Rates</title></head><body><p id=r>42.50</p></body></html>".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        server.createContext("/slow", ex -> {
            try { Thread.sleep(3000); } catch (InterruptedException ignored) { }
            ex.close();
        });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            Document doc = Connector.connect(base + "/rates").timeout(5000).userAgent("RetailerApp/1.0").get();
            assertEquals("Rates", doc.title());
            assertEquals("42.50", doc.select("#r").text());
            assertEquals("RetailerApp/1.0", agent[0]);
            try {
                // 300 ms is far below the handler's three-second sleep, so the read must time out.
                Connector.connect(base + "/slow").timeout(300).get();
                fail("the timeout was not applied");
            } catch (java.io.IOException expected) {
                // Only the suffix of the exception's class name is checked, so for example
                // SocketTimeoutException passes.
                assertTrue(expected.toString(), expected.getClass().getSimpleName().endsWith("TimeoutException"));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void executeParsesGivenTextAgainstBaseUri() {
        Document doc = Connector.execute("<title>T</title><a href='/statement?id=3'>s</a>", "http://example.com/app/", Parser.htmlParser());
        assertEquals("T", doc.title());
        // abs:href resolves the root-relative link against the base URI's host, which drops the
        // /app/ path.
        assertEquals("http://example.com/statement?id=3", doc.select("a").attr("abs:href"));
    }
}
