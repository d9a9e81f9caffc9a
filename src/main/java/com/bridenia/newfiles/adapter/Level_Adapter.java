/*
 * Renders each Datum of a LevelData response as a level card showing the label and the amount,
 * with a nested RecyclerView of that level's loan days driven by a new Dayadapter. The status
 * string passed in by the caller chooses the nested layout: "1" gives a two-column vertical grid,
 * and any other value gives a four-row horizontal grid. Active levels show the days list and an
 * arrow icon. Inactive levels hide the list behind an overlay, and tapping the overlay opens a
 * one-button alert. The host activity is passed on to Dayadapter, so a tap on a day tile reaches
 * that activity's applynew_loan.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solberen.loan.R;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.bridenia.newfiles.model.Datum;
import com.bridenia.newfiles.model.LevelData;

public class Level_Adapter extends RecyclerView.Adapter<Level_Adapter.ViewHolder> {
    /**
     * getData() is read on every count and every bind, so it must be non-null and must not change
     * size without the adapter being notified.
     */
    public LevelData responseModel;
    private Context context;
    Activity activity;
    /**
     * equalsIgnoreCase is called on this value, so it must be non-null. Only the exact text "1"
     * selects the vertical layout.
     */
    private String status;
    /**
     * Used only for the vertical layout, where it sets how many day tiles sit side by side.
     */
    int numberOfColumns = 2;

    public Level_Adapter(Context context, LevelData responseModel, Activity activity, String status) {
        this.context = context;
        this.responseModel = responseModel;
        this.activity = activity;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.level_view_2, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Datum result = responseModel.getData().get(position);
        holder.level.setText(result.getLoanLabel());
        holder.level_amount.setText(result.getLoanAmount());
        // For example, with status "1" and 5 days, the tiles fill 3 rows of 2, 2 and 1. With
        // status "0", the horizontal branch below is used.
        if (status.equalsIgnoreCase("1")){
            holder.day_recy.setLayoutManager(new GridLayoutManager(activity, numberOfColumns));
        }else {
            holder.day_recy.setHasFixedSize(true);
            // With HORIZONTAL orientation the span count sets rows, not columns, so 10 days fill 3
            // columns holding 4, 4 and 2 tiles, scrolling sideways.
            GridLayoutManager gridLayoutManager
                    = new GridLayoutManager(
                    activity,
                    4,
                    GridLayoutManager.HORIZONTAL,
                    false);
            holder.day_recy.setLayoutManager(gridLayoutManager);
        }
        // A new Dayadapter is created on every bind, including rebinds of recycled holders. It
        // gets this level's loan_days list, which must be non-null because Dayadapter calls size()
        // on it. The list is attached even for inactive levels and is only hidden below.
        Dayadapter dayadapter=new Dayadapter(activity,responseModel.getData().get(position).getLoanDays(),activity);
        holder.day_recy.setAdapter(dayadapter);
        // getActive is unboxed, so it must be non-null. Each branch sets the icon, the overlay and
        // the list so that recycled holders do not keep another level's state.
        if (result.getActive()){
            holder.lock_img.setImageResource(R.drawable.right_arrow);
            holder.frame_of_un.setVisibility(View.GONE);
            holder.day_recy.setVisibility(View.VISIBLE);
        }
        else {
            holder.lock_img.setImageResource(R.drawable.ic_baseline_lock_24);
            holder.frame_of_un.setVisibility(View.VISIBLE);
            holder.day_recy.setVisibility(View.GONE);
        }
        // The listener is attached to every row. Active rows have the overlay set to GONE, and the
        // check inside still keeps them from showing the alert.
        holder.frame_of_un.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!result.getActive()){
                    CFAlertDialog.Builder builder = new CFAlertDialog.Builder(activity)
                            .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                            .setTitle("You are not eligible for this level.")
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
    }

    @Override
    public int getItemCount() {
        return responseModel.getData().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Button play_now;
        RelativeLayout main_layout;
        public TextView level, level_amount;
        RecyclerView day_recy;
        LinearLayout amount_level;
        FrameLayout frame_of_un;
        ImageView lock_img;

        /**
         * Finds each child view by id once. A missing id leaves that field null, and only the
         * views touched in binding need to be present.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            level = (TextView) itemView.findViewById(R.id.level);
            day_recy = (RecyclerView) itemView.findViewById(R.id.day_recy);
            amount_level = (LinearLayout) itemView.findViewById(R.id.amount_level);
            lock_img = itemView.findViewById(R.id.lock_img);
            level_amount = itemView.findViewById(R.id.level_amount);
            main_layout = itemView.findViewById(R.id.main_layout);
            frame_of_un = itemView.findViewById(R.id.frame_of_un);


        }
    }

}
