package org.ixratec.vivo.sdk.common.cache;

import android.app.Activity;

import org.ixratec.vivo.sdk.common.manager.AdManager;
import org.ixratec.vivo.sdk.common.manager.BannerManager;
import org.ixratec.vivo.sdk.common.manager.IconAdManager;
import org.ixratec.vivo.sdk.common.manager.InterstitialVideoManager;
import org.ixratec.vivo.sdk.common.manager.NativeTemplateAdManager;
import org.ixratec.vivo.sdk.common.manager.RewardManager;

public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void perCacheLoad(Activity activity) {
        for (AdManager manager : new AdManager[]{RewardManager.getInstance(), InterstitialVideoManager.getInstance(),
                BannerManager.getInstance(), NativeTemplateAdManager.getInstance(), IconAdManager.getInstance()}) {
            manager.load(activity);
        }
    }
}
