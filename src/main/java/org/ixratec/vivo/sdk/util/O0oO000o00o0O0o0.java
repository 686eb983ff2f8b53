package org.ixratec.vivo.sdk.util;

import android.app.Activity;
import android.support.v4.O00oOO000OoO0O;

import org.ixratec.vivo.sdk.activity.LoginOutBack;

import standin.AccountSdk;

public class O0oO000o00o0O0o0 {

    public static void OOO0OoOO0oO0OOO0O00(Activity activity, O00oOO000OoO0O back) {
        String account = AccountSdk.login();
        if (account == null) {
            back.loginFail("not signed in");
        } else {
            back.loginSuccess(account, account, "");
        }
    }

    public static void O0oO000o00o0O0o0(Activity activity, LoginOutBack back) {
        if (AccountSdk.logout()) {
            back.loginOutSuccess();
        } else {
            back.loginOutFail();
        }
    }
}
