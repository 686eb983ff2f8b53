package android.support.v4;

public interface O00oOO000OoO0O {

    void loginSuccess(String nickName, String uid, String avatar);

    void loginFail(String code);
}
