/*
 * Builds a jsoup request from settings kept on the instance and wraps the fetched page in the
 * app's Document type. The setters return this so calls chain, and nothing goes over the network
 * until get().
 */
package app.web.http;

import java.io.IOException;

import org.jsoup.Jsoup;

import app.web.Connection;
import app.web.nodes.Document;

/**
 * Connection that fetches with jsoup: connect(url), then timeout and userAgent, then get().
 */
public class HttpConnection implements Connection {
    public String url;
    /**
     * Applies in milliseconds (30 seconds) unless timeout() is called before get().
     */
    public int timeout = 30000;
    public String userAgent;

    public static Connection connect(String url) {
        return new HttpConnection().url(url);
    }

    @Override
    public Connection timeout(int millis) {
        this.timeout = millis;
        return this;
    }

    @Override
    public Connection url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public Connection userAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    @Override
    public Document get() throws IOException {
        org.jsoup.Connection connection = Jsoup.connect(url).timeout(timeout);
        // A null user agent is skipped, so jsoup sends its own default agent.
        if (userAgent != null) connection.userAgent(userAgent);
        return new Document(connection.get());
    }
}
