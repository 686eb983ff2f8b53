/*
 * Robolectric tests that drive GameActivity from start-up through login, exit and ad commands.
 * start sets GameConfig, AccountSdk's device account and AdNetwork.fill, then builds the activity.
 * Helpers add properties, search views by exact text, advance the main looper's clock and press
 * back. Ads are checked as views added to the window's decor view, found by the label text that
 * names their kind.
 */
package org.ixratec.vivo.sdk;

import static org.junit.Assert.*;

import android.app.*;
import android.view.*;
import android.widget.*;
import exitcatch.NoExit;
import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.ixratec.vivo.sdk.activity.*;
import org.ixratec.vivo.sdk.config.game.GameConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import standin.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTest.Rewards.class)
public class JobsTest {
    /**
     * Set by start; each test reads the activity and its decor view from here.
     */
    GameActivity activity;
    /**
     * With no root given, AdNetwork ads attach here, so its child count and contents show which
     * ads are on screen.
     */
    ViewGroup decor;

    /**
     * Replaces MainActivity.rewardEnd for every test in this class so that it only counts calls;
     * ends is static and never cleared here.
     */
    @Implements(MainActivity.class)
    public static class Rewards extends ShadowActivity {
        static int ends;

        @Implementation
        protected static void rewardEnd() {
            ends++;
        }
    }

