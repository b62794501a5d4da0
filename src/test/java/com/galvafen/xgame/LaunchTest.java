/*
 * Checks under Robolectric that the package's launch intent leads to an Activity that starts with
 * the expected title and theme. The component class named by the intent is loaded by reflection,
 * driven through its start-up lifecycle, then read.
 */
package com.galvafen.xgame;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does, through its launch intent, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsTheGame() throws Exception {
        // This is null when the package declares no launcher activity, and the next statement then
        // fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvafen.xgame");
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent makes it the activity's getIntent(); setup() runs create, start and
        // resume.
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // The entry name has no package or type prefix, so the result matches a bare style name.
        String theme = activity.getResources().getResourceEntryName(activity.getThemeResId());
        System.out.println("Started " + activityClass.getName() + ": title " + activity.getTitle() + ", theme " + theme);
        assertEquals("xgame", activity.getTitle().toString());
        assertEquals("UnityThemeSelector", theme);
    }
}
