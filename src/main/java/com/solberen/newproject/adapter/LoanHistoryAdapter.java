/*
 * RecyclerView adapter that shows one loan payment record per History_pojo row. Each row gets
 * labeled loan number, transaction ID, due date, payment date, due amount, collected amount,
 * payment status and payment type. Rows with a due amount of exactly "0" hide both due lines. The
 * status text is coloured green for a success and red otherwise. The list given to the constructor
 * is stored, not copied, and the context is used to resolve those colours.
 */
package com.solberen.newproject.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solberen.loan.R;
import com.solberen.newproject.pojo.History_pojo;

import java.util.ArrayList;

public class LoanHistoryAdapter extends RecyclerView.Adapter<LoanHistoryAdapter.ViewHolder> {

    public ArrayList<History_pojo> itemList = new ArrayList<>();
    private Context context;
    Activity activity;

    public LoanHistoryAdapter(Context context, ArrayList<History_pojo> itemList, Activity activity) {
        this.context = context;
        this.itemList = itemList;
        this.activity = activity;
    }

    @Override
    public LoanHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches rows itself; the parent only
        // provides layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LoanHistoryAdapter.ViewHolder holder, final int position) {
        final History_pojo history_pojo = itemList.get(position);

        // Each value is prefixed with its label and concatenated, so a null field shows as the
        // text "null", for example "Loan No : null".
        holder.title_status.setText("Loan No : " + history_pojo.getLoanNo());
        holder.text_id.setText("TXN ID : " + history_pojo.getTransactionId());
        holder.due.setText("Due Date : " + history_pojo.getDueDate());
        holder.paydate.setText("Payment Date : " + history_pojo.getPaymentdate());
        holder.due_amount.setText("Due Amount : " + history_pojo.getDueAmount());
        holder.amount.setText(" Amount : " + history_pojo.getCollectAmount());

        // Status and type are shown with one leading space and no label.
        holder.status_payment.setText(" " + history_pojo.getPaymentStatus());
        holder.status_payment_type.setText(" "+history_pojo.getPayment_type());

        // Only the string "0", in any case, hides the due lines; "0.00" or "00" still show them.
        // getDueAmount must not be null here, or equalsIgnoreCase throws NullPointerException.
        if (history_pojo.getDueAmount().equalsIgnoreCase("0")){
            holder.due_amount.setVisibility(View.GONE);
            holder.due.setVisibility(View.GONE);

        } else {
            // recycled rows may have been hidden by a previous binding
            holder.due_amount.setVisibility(View.VISIBLE);
            holder.due.setVisibility(View.VISIBLE);
        }
        // The comparison ignores case, so "SUCCESS" and "success" both turn green and anything
        // else, such as "Pending", turns red. Both branches set a colour so a recycled row never
        // keeps the previous status's colour. getPaymentStatus must be non-null.
        if (history_pojo.getPaymentStatus().equalsIgnoreCase("Success")){
            holder.status_payment.setTextColor(ContextCompat.getColor(context, R.color.green));
        }else {
            holder.status_payment.setTextColor(ContextCompat.getColor(context, R.color.red));

        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView title_status, level_amount, due, amount, text_id, due_amount, paydate, status_payment,status_payment_type;

        Button play_now;
        LinearLayout header;

        /**
         * The constructor looks up header and the eight text views that onBindViewHolder writes
         * to, once per holder, so binding avoids repeated findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);


            header = (LinearLayout) itemView.findViewById(R.id.header);
            due = (TextView) itemView.findViewById(R.id.due);
            title_status = (TextView) itemView.findViewById(R.id.title_status);
            text_id = (TextView) itemView.findViewById(R.id.text_id);
            amount = (TextView) itemView.findViewById(R.id.amount);
            paydate = (TextView) itemView.findViewById(R.id.paydate);
            due_amount = (TextView) itemView.findViewById(R.id.due_amount);
            status_payment = (TextView) itemView.findViewById(R.id.status_payment);
            status_payment_type = (TextView) itemView.findViewById(R.id.status_payment_type);


        }
    }

}
