package app.web;

/**
 * Signals that an {@link Exception} has been wrapped by a {@link RuntimeException}.
 */
	public final class WrapperException extends RuntimeException {
		/**
		 * Lets a checked exception pass through code that cannot declare it.
		 */
		public WrapperException(Throwable throwable) {
			super(throwable);
		}
	}
