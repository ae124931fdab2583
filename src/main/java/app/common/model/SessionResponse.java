package app.common.model;

/**
 * Reply model of a session refresh; callers only ever pass null, so it carries nothing.
 */
public class SessionResponse {
}
