// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): a dialog with one
// to three linked wheels (the second lists the children of the first pick, the third those of the
// second); OK hands the picked indices to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * Builds the wheels from framework NumberPickers in an AlertDialog, unlike the library, which
     * draws its own wheel views.
     */
    public void show() {
        final LinearLayout row = Wheels.row(builder.context);
        final NumberPicker wheel1 = Wheels.add(row);
        final NumberPicker wheel2 = options2Items != null ? Wheels.add(row) : null;
        final NumberPicker wheel3 = options3Items != null ? Wheels.add(row) : null;
        Wheels.setItems(wheel1, options1Items, builder.option1);
        if (wheel2 != null) {
            Wheels.setItems(wheel2, child(options2Items, wheel1.getValue()), builder.option2);
        }
        if (wheel3 != null) {
            Wheels.setItems(wheel3, child(child(options3Items, wheel1.getValue()), wheel2.getValue()), builder.option3);
        }
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheel2 != null) {
                    Wheels.setItems(wheel2, child(options2Items, newVal), 0);
                }
                if (wheel3 != null) {
                    Wheels.setItems(wheel3, child(child(options3Items, newVal), 0), 0);
                }
            }
        });
        if (wheel2 != null && wheel3 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Wheels.setItems(wheel3, child(child(options3Items, wheel1.getValue()), newVal), 0);
                }
            });
        }
        new AlertDialog.Builder(builder.context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.option1 = wheel1.getValue();
                        builder.option2 = wheel2 != null ? wheel2.getValue() : 0;
                        builder.option3 = wheel3 != null ? wheel3.getValue() : 0;
                        if (builder.optionsSelectListener != null) {
                            // The view handed to the listener is the wheel row here, while the
                            // library passes the view given to show(View).
                            builder.optionsSelectListener.onOptionsSelect(builder.option1, builder.option2, builder.option3, row);
                        }
                    }
                })
                .show();
    }

    private static <E> E child(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
