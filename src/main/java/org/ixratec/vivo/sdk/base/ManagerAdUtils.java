package org.ixratec.vivo.sdk.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.ixratec.vivo.sdk.common.callback.ShowBack;
import org.ixratec.vivo.sdk.common.manager.BannerManager;
import org.ixratec.vivo.sdk.common.manager.IconAdManager;
import org.ixratec.vivo.sdk.common.manager.InterstitialVideoManager;
import org.ixratec.vivo.sdk.common.manager.NativeTemplateAdManager;
import org.ixratec.vivo.sdk.common.manager.RewardManager;
import org.ixratec.vivo.sdk.config.game.GameConfig;
import org.ixratec.vivo.sdk.privacy.DPUtil;
import org.ixratec.vivo.sdk.util.ApplicationUtils;
import org.ixratec.vivo.sdk.util.HandlerHelper;

public class ManagerAdUtils {

    private static boolean loadIcon;

    /**
     * 刷一次Icon的请求
     */
    private static void delayIconShow(Activity activity) {
        if (loadIcon) {
            return;
        }
        loadIcon = true;

        HandlerHelper.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                showIcon(activity);
            }
        }, 10 * 1000);
    }

    /**
     * 取缓存
     */
    public static void showIcon(Activity activity) {
        loadIcon = false;

        IconAdManager.getInstance().showCacheAd(activity, new ShowBack() {
            @Override
            public void onClick() {
                delayIconShow(activity);
            }

            @Override
            public void onClose() {
                delayIconShow(activity);
            }

            @Override
            public void loadFail(String errCode) {
                delayIconShow(activity);
            }
        });
    }

    /**
     * 取缓存
     */
    public static void showInter(Activity activity) {
        if (!GameConfig.getInstance().isAdOpen()) {
            return;
        }
        //先尝试播放interVideo
        InterstitialVideoManager.getInstance().showCacheAd(activity, new ShowBack() {

            @Override
            public void loadFail(String errCode) {
                //实效，播放Rewarded
                RewardManager.getInstance().showCacheAd(activity, null);
            }
        });
    }

    /**
     * 取缓存
     */
    public static void showReward(Activity activity) {
        RewardManager.getInstance().showCacheAd(activity, new ShowBack() {

            @Override
            public void loadFail(String errCode) {
                //实效，播放interVideo
                InterstitialVideoManager.getInstance().showCacheAd(activity, null);
            }
        });
    }

    /**
     * 取缓存
     */
    public static void showBanner(Activity activity) {
        if (!GameConfig.getInstance().isAdOpen()) {
            return;
        }

        FrameLayout root = ((FrameLayout) activity.getWindow().getDecorView());

        int width = ConfigManager.getInstance().OOO0OoOO0oO0OOO0O00() ? DPUtil.dp2px(ApplicationUtils.getInstance().getContext(), 400) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = DPUtil.dp2px(ApplicationUtils.getInstance().getContext(), 160);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width,
                height);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        BannerManager.getInstance().showCacheAd(activity, root, lp, new ShowBack() {

            @Override
            public void loadFail(String errCode) {

            }

        });
    }

    /**
     * 取缓存
     */
    public static void showTemp(Activity activity) {
        if (!GameConfig.getInstance().isAdOpen()) {
            return;
        }

        FrameLayout root = ((FrameLayout) activity.getWindow().getDecorView());

        int width = DPUtil.dp2px(ApplicationUtils.getInstance().getContext(), 360);
        int height = DPUtil.dp2px(ApplicationUtils.getInstance().getContext(), 300);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width,
                height);
        lp.gravity = Gravity.CENTER;
        NativeTemplateAdManager.getInstance().showCacheAd(activity, root, lp, new ShowBack() {

            @Override
            public void loadFail(String errCode) {
                //实效，播放Inter
                InterstitialVideoManager.getInstance().showCacheAd(activity, null);
            }

        });
    }

}
