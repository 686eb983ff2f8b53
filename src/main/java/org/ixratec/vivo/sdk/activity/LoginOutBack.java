/*
 * Receives the outcome of a logout, success or failure, with no details.
 */
package org.ixratec.vivo.sdk.activity;

public interface LoginOutBack {

    void loginOutSuccess();

    void loginOutFail();
}
