/*
 * Receives an init request's outcome: a failed request, the server's refusal with its status, or
 * success with the protocol data.
 */
package baseverify;

/**
 * Answer of the verification server to init.
 */
public interface InitCallback {
    /** The request failed, with an error code. */
    void onError(String code, String msg);

    /** The server refused the session, with its status. */
    void onServerError(String status, String msg);

    void onSuccess(String data, String additionalData, String extConfig);
}
