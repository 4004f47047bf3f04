package com.soltebex.villagedoctor.module.statistics.calendar;

/**
 * A cell of CalenderView: the day of month ("" for a blank cell) and whether it is marked (signed in).
 */
public class Calender {

    private String date;
    private boolean pressed;

    public Calender(String date) {
        this(date, false);
    }

    public Calender(String date, boolean pressed) {
        this.date = date;
        this.pressed = pressed;
    }

    public String getDate() {
        return date;
    }

    public boolean isPressed() {
        return pressed;
    }
}
