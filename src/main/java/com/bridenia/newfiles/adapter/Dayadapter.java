/*
 * Binds a list of LoanDay entries to day tiles, each labelled "Days " plus the entry's days text,
 * with a lock overlay shown when the entry's status is false. Tapping an unlocked tile calls
 * applynew_loan on the host activity. The overload is picked by checking whether the activity is a
 * Loan_Level_Apply_Activity or a RepayAmountActivity, and the repay variant also receives the loan
 * due date. Tapping a locked tile opens a one-button alert instead. Level_Adapter builds one of
 * these for each level row it binds.
 */
package com.bridenia.newfiles.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solberen.loan.R;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.bridenia.activtyfiles.Loan_Level_Apply_Activity;
import com.bridenia.activtyfiles.RepayAmountActivity;
import com.bridenia.newfiles.model.LoanDay;

import java.util.ArrayList;

public class Dayadapter extends RecyclerView.Adapter<Dayadapter.ViewHolder> {
    /**
     * The empty list created here is replaced in the constructor by the caller's list, which is
     * kept by reference, so getItemCount and binding read whatever that list holds at the time.
     */
    public ArrayList<LoanDay> itemList=new ArrayList<LoanDay>();
    private Context context;
    /**
     * Serves two purposes: it is the target of the instanceof dispatch on tap, and it hosts the
     * alert dialog.
     */
    Activity activity;
    public Dayadapter(Context context, ArrayList<LoanDay> itemList, Activity activity) {
        this.context = context;
        this.itemList = itemList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.days_views, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener below captures this entry and the bind-time position, so a tap reports the
        // values from the latest bind of this holder.
        LoanDay result = itemList.get(position);
        holder.level.setText("Days "+result.getDays());
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getStatus returns a Boolean that is unboxed here, so every entry needs a
                // non-null status or the tap throws.
                if (result.getStatus()){
                    // If the host is neither activity type, a tap on an unlocked tile does
                    // nothing.
                    if (activity instanceof Loan_Level_Apply_Activity) {
                        ((Loan_Level_Apply_Activity)activity).applynew_loan(result.getPosition(), result.getDays(), String.valueOf(result.getInterest()),position);
                    }else if (activity instanceof RepayAmountActivity) {
                        ((RepayAmountActivity)activity).applynew_loan(result.getPosition(), result.getDays(), String.valueOf(result.getInterest()),position,result.getLoan_due_date());
                    }
                }
                else {
                    // Built on the activity rather than the stored context because a dialog needs
                    // a window-bearing context.
                    CFAlertDialog.Builder builder = new CFAlertDialog.Builder(activity)
                            .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                            .setTitle("You are not eligible for this Days.")
                            .addButton("cancel", Color.parseColor("#FFFFFF"), Color.parseColor("#2b6980"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.CENTER, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
            }
        });
        // Both branches set both views because holders are recycled, and a lock state left over
        // from a previously bound entry would otherwise remain visible.
        if (result.getStatus()){
            holder.frame_of_un.setVisibility(View.GONE);
            holder.lock_img.setVisibility(View.GONE);
        }
        else {
            holder.frame_of_un.setVisibility(View.VISIBLE);
            holder.lock_img.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Button play_now;
        RelativeLayout main_layout;
        public TextView level,level_amount;
        ImageView lock_img;
        public FrameLayout frame_of_un;
        /**
         * Looks up the views once per holder, so each bind only sets text, a listener and
         * visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            level = (TextView) itemView.findViewById(R.id.level);
            lock_img = itemView.findViewById(R.id.lock);
            frame_of_un = itemView.findViewById(R.id.frame_of_un);
            level_amount = itemView.findViewById(R.id.level_amount);
            main_layout = itemView.findViewById(R.id.main_layout);


        }
    }

}
