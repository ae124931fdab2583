package app.common.listener;

import app.common.model.SessionResponse;
import app.common.session.SessionManager;

/**
 * Told when the session changed or a session action (the operation) is asked for.
 */
public interface PrefsHelper {
    /**
     * response may be null; implementers must not rely on its content.
     */
    void onSessionResult(SessionManager session, SessionResponse response, String operation, String message);
}
