/*
 * Wraps a parsed jsoup page in the app's own type; each method forwards to the wrapped document
 * and returns its result unchanged.
 */
package app.web.nodes;

import org.jsoup.select.Elements;

/**
 * A parsed page: a thin wrapper over jsoup's document.
 */
public class Document {
    public final org.jsoup.nodes.Document document;

    public Document(org.jsoup.nodes.Document document) {
        this.document = document;
    }

    public String title() {
        return document.title();
    }

    public String text() {
        return document.text();
    }

    public Elements select(String cssQuery) {
        return document.select(cssQuery);
    }

    public String html() {
        return document.html();
    }
}
