package app.web;

import java.io.IOException;

/** Signals that an {@link IOException} has been wrapped by a {@link RuntimeException}. */
	public class WrappedIOException extends RuntimeException {
		public WrappedIOException(IOException throwable) {
			super(throwable);
		}

		/** Gets the IOException. */
		public IOException ioException() {
			// The constructor fixes the cause to an IOException, and initCause cannot replace it,
			// so the cast holds. A null cause yields null.
			return (IOException) getCause();
		}
	}
