/*
 * The three targets a TorvenorConfig can name for the e-sign service.
 */
package com.torvenor.in.esign2sdk;

public enum TorvenorEnvironment {
    STAGE, SANDBOX, PRODUCTION
}
