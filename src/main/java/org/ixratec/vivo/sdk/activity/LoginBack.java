package org.ixratec.vivo.sdk.activity;

/**
 * Receives a login outcome: nickname, uid and avatar, or a failure code.
 */
public interface LoginBack {

    void loginSuccess(String nickName, String uid, String avatar);

    void loginFail(String code);
}
