/*
 * Shows each MandateEnabledUPI as a card with its icon and name, and reports a tapped card to the
 * listener. onCreateViewHolder inflates chooser_card, and onBindViewHolder hands off to the
 * holder. The holder stores the position, calls clear, and then reads upiList at that position. A
 * click reports the item that the holder bound last. upiList is the same object the caller passed
 * in, so changes to it need the adapter's notify calls.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvenor.`in`.esign2sdk.R
import com.google.android.material.imageview.ShapeableImageView
import java.util.ArrayList

internal class TorvenorChooserAdapter(
        private val context: Context,
        private val upiList: ArrayList<MandateEnabledUPI>,
        private val upiAppListener: onUpiAppListener

) : RecyclerView.Adapter<TorvenorBaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TorvenorBaseViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.chooser_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: TorvenorBaseViewHolder, position: Int) {

        // Delegates to the base onBind, which sets mCurrentPosition and calls clear before this
        // holder's override reads the list.
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return upiList.size
    }

    interface onUpiAppListener {
        fun onUpiSelected(upiApp: MandateEnabledUPI)
    }

    internal inner class ViewHolder(itemView: View) : TorvenorBaseViewHolder(itemView),
        View.OnClickListener {
        var img_launcher_icon: ShapeableImageView
        var txt_upi_name: TextView
        var rl_main_layout: RelativeLayout
        /**
         * Set on every bind and read by onClick, so a recycled holder reports the item it
         * currently shows.
         */
        lateinit var mandateEnabledUPI: MandateEnabledUPI

        init {
            img_launcher_icon = itemView.findViewById(R.id.img_launcher_icon)
            txt_upi_name = itemView.findViewById(R.id.txt_upi_name)
            rl_main_layout = itemView.findViewById(R.id.rl_main_layout)
            rl_main_layout.setOnClickListener(this)
        }


        override fun onBind(position: Int) {
            super.onBind(position)
            mandateEnabledUPI = upiList[position]
            // A failed icon load is only logged, and the name is still set on the next line.
            try {
                img_launcher_icon.setImageBitmap(mandateEnabledUPI.upiIcon)
            }catch (e:Exception){
                Log.e("Check_Name", "adapter_exception ${e.message}")
            }
            txt_upi_name.text = mandateEnabledUPI.upiAppName
        }

        override fun clear() {
        }

        override fun onClick(v: View?) {
            // The listener is attached only to rl_main_layout, and this check keeps the callback
            // tied to that view.
            if (v == rl_main_layout) {
                upiAppListener.onUpiSelected(mandateEnabledUPI)

            }
        }
    }
}