    /**
     * Properties.load merges keys, so settings("adOpen=true") changes adOpen and leaves the flag
     * from start as it was.
     */
    public static void settings(String lines) {
        GameConfig.getInstance().load(new ByteArrayInputStream(lines.getBytes()));
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given text
     * exactly, or null. A Button is a TextView, so button labels match too.
     */
    public static TextView find(View view, String text) {
        if (view instanceof TextView t && text.contentEquals(t.getText())) {
            return t;
        }
        TextView found = null;
        // The loop stops at the first match; a view that is not a ViewGroup ends the loop before
        // it starts.
        for (int i = 0; found == null && view instanceof ViewGroup g && i < g.getChildCount(); i++) {
            found = find(g.getChildAt(i), text);
        }
        return found;
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due, including
     * tasks reposted inside that window.
     */
    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Sends only a key-down event for back, with no key-up.
     */
    public static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * adOpen is pasted after "adOpen=", so a value with a line break adds more keys; test 560
     * passes "true\nOOO0OoOO0oO0OOO0O00=true" to turn the flag on as well. The flag is first reset
     * to false.
     */
    void start(String adOpen, String account) {
        settings("OOO0OoOO0oO0OOO0O00=false\nadOpen=" + adOpen);
        AccountSdk.deviceAccount = account;
        AdNetwork.fill = true;
        // setup drives the activity through create, start, resume and visible before the test goes
        // on.
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        decor = (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * Calls the one-argument invoke inherited from MainActivity, then idle(0) runs any work it
     * posted for now.
     */
    void command(String command) {
        activity.invoke(command);
        idle(0);
    }

    /**
     * The ad's label TextView sits inside the ad view, so the parent's FrameLayout params give
     * width, height and gravity. It throws if the label is absent or the params are another type.
     */
    List<Integer> place(String kind) {
        var lp = (FrameLayout.LayoutParams) ((View) find(decor, kind).getParent()).getLayoutParams();
        return List.of(lp.width, lp.height, lp.gravity);
    }

    @Test
    public void startShowsUnityPlayerPreloadsAdsAndReports() {
        // With ads on and an account, the test expects the player view shown and exactly six
        // AdNetwork log entries, load and report lines together.
        start("true", "player");
        assertTrue(activity.getUnityPlayer().isShown());
        assertEquals(6, ShadowLog.getLogsForTag("AdNetwork").size());
    }

    @Test
    public void failedLoginShowsSignDialogConfirmTriesAgainNoExits() {
        // Ads off and no account. Back plus one second must bring no AlertDialog while the sign
        // dialog is up. Confirm must open a newer dialog, since the retried login fails again. Its
        // "no" button must call System.exit.
        start("false", null);
        Dialog sign = ShadowDialog.getLatestDialog();
        back(activity);
        idle(1000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        sign.findViewById(R.id.confirm).performClick();
        assertNotSame(sign, ShadowDialog.getLatestDialog());
        assertTrue(NoExit.exits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick()));
    }

    @Test
    public void backAfterLoginLogsOutThenExitDialogExits() {
        // With an account, back leads to an AlertDialog. Its negative button must end in
        // System.exit, and idle(0) inside the lambda lets a posted exit happen while NoExit is
        // installed.
        start("false", "player");
        back(activity);
        idle(1000);
        assertTrue(NoExit.exits(() -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(0);
        }));
    }

    @Test
    public void withAdsOpenNoLoginBackExitsAndFinishes() {
        // With ads on and no account, the test expects no dialog at start; back must exit at once
        // and leave the activity finishing.
        start("true", null);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(NoExit.exits(() -> back(activity)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeRotatesTemplateAndBanner400WidePauseStops() {
        // After 60 s the template must be 360 by 300 and centered, and the banner 400 wide by 160
        // at bottom center. After a pause, 60 s more must add no views, so the timers are expected
        // to stop.
        start("true\nOOO0OoOO0oO0OOO0O00=true", "player");
        idle(60000);
        assertEquals(List.of(360, 300, Gravity.CENTER), place("NativeTemplateAd"));
        assertEquals(List.of(400, 160, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM), place("Banner"));
        int views = decor.getChildCount();
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        idle(60000);
        assertEquals(views, decor.getChildCount());
    }

    @Test
    public void jniRewardOnMainLooperWatchedEndsRewardNoneCachedShowsInter() {
        start("true", "player");
        // From here each load finds nothing. The reward cached at start is still shown, but the
        // load that showing triggers leaves the reward cache empty.
        AdNetwork.fill = false;
        activity.onJniCall(0, "showReward");
        // Nothing is shown until the looper runs, so onJniCall is expected to post its work to the
        // main thread.
        assertNull(find(decor, "Reward"));
        idle(0);
        // This button closes the ad as rewarded, which reaches the counting rewardEnd once.
        find(decor, "Watch to end").performClick();
        assertEquals(1, Rewards.ends);
        command("showReward");
        // The reward cache is empty now, so the test expects the interstitial video ad in its
        // place.
        assertNotNull(find(decor, "InterstitialVideo"));
    }

    @Test
    public void interTemplateAndBannerOnlyWithAdsOpenWithFallbacks() {
        // With ads off, the three commands must add nothing, leaving only the decor's original
        // child.
        start("false", "player");
        var commands = List.of("showInter", "showTemp", "showBanner");
        commands.forEach(this::command);
        assertEquals(1, decor.getChildCount());
        settings("adOpen=true");
        AdNetwork.fill = false;
        // One round with nothing to load and one with loading back, run with ads on; together they
        // must leave five ad views on top of the original child.
        commands.forEach(this::command);
        AdNetwork.fill = true;
        commands.forEach(this::command);
        assertEquals(6, decor.getChildCount());
        // Here the banner is full width (-1 is MATCH_PARENT) and 160 high, unlike the 400 wide
        // banner in the rotation test.
        assertEquals(List.of(-1, 160, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM), place("Banner"));
    }

    @Test
    public void iconShowsAgainTenSecondsAfterCloseOrFailure() {
        // Loads fail while the icon is shown, clicked and closed. Forty seconds pass, with loading
        // restored halfway. The test expects the original child plus one icon view at the end.
        start("false", "player");
        AdNetwork.fill = false;
        command("showIcon");
        decor.getChildAt(1).performClick();
        find(decor, "Close").performClick();
        idle(20000);
        AdNetwork.fill = true;
        idle(20000);
        assertEquals(2, decor.getChildCount());
    }
}
