/*
 * Extends MainActivity: before creation it stores the application context, it hands back presses
 * to onExit, and it routes five ad command strings to the matching ManagerAdUtils call.
 */
package org.ixratec.vivo.sdk.activity;

import android.app.Activity;

import org.ixratec.vivo.sdk.base.ManagerAdUtils;
import org.ixratec.vivo.sdk.util.ApplicationUtils;

public class GameActivity extends MainActivity {

    @Override
    public void onPreCreate(Activity activity) {
        ApplicationUtils.getInstance().init(activity);
    }

    @Override
    public void onPostCreate(Activity activity) {
    }

    @Override
    public void onPostBack(Activity activity) {
        // Back does nothing else here; onExit is not overridden in this class, so the inherited
        // version runs.
        onExit(activity);
    }

    @Override
    public void invoke(Activity activity, String str) {
        // Any other string matches no case and does nothing; a null str throws
        // NullPointerException from the switch.
        switch (str) {
            case "showReward" -> ManagerAdUtils.showReward(activity);
            case "showInter" -> ManagerAdUtils.showInter(activity);
            case "showBanner" -> ManagerAdUtils.showBanner(activity);
            case "showTemp" -> ManagerAdUtils.showTemp(activity);
            case "showIcon" -> ManagerAdUtils.showIcon(activity);
        }
    }
}
