// Stand-in for the Tencent COS Android SDK (not served by any registry): date formatting.
package com.tencent.cos.xml.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getFormatTime(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(timeMillis));
    }
}
