/*
 * Holds what a DingTalk callback screen does. onCreate builds the share API with the app id from
 * resources, then passes the launching intent and the given handler to it. onReq and onResp each
 * finish the activity, but only onResp shows a toast, chosen from the error code. finish drops the
 * API reference, so a delegate is tied to a single activity's lifetime.
 */
package net.ixtalor.app.kmdcd.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

import net.ixtalor.app.kmdcd.R;

/**
 * What DDShareActivity does with the outcome that the DingTalk app hands back.
 */
public class DDShareDelegate {

    private IDDShareApi api;

    public void onCreate(
            final Bundle savedInstanceState,
            final Activity activity,
            final IDDAPIEventHandler handler
            ) {
        api = DDShareApiFactory.createDDShareApi(activity, activity.getString(R.string.dd_app_id), false);
        // handleIntent is false when the intent is not DingTalk's.
        if (!api.handleIntent(activity.getIntent(), handler)) {
            activity.finish();
        }
    }

    /**
     * A request coming from DingTalk needs no answer here, so the screen closes without any toast.
     */
    public void onReq(final BaseReq baseReq, final Activity activity) {
        activity.finish();
    }

    public void onResp(final BaseResp baseResp, final Activity activity) {
        final int message;
        // Success and user cancel each get their own message. Any other code, such as
        // ERR_AUTH_DENIED from a sign-in, falls to the failed message.
        switch (baseResp.mErrCode) {
            case BaseResp.ErrCode.ERR_OK:
                message = R.string.dd_resp_ok;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                message = R.string.dd_resp_cancel;
                break;
            default:
                message = R.string.dd_resp_failed;
        }
        // The toast is shown on the activity before it finishes, so the message stays on screen
        // after the activity is gone.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public void finish(final Activity activity) {
        api = null;
    }

}
