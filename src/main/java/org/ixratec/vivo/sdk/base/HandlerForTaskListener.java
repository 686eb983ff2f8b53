package org.ixratec.vivo.sdk.base;

/**
 * AppAdManager calls showForAll every 60 seconds and showForBanner every 30.
 */
public interface HandlerForTaskListener {

    void showForAll();

    void showForBanner();
}
