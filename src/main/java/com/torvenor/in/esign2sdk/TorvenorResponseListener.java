/*
 * Receives a signing session's outcome, success or failure, for one document id.
 */
package com.torvenor.in.esign2sdk;

public interface TorvenorResponseListener {
    void onSigningSuccess(String documentId, String message);

    void onSigningFailure(String documentId, int code, String response);
}
