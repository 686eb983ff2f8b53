/*
 * Holds the application context of the Context that init last received; getContext returns null
 * until init has run.
 */
package org.ixratec.vivo.sdk.util;

import android.content.Context;

public class ApplicationUtils {
    private static final ApplicationUtils INSTANCE = new ApplicationUtils();

    private Context context;

    public static ApplicationUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
