/*
 * Opens this app's system settings page and formats amounts with exactly two decimals.
 */
package com.drarilin.duomengda.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.text.DecimalFormat;

public class CommonUtil {

    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String decimalFormat(double value) {
        // Uses DecimalFormat's default half-even rounding and the default locale's symbols; 2
        // gives 2.00 and 3.14159 gives 3.14.
        return new DecimalFormat("0.00").format(value);
    }

    public static String decimalFormat(String value) {
        if (TextUtils.isEmpty(value)) {
            // Null or empty input becomes 0.00, and unparseable text such as abc is returned
            // unchanged.
            return "0.00";
        }
        try {
            return decimalFormat(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
