/*
 * Receives the Play services SMS retriever broadcast and hands the result to a listener. On
 * success, the listener gets the consent intent from the extras; on timeout, it gets onFailure().
 * Broadcasts with other actions, and statuses other than SUCCESS or TIMEOUT, produce no callback.
 */
package Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsBroadcastReceiver extends BroadcastReceiver {
     /**
      * Must be assigned before a matching broadcast arrives, because onReceive() calls it without
      * a null check.
      */
     public SmsBroadcastReceiverListener smsBroadcastReceiverListener;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only SMS_RETRIEVED_ACTION is handled; any other action returns without touching the
        // extras.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {


                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Any status code besides SUCCESS and TIMEOUT falls out of the switch, and the
                // listener is not called.
                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get consent intent
                        Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        // Passes the consent intent from EXTRA_CONSENT_INTENT to the listener.
                        smsBroadcastReceiverListener.onSuccess(messageIntent);

                        break;
                    case CommonStatusCodes.TIMEOUT:
                        // Time out occurred, handle the error.
                        smsBroadcastReceiverListener.onFailure();
                        break;
                }
            }
    }
    public interface SmsBroadcastReceiverListener {
        /**
         * Receives the consent intent taken from the broadcast extras.
         */
        void onSuccess(Intent intent);

        /**
         * Called only for TIMEOUT.
         */
        void onFailure();
    }
}
