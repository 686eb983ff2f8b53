/*
 * Declares lifecycle hooks (before and after creation, back, exit), overloads of a string-command
 * invoke, a numbered command call and a string query.
 */
package org.ixratec.vivo.sdk.activity;

import android.app.Activity;

public interface ActivityInterface {
    void onPreCreate(Activity activity);
    void onPostCreate(Activity activity);
    void onPostBack(Activity activity);
    void onExit(Activity activity);
    void invoke(Activity activity, String str);
    void invoke(String str);
    void invoke(String str, int i);
    void invoke(String str, String str2);
    void onJniCall(int cmd, String str);
    String callString(String str);
}
