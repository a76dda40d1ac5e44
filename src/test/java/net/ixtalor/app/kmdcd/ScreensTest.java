/*
 * Checks that the launch intent opens A0Activity, then starts every activity declared in the
 * manifest and asserts that each puts exactly one FrameLayout into its content view.
 * DDShareActivity is skipped because it finishes on an intent that is not DingTalk's.
 */
package net.ixtalor.app.kmdcd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void theLauncherAndEveryScreenShowTheirLayouts() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final PackageManager packageManager = context.getPackageManager();
        final Intent launch = packageManager.getLaunchIntentForPackage(context.getPackageName());
        assertEquals("net.ixtalor.app.kmdcd.a0.A0Activity", launch.getComponent().getClassName());

        final List<String> shown = new ArrayList<>();
        for (final ActivityInfo info : packageManager.getPackageInfo(
                context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith(".DDShareActivity")) {
                continue;
            }
            // setup takes the activity through creation to a resumed, visible state, so its layout
            // is attached before the view checks run.
            final Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            final ViewGroup content = activity.findViewById(android.R.id.content);
            // Passing info.name as the assertion message names the screen that failed.
            assertEquals(info.name, 1, content.getChildCount());
            assertEquals(info.name, FrameLayout.class, content.getChildAt(0).getClass());
            shown.add(info.name);
        }
        // 27 is the number of screens other than DDShareActivity, so adding or dropping one from
        // the manifest fails this count.
        assertEquals(27, shown.size());
    }

}
