package com.drarilin.duomengda.wallet.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Money input filter: digits and one point, at most two digits after the point, no leading zero or
 * point, and a value no greater than Integer.MAX_VALUE.
 */
public class MoneyFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    /**
     * Matches any run of digits and points, including the empty string.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        // Deletions pass through unchanged.
        if (TextUtils.isEmpty(sourceText)) return "";

        Matcher matcher = mPattern.matcher(source);
        if (!matcher.matches()) return "";

        // The text the edit would leave, with the typed text in place of the selection (dstart to
        // dend).
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);

        // After a leading "0" only a point may follow, so "05" and "00" are blocked.
        if (result.startsWith(ZERO) && result.length() > 1 && !result.startsWith(POINTER, 1))
            return dest.subSequence(dstart, dend);

        // The text may not start with a point, holds one point at most and two digits after it, and
        // is no greater than MAX_VALUE. Otherwise the field stays as it was.
        int pointer = result.indexOf(POINTER);
        if (pointer == 0 || pointer != result.lastIndexOf(POINTER)
                || (pointer > 0 && result.length() - pointer - 1 > POINTER_LENGTH)
                || Double.parseDouble(result) > MAX_VALUE)
            return dest.subSequence(dstart, dend);
        return sourceText;
    }
}
