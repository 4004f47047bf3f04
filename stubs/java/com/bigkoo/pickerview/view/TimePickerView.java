// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): a dialog with a wheel
// for each field the builder's type shows (year, month, day, hours, minutes, seconds), within the
// builder's date range; OK hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    /** The date the wheels start on. */
    public void setDate(Calendar date) {
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    public void show() {
        final Calendar picked = (Calendar) date.clone();
        clamp(picked);
        final LinearLayout row = Wheels.row(builder.context);
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type != null && i < builder.type.length && builder.type[i]) {
                wheels[i] = Wheels.add(row);
            }
        }
        // fields not shown start at their lowest value
        for (int i = 3; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                picked.set(FIELDS[i], 0);
            }
        }
        if (wheels[2] == null && (wheels[1] != null || wheels[0] != null)) {
            picked.set(Calendar.DAY_OF_MONTH, 1);
        }
        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < FIELDS.length; i++) {
                    if (wheels[i] == null) {
                        continue;
                    }
                    int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
                    int min = picked.getActualMinimum(FIELDS[i]);
                    int max = picked.getActualMaximum(FIELDS[i]);
                    if (FIELDS[i] == Calendar.YEAR) {
                        min = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900;
                        max = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100;
                    }
                    Wheels.setRange(wheels[i], min + offset, max + offset, picked.get(FIELDS[i]) + offset);
                }
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            final int field = FIELDS[i];
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int value = field == Calendar.MONTH ? newVal - 1 : newVal;
                    if (field == Calendar.YEAR || field == Calendar.MONTH) {
                        // keep the day inside the new month
                        int day = picked.get(Calendar.DAY_OF_MONTH);
                        picked.set(Calendar.DAY_OF_MONTH, 1);
                        picked.set(field, value);
                        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    } else {
                        picked.set(field, value);
                    }
                    clamp(picked);
                    refresh.run();
                }
            });
        }
        refresh.run();
        // Shows an AlertDialog holding one NumberPicker per shown field, built anew on each call,
        // whereas the library's TimePickerView draws its own wheel views.
        new AlertDialog.Builder(builder.context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        date = (Calendar) picked.clone();
                        if (builder.timeSelectListener != null) {
                            // Passes the row of wheels as the View argument, while the library
                            // passes the view that was clicked to confirm.
                            builder.timeSelectListener.onTimeSelect(picked.getTime(), row);
                        }
                    }
                })
                .show();
    }

    /** Keeps the date inside the builder's range. */
    private void clamp(Calendar calendar) {
        if (builder.startDate != null && calendar.before(builder.startDate)) {
            calendar.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && calendar.after(builder.endDate)) {
            calendar.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }
}
