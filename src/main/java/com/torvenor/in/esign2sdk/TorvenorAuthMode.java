package com.torvenor.in.esign2sdk;

/** OTP is the default sign-in; IMEI adds the device-identifier login to the signing page. */
public enum TorvenorAuthMode {
    OTP, IMEI
}
