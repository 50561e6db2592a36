/*
 * Converts dp to whole pixels by rounding; 25 dp at density 2.75 is 68.75, which gives 69.
 */
package com.drarilin.duomengda.util;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
