/*
 * Binds R.layout.activity_repay_amount, rooted at a LinearLayout, to twenty-nine typed child
 * references. They are fourteen TextViews, six LinearLayouts, two Buttons, two ImageViews, two
 * RecyclerViews, one RelativeLayout, a RadioGroup and a RadioButton. Callers either inflate
 * through one of the inflate overloads or hand an already inflated root to bind, and both paths
 * end in bind. It checks every id in a fixed order and builds the binding only if all twenty-nine
 * are present. Each reference is final and points into the single tree that was bound, so a new
 * tree needs a new binding.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityRepayAmountBinding implements ViewBinding {
    /**
     * getRoot narrows its return type to this LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView autoStatus;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final TextView bankaccount;

    /**
     * btnSign is a LinearLayout, not a Button; the Button is btnSignbtnbtn, which bind looks up
     * under its own id right after this one.
     */
    @NonNull
    public final LinearLayout btnSign;

    @NonNull
    public final Button btnSignbtnbtn;

    @NonNull
    public final TextView collectonAmount;

    @NonNull
    public final TextView disbursement;

    @NonNull
    public final TextView dueamount;

    @NonNull
    public final TextView duedate;

    @NonNull
    public final LinearLayout emi1Layout;

    /**
     * emiFst is an ImageView and emifst below is a TextView. The names differ only in letter case,
     * and emiFst2 and emifst2 are paired the same way.
     */
    @NonNull
    public final ImageView emiFst;

    @NonNull
    public final ImageView emiFst2;

    @NonNull
    public final LinearLayout emiLayout;

    @NonNull
    public final TextView emifst;

    @NonNull
    public final TextView emifst2;

    /**
     * exdRecy and loanRecy are two distinct RecyclerViews found under separate ids, exd_recy and
     * loan_recy.
     */
    @NonNull
    public final RecyclerView exdRecy;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView loanAmount;

    @NonNull
    public final TextView loanNo;

    @NonNull
    public final RecyclerView loanRecy;

    /**
     * mainLayout is a RelativeLayout found among the descendants of the LinearLayout root, looked
     * up by id like any other child.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView notMessage;

    @NonNull
    public final LinearLayout notMessageLayout;

    @NonNull
    public final LinearLayout oneTimeLayout;

    @NonNull
    public final TextView penaltyamount;

    /**
     * Exposed as a RadioGroup; the binding itself reads no checked state from it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * saving is looked up by its own id, independent of radioGroup; bind does not check that it is
     * one of that group's children.
     */
    @NonNull
    public final RadioButton saving;

    @NonNull
    public final TextView viewAgreement;

    @NonNull
    public final Button viewExd;

    /**
     * Takes the root plus twenty-nine views in the same order as the fields. The argument list in
     * bind must keep that order, because many adjacent parameters share a type, such as the run of
     * TextViews, and a swap would still compile.
     */
    private ActivityRepayAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView autoStatus,
            @NonNull TextView bankName, @NonNull TextView bankaccount, @NonNull LinearLayout btnSign,
            @NonNull Button btnSignbtnbtn, @NonNull TextView collectonAmount,
            @NonNull TextView disbursement, @NonNull TextView dueamount, @NonNull TextView duedate,
            @NonNull LinearLayout emi1Layout, @NonNull ImageView emiFst, @NonNull ImageView emiFst2,
            @NonNull LinearLayout emiLayout, @NonNull TextView emifst, @NonNull TextView emifst2,
            @NonNull RecyclerView exdRecy, @NonNull LinearLayout header,
            @NonNull TextView loanAmount, @NonNull TextView loanNo, @NonNull RecyclerView loanRecy,
            @NonNull RelativeLayout mainLayout, @NonNull TextView notMessage,
            @NonNull LinearLayout notMessageLayout, @NonNull LinearLayout oneTimeLayout,
            @NonNull TextView penaltyamount, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton saving, @NonNull TextView viewAgreement, @NonNull Button viewExd) {
      this.rootView = rootView;
      this.autoStatus = autoStatus;
      this.bankName = bankName;
      this.bankaccount = bankaccount;
      this.btnSign = btnSign;
      this.btnSignbtnbtn = btnSignbtnbtn;
      this.collectonAmount = collectonAmount;
      this.disbursement = disbursement;
      this.dueamount = dueamount;
      this.duedate = duedate;
      this.emi1Layout = emi1Layout;
      this.emiFst = emiFst;
      this.emiFst2 = emiFst2;
      this.emiLayout = emiLayout;
      this.emifst = emifst;
      this.emifst2 = emifst2;
      this.exdRecy = exdRecy;
      this.header = header;
      this.loanAmount = loanAmount;
      this.loanNo = loanNo;
      this.loanRecy = loanRecy;
      this.mainLayout = mainLayout;
      this.notMessage = notMessage;
      this.notMessageLayout = notMessageLayout;
      this.oneTimeLayout = oneTimeLayout;
      this.penaltyamount = penaltyamount;
      this.radioGroup = radioGroup;
      this.saving = saving;
      this.viewAgreement = viewAgreement;
      this.viewExd = viewExd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      // Returns the same LinearLayout on every call: the object that was inflated or passed to
      // bind.
      return rootView;
    }

    @NonNull
    public static ActivityRepayAmountBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument overload with no parent, so the root gets no parent-derived
      // layout params and is not attached anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepayAmountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches on its own here; it gets parent only for layout params, and
      // attaching is done below so the returned view is always the layout's own root.
      View root = inflater.inflate(R.layout.activity_repay_amount, parent, false);
      // attachToParent true needs a non-null parent; with null, addView throws
      // NullPointerException before bind runs.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityRepayAmountBinding bind(@NonNull View rootView) {
      // Any missing view breaks out with its id to report it.
      int id;
      // With twenty-nine checks, a tree missing several views reports only the first in this
      // order; e.g. missing both dueamount and loan_no gives an exception naming dueamount, and
      // loan_no is never checked.
      missingId: {
        id = R.id.auto_status;
        // A view found under an id but of another class, e.g. a TextView under radioGroup, fails
        // the typed assignment with ClassCastException instead of reaching the missing-view path.
        TextView autoStatus = ViewBindings.findChildViewById(rootView, id);
        if (autoStatus == null) {
          break missingId;
        }

        id = R.id.bank_name;
        TextView bankName = ViewBindings.findChildViewById(rootView, id);
        if (bankName == null) {
          break missingId;
        }

        id = R.id.bankaccount;
        TextView bankaccount = ViewBindings.findChildViewById(rootView, id);
        if (bankaccount == null) {
          break missingId;
        }

        id = R.id.btnSign;
        LinearLayout btnSign = ViewBindings.findChildViewById(rootView, id);
        if (btnSign == null) {
          break missingId;
        }

        id = R.id.btnSignbtnbtn;
        Button btnSignbtnbtn = ViewBindings.findChildViewById(rootView, id);
        if (btnSignbtnbtn == null) {
          break missingId;
        }

        id = R.id.collecton_amount;
        TextView collectonAmount = ViewBindings.findChildViewById(rootView, id);
        if (collectonAmount == null) {
          break missingId;
        }

        id = R.id.disbursement;
        TextView disbursement = ViewBindings.findChildViewById(rootView, id);
        if (disbursement == null) {
          break missingId;
        }

        id = R.id.dueamount;
        TextView dueamount = ViewBindings.findChildViewById(rootView, id);
        if (dueamount == null) {
          break missingId;
        }

        id = R.id.duedate;
        TextView duedate = ViewBindings.findChildViewById(rootView, id);
        if (duedate == null) {
          break missingId;
        }

        id = R.id.emi1_layout;
        LinearLayout emi1Layout = ViewBindings.findChildViewById(rootView, id);
        if (emi1Layout == null) {
          break missingId;
        }

        // The id emi_fst_ has a trailing underscore that the field name emiFst drops; it is a
        // different id from emifst below, which binds a TextView.
        id = R.id.emi_fst_;
        ImageView emiFst = ViewBindings.findChildViewById(rootView, id);
        if (emiFst == null) {
          break missingId;
        }

        // emi_fst_2 maps to emiFst2, the ImageView paired by name with the emifst2 TextView looked
        // up further down.
        id = R.id.emi_fst_2;
        ImageView emiFst2 = ViewBindings.findChildViewById(rootView, id);
        if (emiFst2 == null) {
          break missingId;
        }

        id = R.id.emi_layout;
        LinearLayout emiLayout = ViewBindings.findChildViewById(rootView, id);
        if (emiLayout == null) {
          break missingId;
        }

        id = R.id.emifst;
        TextView emifst = ViewBindings.findChildViewById(rootView, id);
        if (emifst == null) {
          break missingId;
        }

        id = R.id.emifst2;
        TextView emifst2 = ViewBindings.findChildViewById(rootView, id);
        if (emifst2 == null) {
          break missingId;
        }

        id = R.id.exd_recy;
        RecyclerView exdRecy = ViewBindings.findChildViewById(rootView, id);
        if (exdRecy == null) {
          break missingId;
        }

        id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = R.id.loan_amount;
        TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
        if (loanAmount == null) {
          break missingId;
        }

        id = R.id.loan_no;
        TextView loanNo = ViewBindings.findChildViewById(rootView, id);
        if (loanNo == null) {
          break missingId;
        }

        id = R.id.loan_recy;
        RecyclerView loanRecy = ViewBindings.findChildViewById(rootView, id);
        if (loanRecy == null) {
          break missingId;
        }

        id = R.id.main_layout;
        RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
        if (mainLayout == null) {
          break missingId;
        }

        id = R.id.not_message;
        TextView notMessage = ViewBindings.findChildViewById(rootView, id);
        if (notMessage == null) {
          break missingId;
        }

        id = R.id.not_message_layout;
        LinearLayout notMessageLayout = ViewBindings.findChildViewById(rootView, id);
        if (notMessageLayout == null) {
          break missingId;
        }

        id = R.id.one_time_layout;
        LinearLayout oneTimeLayout = ViewBindings.findChildViewById(rootView, id);
        if (oneTimeLayout == null) {
          break missingId;
        }

        id = R.id.penaltyamount;
        TextView penaltyamount = ViewBindings.findChildViewById(rootView, id);
        if (penaltyamount == null) {
          break missingId;
        }

        id = R.id.radioGroup;
        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup == null) {
          break missingId;
        }

        id = R.id.saving;
        RadioButton saving = ViewBindings.findChildViewById(rootView, id);
        if (saving == null) {
          break missingId;
        }

        id = R.id.view_agreement;
        TextView viewAgreement = ViewBindings.findChildViewById(rootView, id);
        if (viewAgreement == null) {
          break missingId;
        }

        id = R.id.view_exd;
        Button viewExd = ViewBindings.findChildViewById(rootView, id);
        if (viewExd == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only after every child is found, so a layout with
        // another root type fails here with ClassCastException rather than with the missing-view
        // message.
        return new ActivityRepayAmountBinding((LinearLayout) rootView, autoStatus, bankName,
            bankaccount, btnSign, btnSignbtnbtn, collectonAmount, disbursement, dueamount, duedate,
            emi1Layout, emiFst, emiFst2, emiLayout, emifst, emifst2, exdRecy, header, loanAmount,
            loanNo, loanRecy, mainLayout, notMessage, notMessageLayout, oneTimeLayout, penaltyamount,
            radioGroup, saving, viewAgreement, viewExd);
      }
      // id is readable here because it was declared outside the block; its value is whichever id
      // was set last before the break.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
