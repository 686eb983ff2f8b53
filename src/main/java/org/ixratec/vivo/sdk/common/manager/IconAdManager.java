package org.ixratec.vivo.sdk.common.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.ixratec.vivo.sdk.common.callback.ShowBack;

public class IconAdManager extends AdManager {
    private static final IconAdManager INSTANCE = new IconAdManager();

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void showCacheAd(Activity activity, ShowBack showBack) {
        showCacheAd(activity, (FrameLayout) activity.getWindow().getDecorView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END), showBack);
    }
}
