// Stand-in for the CFAlertDialog library (com.crowdfire.cfalertdialog), which no registry here serves: a plain AlertDialog with the given title, message and coloured buttons.
package com.crowdfire.cfalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CFAlertDialog {
    public enum CFAlertStyle { ALERT }

    public enum CFAlertActionStyle { POSITIVE }

    public enum CFAlertActionAlignment { CENTER }

    public static class Builder {
        private final Context context;
        private final LinearLayout root;
        private final TextView title, message;
        private AlertDialog dialog;

        public Builder(Context context) {
            this.context = context;
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(48, 48, 48, 48);
            title = text(20);
            message = text(16);
        }

        private TextView text(int sp) {
            TextView v = new TextView(context);
            v.setTextSize(sp);
            v.setVisibility(View.GONE);
            root.addView(v);
            return v;
        }

        /**
         * The style argument is ignored in this stub, which always shows a plain centred
         * AlertDialog, unlike the library, which lays out alert, notification or bottom-sheet
         * dialogs by style.
         */
        public Builder setDialogStyle(CFAlertStyle style) {
            return this;
        }

        public Builder setTitle(CharSequence text) {
            title.setText(text);
            title.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            message.setText(text);
            message.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setTextGravity(int gravity) {
            title.setGravity(gravity);
            message.setGravity(gravity);
            return this;
        }

        /**
         * Style and alignment are ignored here, so every button is centred with the same look; the
         * library uses both to style and place buttons.
         */
        public Builder addButton(String text, int textColor, int backgroundColor, CFAlertActionStyle style,
                                 CFAlertActionAlignment alignment, DialogInterface.OnClickListener listener) {
            Button button = new Button(context);
            button.setText(text);
            button.setTextColor(textColor);
            button.setBackgroundColor(backgroundColor);
            int which = root.getChildCount() - 2;
            button.setOnClickListener(v -> listener.onClick(dialog, which));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = 24;
            root.addView(button, params);
            return this;
        }

        public AlertDialog show() {
            dialog = new AlertDialog.Builder(context).setView(root).show();
            return dialog;
        }
    }
}
