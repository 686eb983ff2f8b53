/*
 * Singleton whose perCacheLoad has each of the five ad managers load one ad for the activity.
 */
package org.ixratec.vivo.sdk.common.cache;

import android.app.Activity;

import org.ixratec.vivo.sdk.common.manager.*;

public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void perCacheLoad(Activity activity) {
        // The array is built on each call and fixes the load order: reward, interstitial video,
        // banner, native template, icon. Each load replaces that manager's earlier cached ad.
        for (AdManager manager : new AdManager[]{RewardManager.getInstance(), InterstitialVideoManager.getInstance(),
                BannerManager.getInstance(), NativeTemplateAdManager.getInstance(), IconAdManager.getInstance()}) {
            manager.load(activity);
        }
    }
}
