package org.ixratec.vivo.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import exitcatch.NoExit;
import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.List;
import org.ixratec.vivo.sdk.activity.*;
import org.ixratec.vivo.sdk.config.game.GameConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import standin.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTest.Rewards.class)
public class JobsTest {
    ActivityController<GameActivity> controller;
    GameActivity activity;
    ViewGroup decor;
    int bottom = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

    @Implements(MainActivity.class)
    public static class Rewards extends ShadowActivity {
        static int ends;

        @Implementation
        protected static void rewardEnd() {
            ends++;
        }
    }

    public static void settings(String lines) {
        GameConfig.getInstance().load(new ByteArrayInputStream(lines.getBytes()));
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void start(String adOpen, String account) {
        settings("OOO0OoOO0oO0OOO0O00=false\nadOpen=" + adOpen);
        AccountSdk.deviceAccount = account;
        AdNetwork.fill = true;
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        decor = (ViewGroup) activity.getWindow().getDecorView();
    }

    void command(String command) {
        activity.invoke(command);
        idle(0);
    }

    void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    List<Integer> place(String kind) { // density 1: dp = px
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((View) find(decor, kind).getParent()).getLayoutParams();
        return List.of(lp.width, lp.height, lp.gravity);
    }

    void onlyWithAdsOpen(String command, String kind, String fallback) {
        start("false", "player");
        command(command);
        assertNull(find(decor, kind));
        settings("adOpen=true");
        AdNetwork.fill = false;
        command(command);
        assertNotNull(find(decor, kind));
        command(command);
        assertNotNull(find(decor, fallback));
    }

    @Test
    public void startShowsUnityPlayerPreloadsAdsAndReports() {
        start("true", "player");
        assertTrue(activity.getUnityPlayer().isShown());
        assertEquals(6, ShadowLog.getLogsForTag("AdNetwork").size());
    }

    @Test
    public void failedLoginShowsSignDialogConfirmTriesAgainNoExitsBackShowsNothing() {
        start("false", null);
        Dialog sign = ShadowDialog.getLatestDialog();
        back();
        idle(2000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AccountSdk.deviceAccount = "player";
        sign.findViewById(R.id.confirm).performClick();
        assertSame(sign, ShadowDialog.getLatestDialog());
        assertFalse(sign.isShowing());
        start("false", null);
        assertTrue(NoExit.exits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick()));
    }

    @Test
    public void backAfterLoginLogsOutThenExitDialogExits() {
        start("false", "player");
        back();
        idle(999);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(1);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alert_dialog_message), shadowOf(alert).getMessage());
        assertTrue(NoExit.exits(() -> {
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(0);
        }));
    }

    @Test
    public void withAdsOpenNoLoginBackExitsAndFinishes() {
        start("true", null);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(NoExit.exits(this::back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeRotatesTemplateAndBannerPauseStops() {
        start("true", "player");
        idle(60000);
        assertEquals(List.of(360, 300, Gravity.CENTER), place("NativeTemplateAd"));
        assertEquals(List.of(-1, 160, bottom), place("Banner"));
        int ads = decor.getChildCount();
        controller.pause();
        idle(60000);
        assertEquals(ads, decor.getChildCount());
    }

    @Test
    public void jniRewardOnMainLooperWatchedEndsRewardNoneCachedShowsInter() {
        start("true", "player");
        AdNetwork.fill = false;
        activity.onJniCall(0, "showReward");
        assertNull(find(decor, "Reward"));
        idle(0);
        find(decor, "Watch to end").performClick();
        assertEquals(1, Rewards.ends);
        command("showReward");
        assertNotNull(find(decor, "InterstitialVideo"));
    }

    @Test
    public void interAndTemplateOnlyWithAdsOpenWithFallbacks() {
        onlyWithAdsOpen("showInter", "InterstitialVideo", "Reward");
        onlyWithAdsOpen("showTemp", "NativeTemplateAd", "InterstitialVideo");
    }

    @Test
    public void bannerOnlyWithAdsOpenAtBottomCentre400WideByFlag() {
        onlyWithAdsOpen("showBanner", "Banner", "Banner");
        find(decor, "Close").performClick();
        settings("OOO0OoOO0oO0OOO0O00=true");
        AdNetwork.fill = true;
        command("showBanner");
        command("showBanner");
        assertEquals(List.of(400, 160, bottom), place("Banner"));
    }

    @Test
    public void iconShowsAgainTenSecondsAfterCloseOrFailure() {
        start("true", "player");
        command("showIcon");
        AdNetwork.fill = false;
        find(decor, "Close").performClick();
        assertNull(find(decor, "IconAd"));
        idle(10000);
        find(decor, "Close").performClick();
        idle(10000);
        assertNull(find(decor, "IconAd"));
        AdNetwork.fill = true;
        idle(20000);
        assertNotNull(find(decor, "IconAd"));
    }
}
