/*
 * Runs a comma-separated list of steps from the system property "play" and prints each one.
 * "account=" and "fill=" steps set AccountSdk and AdNetwork, other key=value steps go into
 * GameConfig, and any other step acts on the UI. After each UI step the view tree of the showing
 * window is dumped. A step that calls System.exit prints "exit" and ends the run.
 */
package org.ixratec.vivo.sdk;

import android.app.Dialog;
import android.view.View;
import exitcatch.NoExit;
import org.ixratec.vivo.sdk.activity.GameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import standin.*;

/** The README's start: runs the -Dplay steps. */
@RunWith(RobolectricTestRunner.class)
public class Play {
    GameActivity activity;

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        // With the property unset, getProperty returns null and split throws.
        for (String step : System.getProperty("play").split(",")) {
            System.out.println("> " + step);
            if (step.startsWith("account=")) {
                // A bare "account=" sets no account, so login then fails.
                AccountSdk.deviceAccount = step.length() > 8 ? step.substring(8) : null;
            } else if (step.startsWith("fill=")) {
                // Any value other than exactly "true" turns loading off.
                AdNetwork.fill = step.equals("fill=true");
            } else if (step.contains("=")) {
                JobsTest.settings(step);
            } else if (NoExit.exits(() -> run(step))) {
                System.out.println("exit");
                return;
            } else {
                ShadowView.dump(shown());
            }
        }
    }

    View shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Uses the latest dialog only while it is still showing; otherwise uses the activity's
        // window.
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    void run(String step) {
        if (activity == null) {
            // The first UI step only builds the activity, so its text is otherwise ignored;
            // settings given before it apply at creation.
            activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        } else if (step.equals("back")) {
            JobsTest.back(activity);
        } else if (JobsTest.find(shown(), step) != null) {
            JobsTest.find(shown(), step).performClick();
        } else {
            activity.invoke(step);
        }
        // One second of looper time follows each UI step, so short delayed work runs before the
        // dump.
        JobsTest.idle(1000);
    }
}
