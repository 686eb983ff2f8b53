package org.ixratec.vivo.sdk.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerHelper {
    /**
     * One shared handler on the main looper, so anything posted to it runs on the main thread.
     */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
}
