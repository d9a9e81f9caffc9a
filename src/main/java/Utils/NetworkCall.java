/*
 * A screen implements MyNetworkCallBack. NetworkAPICall asks that screen for the request builder
 * of an apitype, optionally shows a Progress dialog, and sends the request expecting a string body
 * with its response. The outcome goes back to the same screen tagged with the same apitype. A
 * missing or empty body goes to ErrorCallBack with the exception text. A body the screen fails to
 * parse goes to ErrorCallBack with the body itself.
 */
package Utils;

import android.app.Activity;
import android.content.Context;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;

import org.json.JSONException;

/**
 * Sends the Ion request a screen builds for an apitype and hands the answer back, on the main
 * thread, with the same apitype. Any body (a 4xx JSON body too) goes to SuccessCallBack; a failure
 * without a body goes to ErrorCallBack.
 */
public class NetworkCall {
    Context context;
    MyNetworkCallBack callBack;

    public NetworkCall(Context context, MyNetworkCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void NetworkAPICall(final String apitype, boolean showLoader) {
        Builders.Any.B request = callBack.getAPIB(apitype);
        // A null builder, meaning an apitype the screen's switch does not know, sends nothing and
        // calls neither callback.
        if (request == null) {
            return;
        }
        // The dialog is created only when asked for and the activity is not finishing; otherwise
        // progress stays null and the callback skips it.
        final Progress progress = showLoader && alive() ? new Progress(context) : null;
        if (progress != null) {
            progress.show();
        }
        request.asString().withResponse().setCallback(new FutureCallback<Response<String>>() {
            @Override
            public void onCompleted(Exception e, Response<String> response) {
                // The dialog is dismissed only while it still shows and its activity is not
                // finishing.
                if (progress != null && progress.isShowing() && alive()) {
                    progress.dismiss();
                }
                String body = response == null ? null : response.getResult();
                if (body == null || body.isEmpty()) {
                    // With no response the error comes from e, otherwise from the response's own
                    // exception; when both are null, ErrorCallBack gets "".
                    Exception error = response == null ? e : response.getException();
                    callBack.ErrorCallBack(error == null ? "" : error.toString(), apitype);
                    return;
                }
                try {
                    callBack.SuccessCallBack(body, apitype);
                } catch (JSONException je) {
                    callBack.ErrorCallBack(body, apitype);
                }
            }
        });
    }

    /**
     * True for any non-Activity context; for an Activity, true until it starts finishing.
     */
    private boolean alive() {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    public interface MyNetworkCallBack {
        Builders.Any.B getAPIB(String apitype);

        void SuccessCallBack(String jsonstring, String apitype) throws JSONException;

        void ErrorCallBack(String jsonstring, String apitype);
    }
}
