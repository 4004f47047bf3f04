/*
 * Receives a date picked in the dialog, with a zero-based month, or notice that it was cleared.
 */
package com.soltebex.villagedoctor.module.followup.utils;

public interface DateSetCallback {

    void onDateSet(int year, int monthOfYear, int dayOfMonth);

    void onDateClear();

}
