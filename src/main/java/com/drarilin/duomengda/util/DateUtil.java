/*
 * Formats a duration in milliseconds as hours:minutes:seconds; 3,725,000 ms gives 01:02:05, and
 * hours are not wrapped at 24.
 */
package com.drarilin.duomengda.util;

import java.util.Locale;

public class DateUtil {

    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
