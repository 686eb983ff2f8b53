/*
 * Bridges AccountSdk to the callback interfaces. Both methods call their callback before they
 * return. A null account from login means failure with the message "not signed in". Logout success
 * follows AccountSdk.logout's boolean.
 */
package org.ixratec.vivo.sdk.util;

import android.app.Activity;

import org.ixratec.vivo.sdk.activity.LoginBack;
import org.ixratec.vivo.sdk.activity.LoginOutBack;

import standin.AccountSdk;

public class LoginUtils {

    public static void login(Activity activity, LoginBack back) {
        String account = AccountSdk.login();
        if (account == null) {
            back.loginFail("not signed in");
        } else {
            // The account string serves as both nickname and uid, and the avatar is empty.
            back.loginSuccess(account, account, "");
        }
    }

    public static void loginOut(Activity activity, LoginOutBack back) {
        if (AccountSdk.logout()) {
            back.loginOutSuccess();
        } else {
            back.loginOutFail();
        }
    }
}
