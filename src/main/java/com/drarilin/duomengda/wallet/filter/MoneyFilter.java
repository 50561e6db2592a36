package com.drarilin.duomengda.wallet.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Money input filter: digits and one point, at most two digits after the point when typing at the
 * end, no leading zero, and a value no greater than Integer.MAX_VALUE.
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
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) return "";

            if (POINTER.equals(source.toString())) return "";

            // Distance from the point to the edit end. For "12.3" with the cursor at the end this
            // is 4 - 2 = 2, which is allowed; for "12.34" it is 3, which is rejected.
            int index = dend - destText.indexOf(POINTER);
            if (index > POINTER_LENGTH) {
                // Returning the replaced dest text leaves the field as it was.
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) return "";

            // A point cannot be the first character.
            if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText))
                return "";

            // After a lone "0" only a point may follow, so "05" and "00" are blocked.
            if (!POINTER.equals(source.toString()) && ZERO.equals(destText))
                return "";
        }

        // Checks the dest text followed by the source, so "2147483647" plus "1" is rejected.
        if (Double.parseDouble(destText + sourceText) > MAX_VALUE)
            return dest.subSequence(dstart, dend);
        // The typed text replaces the selection (dstart to dend), if any.
        return sourceText;
    }
}
