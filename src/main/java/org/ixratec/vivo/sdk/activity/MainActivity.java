package org.ixratec.vivo.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;

import org.ixratec.vivo.sdk.HiddenStrings;
import org.ixratec.vivo.sdk.R;
import org.ixratec.vivo.sdk.base.AppAdManager;
import org.ixratec.vivo.sdk.base.HandlerForTaskListener;
import org.ixratec.vivo.sdk.base.ManagerAdUtils;
import org.ixratec.vivo.sdk.common.cache.AdCacheManager;
import org.ixratec.vivo.sdk.config.game.GameConfig;
import org.ixratec.vivo.sdk.event.AdReportUtils;
import org.ixratec.vivo.sdk.util.HandlerHelper;
import org.ixratec.vivo.sdk.util.LoginUtils;

public abstract class MainActivity extends UnityPlayerActivity implements ActivityInterface {
    private static final int WHAT_NATIVE_INVOKE = 1;

    public native void injectToNative(Object obj);
    private static final String TAG = HiddenStrings.decode(new byte[]{}, new byte[]{});
    private static MainActivity mMainActivity;

    private AppAdManager appAdManager;

    public static native void rewardEnd();

    public static native void rewardFail();

    public static native void rewardEndAdsScale();

    public static native void registerCallBack(Object obj);

    public static native void registerCallBack(Object obj, AssetManager assetManager);

    private boolean mLogining;

    private boolean isSuccessLogin;

    private boolean isOnPause;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == WHAT_NATIVE_INVOKE) {
                invoke(MainActivity.this, (String) message.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mMainActivity = this;

        onPreCreate(this);

        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        System.loadLibrary(HiddenStrings.decode(new byte[]{}, new byte[]{}));
        checkLogin();
        onPostCreate(this);

        AdCacheManager.getInstance().perCacheLoad(this);

        reportU(HiddenStrings.decode(new byte[]{}, new byte[]{}));

    }

    private void checkLogin() {
        if (GameConfig.getInstance().isAdOpen()) {
            return;
        }
        isSuccessLogin = true;
        LoginUtils.login(this, new LoginBack() {
            @Override
            public void loginSuccess(String nickName, String uid, String avatar) {
            }

            @Override
            public void loginFail(String code) {
                showDialog();
            }
        });
    }


    public UnityPlayer getUnityPlayer() {
        return this.mUnityPlayer;
    }

    @Override
    public void invoke(String str) {
        Message message = Message.obtain();
        message.what = WHAT_NATIVE_INVOKE;
        message.obj = str;
        mHandler.sendMessage(message);
    }

    @Override
    public void onJniCall(int cmd, String str) {
        HiddenStrings.decode(new byte[]{}, new byte[]{});

        Message message = new Message();
        message.what = WHAT_NATIVE_INVOKE;
        message.obj = str;
        mHandler.sendMessage(message);
    }

    @Override
    public void onExit(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        System.exit(0);
    }

    @Override
    public String callString(String str) {
        return "";
    }

    @Override
    public void invoke(String str, int i) {
    }

    @Override
    public void invoke(String str, String str2) {
    }

    public static MainActivity getMainActivity() {
        return mMainActivity;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (appAdManager == null) {
            appAdManager = AppAdManager.getInstance(handlerForTaskListener);
        }
        appAdManager.sendAllTask();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (isSuccessLogin) {
                try {
                    loginOut();
                } catch (Exception e) {

                }
            } else {
                onPostBack(this);
            }
            return true;

        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isSuccessLogin) {
            try {
                loginOut();
            } catch (Exception e) {
            }
        } else {
            onPostBack(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;

        if (appAdManager == null) {
            appAdManager = AppAdManager.getInstance(handlerForTaskListener);
        }
        appAdManager.removeAllTask();
    }

    HandlerForTaskListener handlerForTaskListener = new HandlerForTaskListener() {
        @Override
        public void showForAll() {
            ManagerAdUtils.showTemp(MainActivity.getMainActivity());
        }

        @Override
        public void showForBanner() {
            ManagerAdUtils.showBanner(MainActivity.getMainActivity());
        }
    };

    public void loginOut() {
        HandlerHelper.MAIN.postDelayed(() -> {
            LoginUtils.loginOut(this, new LoginOutBack() {
                @Override
                public void loginOutSuccess() {
                    try {
                        HandlerHelper.MAIN.postDelayed(() -> {
                            alertDialog();
                        }, 500);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void loginOutFail() {
                }
            });

        }, 500);

    }

    /**
     * 对话框
     */
    private void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(R.string.alert_dialog_title);
        builder.setMessage(R.string.alert_dialog_message);


        builder.setNegativeButton(R.string.alert_dialog_negative_button, (dialog, which) -> {
            dialog.dismiss();
            finish();
            System.exit(0);
        });
        //使用builder创建出对话框对象
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 隐私的Dialog
     */
    private void showDialog() {
        Dialog privacyDialog = new Dialog(this, R.style.privacy_dialog);
        privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacyDialog.setContentView(R.layout.dialog_sign);
        privacyDialog.setCancelable(false);
        privacyDialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            privacyDialog.dismiss();
            checkLogin();
        });
        privacyDialog.findViewById(R.id.no).setOnClickListener(v -> {
            privacyDialog.dismiss();
            finish();

            System.exit(0);
        });

        privacyDialog.show();
    }

    private void reportU(String event) {
        HashMap<String, String> map = new HashMap<>();
        map.put(HiddenStrings.decode(new byte[]{}, new byte[]{}),
                "" + org.ixratec.vivo.sdk.config.game.O0oO000o00o0O0o0.getInstance().o0OoO0OooOOO0());
        map.put(HiddenStrings.decode(new byte[]{}, new byte[]{}), event);
        AdReportUtils.reportExtra(HiddenStrings.decode(new byte[]{}, new byte[]{}), map);
    }
}
