/*
 * Checked exception whose message starts with the error code, either as "INIT_NOT_CALLED: "
 * followed by the given text or as just "INIT_NOT_CALLED" when no message is given.
 */
package com.torvenor.in.esign2sdk;

public class TorvenorException extends Exception {

    public enum TorvenorSdkErrorCode {
        INVALID_INPUT, INIT_NOT_CALLED, TORVENOR_LISTENER_NOT_IMPLEMENTED
    }

    public TorvenorException(TorvenorSdkErrorCode code, String message) {
        super(code + ": " + message);
    }

    public TorvenorException(TorvenorSdkErrorCode code) {
        super(code.name());
    }
}
