/*
 * Helpers for follow-up form fields. They convert option maps to dialog items, turn dialog
 * selections into stored strings of one-based keys and back, join multi-choice values, compute
 * BMI, and open date picker dialogs bound to a TextView. Option maps from ChildUtil use keys "1",
 * "2" and so on, so position i in a list from map2List matches key i+1. array2StringIdMinus and
 * array2ArrayStringIdMinus add one to each index, and getMultiKey subtracts a caller-given amount
 * to go back. The date picker overloads read the TextView's current yyyy-MM-dd text as the
 * starting date and write the picked date back into it.
 */
package com.soltebex.villagedoctor.module.followup.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.util.FormatUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FollowUpUtils {

    /**
     * 选项map转对话框item集合
     */
    public static List<DialogItem> map2List(LinkedHashMap<String, String> map) {
        // Items come out in the map's iteration order, so a LinkedHashMap keeps the option order.
        // The map must not be null, since size() is called on it first.
        List<DialogItem> list = new ArrayList<>(map.size());
        for (String key : map.keySet()) {
            list.add(new DialogItem(key, map.get(key)));
        }
        return list;
    }

    /**
     * Integer[] 记录index 转成 序号(+1)
     */
    public static String array2StringIdMinus(Integer[] array, String separater) {
        // Returns null for a null array but "" when no element is non-null. Null elements are
        // skipped, and the separator goes only between written ids: {0, null, 2} with "," gives
        // "1,3".
        if (array == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            if (array[i] != null) {
                int id = array[i];
                ++id;
                if (sb.length() > 0) {
                    sb.append(separater);
                }
                sb.append(id);
            }
        }
        return sb.toString();
    }

    /**
     * 多选拼接,非空
     *
     * @param array     空返回 ""
     * @param separater 分割符
     * @return
     */
    public static String array2StringNotEmpty(CharSequence[] array, String separater) {
        // Only non-empty entries are kept, each followed by the separator, and the final separator
        // is cut off afterwards: {"a", "", "b"} with "," gives "a,b".
        if (array == null || array.length == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (CharSequence cs : array) {
            if (!TextUtils.isEmpty(cs)) {
                stringBuilder.append(cs);
                stringBuilder.append(separater);
            }
        }
        String str = stringBuilder.toString();
        int strLength = str.length();
        int length = separater.length();
        // When nothing was appended, the string is empty and is returned as is, so no substring is
        // taken on it.
        if (strLength <= 0 || strLength < length) {
            return str;
        }
        str = str.substring(0, strLength - length);
        return str;
    }

    /**
     * Integer[] 记录index 转成 序号(+1)
     */
    public static String array2ArrayStringIdMinus(Integer[] array) {
        // Null or empty input gives "" rather than a JSON "[]". Each element is unboxed to int, so
        // none may be null; {0, 2} gives the JSON array ["1","3"].
        if (array == null || array.length == 0) {
            return "";
        }
        List<String> choices = new ArrayList<>();
        String choice;
        for (int id : array) {
            ++id;
            choice = String.valueOf(id);
            choices.add(choice);
        }
        return GsonUtils.toJson(choices);
    }

    /**
     * 数组转json String, 拒绝遗漏项
     */
    public static String array2ArrayString(String[] array) {
        // A null array still yields a JSON array with no elements. Every entry goes through
        // StringUtils.emptyIfNull, so the list keeps one element per array position.
        List<String> choices = new ArrayList<>();
        if (array != null) {
            for (String choice : array) {
                choices.add(StringUtils.emptyIfNull(choice));
            }
        }
        return GsonUtils.toJson(choices);
    }

    /**
     * 获取bmi
     * bmi=体重(kg)/身高的平方(米²)
     */
    public static String getBmi(String height, String weight) {
        // Height is taken in centimetres and weight in kilograms, and blank input gives "".
        if (TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
            return "";
        }
        try {
            // Example: height "170" and weight "65" give 65 / (1.7 × 1.7) ≈ 22.49 before
            // formatting.
            float f = Float.parseFloat(height) / 100; // cm->m
            float w = Float.parseFloat(weight);
            // A zero height would make the float division yield Infinity rather than throw, so
            // zero values return "" here instead.
            if (f == 0 || w == 0) {
                return "";
            }
            float bmi = w / (f * f);
            // The raw float is handed to FormatUtils.formatMoney for display formatting.
            return FormatUtils.formatMoney(String.valueOf(bmi));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取单选key
     */
    public static String getSingleChoiceKey(int which, List<DialogItem> list) {
        // which is the zero-based position clicked in a dialog built from map2List. An
        // out-of-range position, a null list or a null item all give "" instead of throwing.
        if (list == null || which < 0 || which >= list.size()) {
            return "";
        }
        DialogItem item = list.get(which);
        if (item == null) {
            return "";
        }
        return item.getKey();
    }

    /**
     * 获取单选结果
     */
    public static String getSingleChoiceResult(String key, Map<String, String> map) {
        // The result is never null: a null map, a null key or a key not in the map all give "".
        if (map == null || key == null) {
            return "";
        }
        String value = map.get(key);
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * 日期弹框
     */
    public static void showDatePickDialog(final Context context, final TextView textView) {
        // The cast selects the DateSetCallback overload, because a bare null would match both it
        // and the OnDateSetListener overload.
        showDatePickDialog(context, textView, false, false, (DateSetCallback) null);
    }

    /**
     * 日期弹框
     */
    public static void showDatePickDialog(final Context context, final TextView textView, boolean checkMax,
            boolean checkMin) {
        // The cast is needed for the same reason, since null alone is ambiguous between the two
        // five-argument callback overloads.
        showDatePickDialog(context, textView, checkMax, checkMin,
                (DateSetCallback) null);
    }

    /**
     * 日期弹框，同时填写第二个文本框
     */
    public static void showDatePickDialog(final Context context, final TextView textView,
            final TextView timeTextView, boolean checkMax, boolean checkMin) {
        // Only one six-argument overload exists, so the plain null needs no cast.
        showDatePickDialog(context, textView, timeTextView, checkMax, checkMin, null);
    }


    /**
     * 日期弹框
     */
    public static void showDatePickDialog(final Context context, final TextView textView,
            boolean checkMax, boolean checkMin, final DateSetCallback callback) {
        // The current text seeds the dialog, and if getCalendar gives null for it, today's date is
        // used.
        String curDate = textView.getText().toString();
        Calendar calendar = TimeUtils.getCalendar(curDate, "yyyy-MM-dd");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // 时间
        final DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog
                .OnDateSetListener
                () {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // A fresh Calendar is set from the picked fields. monthOfYear is zero-based in
                // both DatePicker and Calendar.set, so it passes through unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                // The text view is written before the callback runs, so the callback already sees
                // the new text.
                textView.setText(DateUtils.formatDate(calendar, "yyyy-MM-dd"));
                if (callback != null) {
                    callback.onDateSet(year, monthOfYear, dayOfMonth);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar
                .DAY_OF_MONTH));
        // The negative button becomes a clear action: it empties the text view and calls
        // onDateClear instead of reporting a date.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "清除", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText("");
                if (callback != null) {
                    callback.onDateClear();
                }
            }
        });
        // checkMax limits choices to today or earlier and checkMin to today or later, so with both
        // set only today can be picked.
        if (checkMax) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        if (checkMin) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        //** 弹框显示
        dialog.show();
    }

    public static void showDatePickDialog(final Context context, final TextView textView, boolean checkMax,
            boolean checkMin, final DatePickerDialog.OnDateSetListener listener) {
        // Seeds the dialog the same way, but the caller's listener receives the date directly.
        // This variant never writes to textView and adds no clear button.
        String curDate = textView.getText().toString();
        Calendar calendar = TimeUtils.getCalendar(curDate, "yyyy-MM-dd");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // 时间
        final DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar
                .YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );
        if (checkMax) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        if (checkMin) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        //** 弹框显示
        dialog.show();
    }

    /**
     * 日期弹框，同时填写第二个文本框
     */
    public static void showDatePickDialog(final Context context, final TextView textView,
            final TextView timeTextView, boolean checkMax, boolean checkMin, final DateSetCallback callback) {
        // Works like the single-view callback variant, except that a picked date is also rendered
        // into timeTextView.
        String curDate = textView.getText().toString();
        Calendar calendar = TimeUtils.getCalendar(curDate, "yyyy-MM-dd");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // 时间
        final DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog
                .OnDateSetListener
                () {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                textView.setText(DateUtils.formatDate(calendar, "yyyy-MM-dd"));
                if (calendar != null) {
                    // TimeUtils.getTime receives the picked Calendar with arguments 2 and 3, and
                    // that helper sets the output format.
                    timeTextView.setText(TimeUtils.getTime(calendar, 2, 3));
                }
                if (callback != null) {
                    callback.onDateSet(year, monthOfYear, dayOfMonth);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar
                .DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "清除", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing empties only textView, so timeTextView keeps its last text.
                textView.setText("");
                if (callback != null) {
                    callback.onDateClear();
                }
            }
        });
        if (checkMax) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        if (checkMin) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        //** 弹框显示
        dialog.show();
    }

    /**
     * 根据map键值获取内容
     *
     * @param keys
     * @param valueMap
     * @return 格式：xxx xxx xxx
     */
    public static String getMultiResult(String keys, LinkedHashMap<String, String> valueMap) {
        // keys is a comma-separated list such as "1,3", and valueMap must not be null once keys is
        // non-empty. Keys missing from the map are skipped, and each found label is followed by a
        // space. So "1,3" against ChildUtil.getGuidance() yields two labels and a trailing space.
        if (TextUtils.isEmpty(keys)) {
            return "";
        }
        String[] data = keys.split(",");
        StringBuilder stringBuilder = new StringBuilder();
        for (String datum : data) {
            String value = valueMap.get(datum);
            if (value == null) {
                continue;
            }
            stringBuilder.append(value);
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    public static Integer[] getMultiKey(String keys,int subtractor) {
        // Empty keys give an empty array. Each comma-separated key becomes an index by subtracting
        // subtractor, and an empty piece becomes -1: "1,,3" with subtractor 1 gives {0, -1, 2}.
        if (TextUtils.isEmpty(keys)) {
            return new Integer[]{};
        }
        int index=0;
        // String.split drops trailing empty strings, so "1,3," gives two entries, not three. A
        // non-numeric piece makes parseInt throw NumberFormatException.
        String[] split = keys.split(",");
        Integer[] selectedKey = new Integer[split.length];
        for (String s : split) {
            if (s.length()>0) {
                selectedKey[index] = Integer.parseInt(s)-subtractor;
            }else{
                selectedKey[index]=-1;
            }
            index++;
        }
        Log.d("闪退数据","数据1="+selectedKey);
        return selectedKey;
    }

    public static String getMapValue(String jsonData, String key){
        // jsonData is parsed into a raw Map, and the value under key is returned through toString.
        // The method returns null when parsing yields null or the key is absent.
        Map<String,Object> stringMap = GsonUtils.fromJson(jsonData, new TypeToken<Map>() {});
        if (null != stringMap) {
            Object object = stringMap.get(key);
            if (null != object) {
                return object.toString();
            }
        }
        return null;
    }
}
