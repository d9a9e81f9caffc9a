/*
 * Shows notifications in a RecyclerView by reusing Emi_POJO, so amount holds each notification's
 * title. The item's status chooses which of two indicator views the row shows.
 */
package com.solberen.newproject.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solberen.loan.databinding.NotificatinAdapterLayoutBinding;
import com.solberen.newproject.pojo.Emi_POJO;

import java.util.ArrayList;

/**
 * One row per notification: title (in amount), date and body. Twin of EmiAdaoter.
 */
public class Notification_Adapter extends RecyclerView.Adapter<Notification_Adapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list by reference, so later changes to that
     * list appear after a notify.
     */
    public ArrayList<Emi_POJO> itemList = new ArrayList<>();
    private Context context;
    Activity activity;

    public Notification_Adapter(Context context, ArrayList<Emi_POJO> itemList, Activity activity) {
        this.context = context;
        this.itemList = itemList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(NotificatinAdapterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Emi_POJO item = itemList.get(position);
        holder.row.amount.setText(item.getAmount());
        holder.row.date.setText(item.getDate());
        holder.row.body.setText(item.getBody());
        // Both indicators are set on every bind, so a recycled row never keeps the previous item's
        // state: status true shows lavThumbDown and hides arrow, and false does the reverse.
        holder.row.arrow.setVisibility(item.isStatus() ? View.GONE : View.VISIBLE);
        holder.row.lavThumbDown.setVisibility(item.isStatus() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Counts the list as it stands now.
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        NotificatinAdapterLayoutBinding row;

        public ViewHolder(NotificatinAdapterLayoutBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
