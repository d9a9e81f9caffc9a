/*
 * Records the bound position, then calls clear before a subclass fills its views. A null itemView
 * throws on construction.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class TorvenorBaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {


    var mCurrentPosition = 0

    protected abstract fun clear()

    open fun onBind(position: Int) {
        mCurrentPosition = position
        clear()
    }
}
