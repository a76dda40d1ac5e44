/*
 * Forwards the DingTalk share SDK's request and response callbacks, plus creation and finishing,
 * to a delegate built by a factory looked up in ServiceRegistry, passing itself as the Activity.
 */
package net.ixtalor.app.kmdcd.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

import net.ixtalor.app.kmdcd.ServiceRegistry;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    /**
     * This is null until onCreate runs, so finish, onReq and onResp must only be called after
     * onCreate.
     */
    public DDShareDelegate delegate;

    @Override
    public void finish()
    {
        // The delegate runs before super.finish, while the Activity is still live.
        delegate.finish(this);
        super.finish();
    }

    @Override
    public void onCreate(
            final Bundle savedInstanceState
            ) {
        super.onCreate(savedInstanceState);
        delegate = ((DDShareDelegateFactory) ServiceRegistry.get(DDShareDelegateFactory.class)).newDelegate();
        delegate.onCreate(savedInstanceState, this, this);
    }

    @Override
    public void onReq(final BaseReq baseReq) {
        delegate.onReq(baseReq, this);
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        delegate.onResp(baseResp, this);
    }

    @Override
    public boolean onCreatePanelMenu(
            final int featureId,
            final Menu menu
            ) {
        // Returning false means no panel menu is ever shown.
        return false;
    }

}
