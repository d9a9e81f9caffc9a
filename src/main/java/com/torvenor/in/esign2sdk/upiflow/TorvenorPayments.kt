package com.torvenor.`in`.esign2sdk.upiflow

import java.io.Serializable

/** The page's UPI mandate event: the payload URI and the mandate-enabled apps. */
class TorvenorPayments(
    var upiPayloadIntent: String,
    var availableUPIApps: ArrayList<MandateEnabledUPI>
) : Serializable
