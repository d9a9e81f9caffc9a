/*
 * Shows a non-cancelable, full-screen translucent dialog with R.layout.progress_layout while work
 * runs. It also holds a ProgressDialog, which show() configures and then dismisses. As a result,
 * only this dialog's own layout is displayed. hide() and dismiss() close both dialogs.
 */
package Utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.solberen.loan.R;

public class Progress extends Dialog {
    /**
     * Assigned only by the Context constructor. When an Activity is passed, Java picks the
     * Activity overload, so this stays null.
     */
    Context contextdata;

    private ProgressDialog progressDialog;

    public Progress(Context context) {
        // The translucent, title-less theme lets progress_layout appear over the screen behind it
        // without a frame.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.progress_layout);
        progressDialog=new ProgressDialog(context);
        contextdata=context;
        // With cancelable set to false, the back button does not close the dialog. The caller must
        // call hide() or dismiss().
        super.setCancelable(false);
    }

    public Progress(Activity context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.progress_layout);
        progressDialog=new ProgressDialog(context);
        super.setCancelable(false);
    }

    @Override
    public void show() {
        // The inner ProgressDialog gets a message and is made non-cancelable, but it is dismissed
        // rather than shown. What appears is super.show() with progress_layout.
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.dismiss();
        super.show();
    }

    @Override
    public void hide() {
        // If progressDialog.hide() throws IllegalArgumentException, super.hide() is skipped and
        // the exception is swallowed.
        try {
            progressDialog.hide();
            super.hide();
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void dismiss() {
        // Dismisses the inner dialog first, then this one.
        progressDialog.dismiss();
        super.dismiss();
    }

    public void data_not_found(){
    }
}
