package org.ixratec.vivo.sdk.common.manager;

/**
 * Icon ad kind, named "IconAd", kept as one shared instance.
 */
public class IconAdManager extends AdManager {
    private static final IconAdManager INSTANCE = new IconAdManager();

    public static IconAdManager getInstance() {
        return INSTANCE;
    }
}
