/*
 * Callback for the date-time picker: only the chosen-date method must be implemented, and cancel
 * is optional.
 */
package com.drarilin.duomengda.ui.timepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }
}
