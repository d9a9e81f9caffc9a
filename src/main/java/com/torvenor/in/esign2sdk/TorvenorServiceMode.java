/*
 * Authentication modes a signing configuration can select; the tests use OTP.
 */
package com.torvenor.in.esign2sdk;

public enum TorvenorServiceMode {
    OTP, FP, IRIS
}
