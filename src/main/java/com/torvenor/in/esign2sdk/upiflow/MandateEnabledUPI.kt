package com.torvenor.`in`.esign2sdk.upiflow

import android.graphics.Bitmap
import java.io.Serializable

class MandateEnabledUPI : Serializable {
    /** Set from the installed app's icon; not part of the page's data. */
    @Transient
    var upiIcon: Bitmap? = null
    var upiAppName: String? = null
    var packageName: String? = null
}
