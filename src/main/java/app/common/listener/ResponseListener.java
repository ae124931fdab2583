package app.common.listener;

/**
 * Receives every manager's reply: status tells the reply kind apart, message carries its text.
 */
public interface ResponseListener {
    /**
     * Volley delivers replies on the main thread, so views may be updated here.
     */
    void onResult(String status, String message);
}
