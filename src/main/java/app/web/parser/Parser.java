/*
 * Pairs a jsoup parser with the app's Document type: the factories choose HTML or XML rules, and
 * parse() runs the input through those rules and wraps the result.
 */
package app.web.parser;

import app.web.nodes.Document;

/**
 * HTML or XML parser; the parsing itself is jsoup's.
 */
public class Parser {
    public final org.jsoup.parser.Parser parser;

    public Parser(org.jsoup.parser.Parser parser) {
        this.parser = parser;
    }

    public static Parser htmlParser() {
        return new Parser(org.jsoup.parser.Parser.htmlParser());
    }

    public static Parser xmlParser() {
        return new Parser(org.jsoup.parser.Parser.xmlParser());
    }

    public Document parse(String html, String baseUri) {
        return new Document(parser.parseInput(html, baseUri));
    }
}
