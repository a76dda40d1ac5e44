/*
 * Starts DDShareActivity under Robolectric with intents built to look like DingTalk's callbacks,
 * then checks the toast text and that the activity finishes. A response command's error code maps
 * to Done, Cancelled or Failed, while a request command and an empty intent both close with no
 * toast. The last test checks that the registry keeps one shared factory while each activity still
 * gets its own delegate.
 */
package net.ixtalor.app.kmdcd.ddshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.ShareConstant;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.ixtalor.app.kmdcd.ServiceRegistry;

/** The DingTalk app is not here: each test starts DDShareActivity with the extras that it sends. */
@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {

    private static DDShareActivity start(final Intent intent) {
        // setClass makes the intent explicit, and buildActivity with setup then runs onCreate,
        // where the delegate hands this intent to the share API.
        intent.setClass(RuntimeEnvironment.getApplication(), DDShareActivity.class);
        return Robolectric.buildActivity(DDShareActivity.class, intent).setup().get();
    }

    private static Intent fromDingTalk(final int command, final int errCode) {
        // The package extra marks the intent as coming from DingTalk, the command type picks
        // request or response handling, and the error code is what onResp switches on.
        return new Intent()
                .putExtra(ShareConstant.EXTRA_MESSAGE_APP_PACKAGE_NAME, "com.alibaba.android.rimet")
                .putExtra(ShareConstant.EXTRA_COMMAND_TYPE, command)
                .putExtra(ShareConstant.EXTRA_BASEREQ_ERROR_CODE, errCode);
    }

    private static void assertResponseSaysAndCloses(final int command, final int errCode, final String message) {
        final DDShareActivity activity = start(fromDingTalk(command, errCode));
        // ShadowToast records the toasts shown during the test, so this text is the string
        // resource that onResp picked.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSuccessfulShareSaysSoAndCloses() {
        assertResponseSaysAndCloses(ShareConstant.COMMAND_SENDMESSAGE_TO_DD, BaseResp.ErrCode.ERR_OK, "Done");
    }

    @Test
    public void aCancelledShareSaysSoAndCloses() {
        assertResponseSaysAndCloses(ShareConstant.COMMAND_SENDMESSAGE_TO_DD, BaseResp.ErrCode.ERR_USER_CANCEL, "Cancelled");
    }

    @Test
    public void aDeniedSignInSaysItFailedAndCloses() {
        assertResponseSaysAndCloses(ShareConstant.COMMAND_SENDAUTH_V2, BaseResp.ErrCode.ERR_AUTH_DENIED, "Failed");
    }

    @Test
    public void aRequestClosesWithNoMessage() {
        final DDShareActivity activity = start(
                fromDingTalk(ShareConstant.COMMAND_GETMESSAGE_FROM_DD, BaseResp.ErrCode.ERR_OK));
        // getLatestToast is null only when no toast at all was shown during this test.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIntentThatIsNotDingTalksClosesWithNoMessage() {
        // A bare intent has no DingTalk extras, so handleIntent rejects it and onCreate finishes
        // the activity.
        final DDShareActivity activity = start(new Intent());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRegistryKeepsOneFactoryThatGivesEachActivityItsOwnDelegate() {
        assertSame(ServiceRegistry.get(DDShareDelegateFactory.class), ServiceRegistry.get(DDShareDelegateFactory.class));
        final DDShareActivity first = start(new Intent());
        final DDShareActivity second = start(new Intent());
        // The delegates are compared by reference, because a shared delegate would let one
        // activity's finish null the api that the other still uses.
        assertTrue(first.delegate != second.delegate);
    }

}
