package org.ixratec.vivo.sdk.common.manager;

/**
 * Banner ad kind, named "Banner", kept as one shared instance.
 */
public class BannerManager extends AdManager {
    private static final BannerManager INSTANCE = new BannerManager();

    public static BannerManager getInstance() {
        return INSTANCE;
    }
}
