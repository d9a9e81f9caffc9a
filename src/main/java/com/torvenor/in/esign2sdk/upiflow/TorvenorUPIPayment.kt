/*
 * Narrows a list of mandate-capable UPI apps to the installed apps that can open the payload URI,
 * attaches each one's icon, and shows them in a sheet tagged "UpiChooserSheet". Instances come
 * only from Builder. addUPIListener must be called before startPayment, because the sheet is
 * handed that listener.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/** Offers the mandate-enabled UPI apps that can take the payload in UpiChooserSheet. */
class TorvenorUPIPayment private constructor(
    private val activity: FragmentActivity,
    private val uriPayLoad: String,
    private val mandateEnabledList: ArrayList<MandateEnabledUPI>
) {
    private lateinit var upiListener: onTorvenorUPIListener

    fun addUPIListener(listener: onTorvenorUPIListener) {
        upiListener = listener
    }

    @Throws(AppNotFoundException::class)
    fun startPayment() {
        val pm = activity.packageManager
        val resolved = pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(uriPayLoad)), 0)
        val apps = ArrayList<MandateEnabledUPI>()
        for (upi in mandateEnabledList) {
            // Apps keep their mandateEnabledList order. An entry whose packageName is null, or
            // matches no resolved activity, is skipped.
            val info = resolved.firstOrNull { it.activityInfo.packageName == upi.packageName } ?: continue
            // This mutates the caller's object. upiIcon is @Transient, so the icon is dropped if a
            // TorvenorPayments holding it is serialized.
            upi.upiIcon = toBitmap(info.loadIcon(pm))
            apps.add(upi)
        }
        // With no match, the message lists every requested package joined by ", ", with a null
        // name written as empty; an empty list gives an empty message.
        if (apps.isEmpty()) throw AppNotFoundException(mandateEnabledList.joinToString { it.packageName ?: "" })
        val sheet = UpiChooserSheet().getInstance(TorvenorPayments(uriPayLoad, apps))
        sheet.upiListener(upiListener)
        sheet.show(activity.supportFragmentManager, "UpiChooserSheet")
    }

    private fun toBitmap(icon: Drawable): Bitmap {
        if (icon is BitmapDrawable && icon.bitmap != null) return icon.bitmap
        // Intrinsic sizes are -1 for drawables without one, and createBitmap rejects sizes below
        // 1, so each side is at least 1: -1 by 48 becomes 1 by 48.
        val bitmap = Bitmap.createBitmap(maxOf(icon.intrinsicWidth, 1), maxOf(icon.intrinsicHeight, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        icon.setBounds(0, 0, canvas.width, canvas.height)
        icon.draw(canvas)
        return bitmap
    }

    class Builder {
        private lateinit var activity: FragmentActivity
        private lateinit var uriPayLoad: String
        private var mandateEnabledList = ArrayList<MandateEnabledUPI>()

        fun withActivity(activity: FragmentActivity) = apply { this.activity = activity }

        fun uriPayLoad(uriPayLoad: String) = apply { this.uriPayLoad = uriPayLoad }

        fun mandateEnabledList(list: ArrayList<MandateEnabledUPI>) = apply { mandateEnabledList = list }

        /**
         * activity and uriPayLoad are lateinit, so build() throws without both. The list defaults
         * to empty, which makes startPayment throw AppNotFoundException.
         */
        fun build() = TorvenorUPIPayment(activity, uriPayLoad, mandateEnabledList)
    }
}
