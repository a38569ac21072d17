package com.dalnobex.event.helper.mvp;

/**
 * Told when a background answer says the session is no longer valid (status 401).
 */
public interface ICredentialCallback {

    /**
     * message is the text of the failed answer.
     */
    void forceLogOut(String message);
}
