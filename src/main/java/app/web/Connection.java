/*
 * Declares the contract for loading an address into a parsed Document: a caller sets the address,
 * timeout and user agent on a Connection in a chain, then calls get(). Nested types describe
 * request and response settings shared through a self-typed base, key-value pairs that may carry a
 * stream, and HTTP verbs with a body flag.
 */
package app.web;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import app.web.nodes.Document;
import app.web.parser.Parser;

/**
 * Fluent setup: each setter returns a Connection so that calls chain. Of Connection's own methods,
 * only get() is declared to throw IOException.
 */
public interface Connection {
	Connection timeout(int millis);

	Connection url(String url);

	Connection userAgent(String userAgent);

	Document get() throws IOException;

	/**
	 * T names the implementing subtype, so setters such as url(URL), header and cookie return that
	 * subtype and keep chaining without a cast.
	 */
	public static abstract interface Base<T extends Base> {
		public abstract URL url();

		public abstract T url(URL url);

		public abstract Connection.Method method();

		public abstract T method(Connection.Method method);

		public abstract T removeHeader(String name);

		public abstract T header(String name, String value);

		public abstract boolean hasCookie(String name);

		public abstract T cookie(String name, String value);

		public abstract Map<String, String> cookies();

		public abstract Map<String, List<String>> headers();
	}

	public static abstract interface Request extends Connection.Base<app.web.Connection.Request> {
		public abstract Proxy proxy();

		public abstract int timeout();

		/**
		 * Overloads the timeout() getter above: given a value, it returns a Request, so it can sit
		 * in a chain.
		 */
		public abstract Request timeout(int millis);

		public abstract int maxBodySize();

		public abstract boolean followRedirects();

		public abstract boolean ignoreHttpErrors();

		public abstract boolean ignoreContentType();

		public abstract boolean validateCertificates();

		public abstract SSLSocketFactory sslSocketFactory();

		public abstract Collection<Connection.KeyVal> data();

		public abstract Request requestBody(String body);

		public abstract String requestBody();

		public abstract Request parser(Parser parser);

		public abstract Parser parser();

		public abstract String postDataCharset();
	}

	public static abstract interface Response extends Connection.Base<Response> {
		public abstract Document execute() throws IOException;
	}

	public static abstract interface KeyVal {
		public abstract String key();

		public abstract String value();

		public abstract InputStream inputStream();

		public abstract boolean hasInputStream();

		public abstract String contentType();
	}

	public static enum Method {
		/**
		 * hasBody is true only for POST, PUT and PATCH; the other five verbs set it false.
		 */
		GET(false), POST(true), PUT(true), DELETE(false), PATCH(true), HEAD(
				false), OPTIONS(false), TRACE(false);

		public final boolean hasBody;

		private Method(boolean hasBody) {
			this.hasBody = hasBody;
		}

		/**
		 * Returns the same value as the public hasBody field.
		 */
		public final boolean hasBody() {
			return this.hasBody;
		}
	}
}
