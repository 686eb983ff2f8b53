/*
 * Base for each ad kind, holding one cached ad. showCacheAd takes the cached ad and starts loading
 * the next one at once. With nothing cached it reports loadFail(kind); otherwise it shows the ad,
 * and on close runs the onClosed hook and then the caller's onClose.
 */
package org.ixratec.vivo.sdk.common.manager;

import android.app.Activity;
import android.widget.FrameLayout;

import org.ixratec.vivo.sdk.common.callback.ShowBack;

import standin.AdNetwork;

public abstract class AdManager {
    /**
     * Kind comes from the subclass name: RewardManager gives "Reward", NativeTemplateAdManager
     * gives "NativeTemplateAd".
     */
    private final String kind = getClass().getSimpleName().replace("Manager", "");
    private AdNetwork.Ad cache;

    public void load(Activity activity) {
        cache = AdNetwork.load(activity, kind);
    }

    public void showCacheAd(Activity activity, ShowBack showBack) {
        showCacheAd(activity, null, null, showBack);
    }

    public void showCacheAd(Activity activity, FrameLayout root, FrameLayout.LayoutParams lp, ShowBack showBack) {
        ShowBack back = showBack == null ? new ShowBack() {
        } : showBack;
        // Read the cache before load, because load overwrites it; a failed load leaves null for
        // the next show.
        AdNetwork.Ad ad = cache;
        load(activity);
        if (ad == null) {
            back.loadFail(kind);
            return;
        }
        ad.show(root, lp, back::onClick, rewarded -> {
            onClosed(rewarded);
            back.onClose();
        });
    }

    void onClosed(boolean rewarded) {
    }
}
