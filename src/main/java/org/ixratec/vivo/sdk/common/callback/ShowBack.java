/*
 * Ad display callbacks that default to no-ops, so subclasses override only what they need.
 */
package org.ixratec.vivo.sdk.common.callback;

public abstract class ShowBack {

    public void onClick() {
    }

    public void onClose() {
    }

    public void loadFail(String errCode) {
    }
}
