/*
 * Converts dp to pixels, rounding half up: 3 dp at density 1.5 gives 5.
 */
package org.ixratec.vivo.sdk.privacy;

import android.content.Context;

public class DPUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
