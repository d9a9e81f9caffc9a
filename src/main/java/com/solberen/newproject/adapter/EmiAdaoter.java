/*
 * RecyclerView adapter that shows one row per Emi_POJO, with its amount and date. Each
 * instalment's status picks whether the arrow image or the Lottie animation is visible. Tapping
 * the row's pay area shows an "Already Paid" toast for a paid item. For an unpaid item, it calls
 * gotoEmiPay with the row position, but only when the hosting activity is a RepayAmountActivity.
 * The list passed to the constructor is stored, not copied, so later changes to it reach the
 * screen only after the adapter is notified.
 */
package com.solberen.newproject.adapter;

import Utils.Utility;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solberen.loan.R;
import com.solberen.newproject.pojo.Emi_POJO;
import com.bridenia.activtyfiles.RepayAmountActivity;

import java.util.ArrayList;

public class EmiAdaoter extends RecyclerView.Adapter<EmiAdaoter.ViewHolder> {

    public ArrayList<Emi_POJO> itemList = new ArrayList<>();
    private Context context;
    Activity activity;

    public EmiAdaoter(Context context, ArrayList<Emi_POJO> itemList, Activity activity) {
        this.context = context;
        this.itemList = itemList;
        this.activity = activity;
    }

    @Override
    public EmiAdaoter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emi_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EmiAdaoter.ViewHolder holder, final int position) {
        final Emi_POJO emi = itemList.get(position);

        holder.amount.setText(emi.getAmount());
        holder.date.setText(emi.getDate());

        // Each branch sets both views' visibility, so a recycled holder never keeps the previous
        // row's arrow or animation state.
        if (emi.isStatus()) {
            holder.arrow.setVisibility(View.GONE);
            holder.play_now.setVisibility(View.VISIBLE);
        } else {
            holder.arrow.setVisibility(View.VISIBLE);
            holder.play_now.setVisibility(View.GONE);
        }


        // The listener captures emi and position from this binding, so a tap reports the index the
        // row had when it was last bound.
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paid items only toast. Unpaid items do nothing unless the activity is a
                // RepayAmountActivity, in which case the bound position is forwarded.
                if (emi.isStatus())
                    Utility.showToastMessage(activity, "Already Paid");
                else if (activity instanceof RepayAmountActivity)

                    ((RepayAmountActivity) activity).gotoEmiPay(position, "");

            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView amount, due, date, text_id;

        LottieAnimationView play_now;
        RelativeLayout pay;

        ImageView arrow;

        /**
         * Only play_now, amount, date, pay and arrow are looked up here. The lav_thumbDown view is
         * the one held as play_now.
         */
        public ViewHolder(View itemView) {
            super(itemView);


            play_now = (LottieAnimationView) itemView.findViewById(R.id.lav_thumbDown);
            amount = (TextView) itemView.findViewById(R.id.amount);
            date = (TextView) itemView.findViewById(R.id.date);
            pay = (RelativeLayout) itemView.findViewById(R.id.pay);
            arrow = (ImageView) itemView.findViewById(R.id.arrow);


        }
    }

}
