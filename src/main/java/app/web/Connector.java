package app.web;

import app.web.http.HttpConnection;
import app.web.nodes.Document;
import app.web.parser.Parser;

public class Connector {

	public static Connection connect(String url) {
		return HttpConnection.connect(url);
	}

	/**
	 * A null parser throws NullPointerException before anything is parsed.
	 */
	public static Document execute(String html, String baseUri,
			Parser parser) {
		return parser.parse(html, baseUri);
	}

}
