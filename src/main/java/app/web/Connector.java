package app.web;

import app.web.http.HttpConnection;
import app.web.nodes.Document;
import app.web.parser.Parser;

public class Connector {

	public static Connection connect(String url) {
		return HttpConnection.connect(url);
	}

	/**
	 * A null p throws NullPointerException before anything is parsed.
	 */
	public static Document execute(String postDataWithBaseUri, String url,
			Parser p) {
		return p.parse(postDataWithBaseUri, url);
	}

}
