/*
 * Helps follow-up screens edit and display form fields. It turns a layout into a read-only
 * display, shows date pickers and single- or multi-choice dialogs that write their result into a
 * TextView, and converts between displayed choice text and stored JSON. Choice sets are
 * LinkedHashMaps from an integer key to a label, and the dialogs list the labels in map order. On
 * screen several choices are joined by '、'; for storage getKeyStr turns them into comma-joined
 * keys under a "select" field, and getValueStr turns keys back into labels. The dialogs are built
 * on mActivity from BasePresenter.
 */
package com.soltebex.villagedoctor.module.followup.mvp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowupPresenter extends BasePresenter<FollowupContract.FollowupView> implements FollowupContract.FollowupPresenter {
    public FollowupPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onAttached() {
    }

    /**
     * Only the direct children of llContent are visited, so deeper nested views stay editable.
     * Edit rows become multi-line and disabled and lose their hint; item rows hide their forward
     * arrow, lose their hint and stop taking clicks, so the form only displays values.
     */
    public void initFollowupDetail(LinearLayout llContent) {
        for (int i = 0; i < llContent.getChildCount(); i++) {
            if (llContent.getChildAt(i) instanceof SettingEditView) {
                SettingEditView view = (SettingEditView) llContent.getChildAt(i);
                view.getContentView().setSingleLine(false);
                view.getContentView().setEnabled(false);
                view.getContentView().setHint("");
            } else if (llContent.getChildAt(i) instanceof SettingItemView) {
                SettingItemView view = (SettingItemView) llContent.getChildAt(i);
                view.getIvArrowForward().setVisibility(View.GONE);
                view.getContentView().setHint("");
                view.setClickable(false);
            }
        }
    }

    /**
     * 弹出时间选择器
     *
     * @param lessThanToday
     * @param textView
     * @param dialogInterface
     */
    public void showTimePickDialog(boolean lessThanToday, TextView textView, timeDialogInterface dialogInterface) {
        // If the current text does not give a yyyy-MM-dd date (null), the picker opens at today's
        // date instead.
        Date date = TimeUtils.getDate(textView.getText().toString(), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        DatePickerDialog datePicker = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // A null callback accepts every date; otherwise the callback's return value
                // decides whether the TextView is updated. monthOfYear is zero-based, as in
                // Calendar, so c.set takes it unchanged: picking the third month gives 2, and the
                // formatted text shows 03.
                if (dialogInterface == null || dialogInterface.timeCallback(year, monthOfYear, dayOfMonth)) {
                    Calendar c = Calendar.getInstance();
                    c.set(year, monthOfYear, dayOfMonth);
                    textView.setText(DateUtils.formatDate(c, "yyyy-MM-dd"));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Setting the maximum to now blocks future days, so only today or earlier can be picked.
        if (lessThanToday) {
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        datePicker.show();
    }

    /**
     * 弹出时间选择器
     *
     * @param lessThanToday
     * @param textView
     */
    public void showTimePickDialog2(boolean lessThanToday, TextView textView) {
        // Works like showTimePickDialog without a callback, so every picked date is written. Here
        // TimeUtils.getCalendar parses the text, and a null result falls back to today.
        Calendar calendar = TimeUtils.getCalendar(textView.getText().toString(), "yyyy-MM-dd");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog datePicker = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear, dayOfMonth);
                textView.setText(DateUtils.formatDate(c, "yyyy-MM-dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (lessThanToday) {
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        datePicker.show();
    }

    /**
     * 单选dialog
     * 默认弹出dialog后可点击外部消失
     *
     * @param title
     * @param list
     * @param textView
     */
    public void showSingleChoiceDialog(String title, LinkedHashMap<Integer, String> list, TextView textView) {
        // Passes no callback, and the chain then lets an outside touch close the dialog.
        showSingleChoiceDialog(title, list, textView, null);
    }

    /**
     * 单选dialog
     * textView当前选中的显示在dialog上
     * 默认弹出dialog后可点击外部消失
     *
     * @param title
     * @param list
     * @param textView
     * @param pDialogInterface
     */
    public void showSingleChoiceDialog(String title, LinkedHashMap<Integer, String> list, TextView textView, positiveDialogInterface pDialogInterface) {
        showSingleChoiceDialog(title, list, textView, true, pDialogInterface);
    }

    /**
     * 单选dialog
     * textView当前选中的显示在dialog上
     *
     * @param title
     * @param map
     * @param textView
     * @param canceledOnTouchOutside
     * @param pDialogInterface
     */
    public void showSingleChoiceDialog(String title, LinkedHashMap<Integer, String> map, TextView textView, boolean canceledOnTouchOutside, positiveDialogInterface pDialogInterface) {
        // Labels are taken in map insertion order, so list index i matches the i-th map entry; the
        // keys are never shown. A null or empty map gives a dialog with no items.
        List<String> list = new ArrayList<>();
        if (map != null && map.size() > 0) {
            for (String value : map.values()) {
                list.add(value);
            }
        }

        String[] items = list.toArray(new String[list.size()]);
        // Preselection falls back to index 0, the first item, when the text is empty or is not one
        // of the labels; with labels A, B, C and text B the index is 1.
        int selectedIndex = 0;
        String selectKey = textView.getText().toString();
        if (!TextUtils.isEmpty(selectKey) && list.contains(selectKey)) {
            selectedIndex = list.indexOf(selectKey);
        }

        new MaterialDialog.Builder(mActivity)
                .title(title)
                .items(items)
                .itemsCallbackSingleChoice(selectedIndex, (dialog1, itemView, which, text) -> {
                    // alwaysCallSingleChoiceCallback makes this run on every tap, so the TextView
                    // and pDialogInterface are updated at once, with no confirm button.
                    textView.setText(text.toString());
                    if (pDialogInterface != null) {
                        pDialogInterface.positiveCallback(text.toString());
                    }
                    return false;
                })
                .alwaysCallSingleChoiceCallback()
                .canceledOnTouchOutside(canceledOnTouchOutside)
                .show();
    }

    /**
     * 多项选择dialog
     *
     * @param title
     * @param map
     * @param maxSelected
     * @param textView
     * @param mDialogInterface
     * @param pDialogInterface
     */
    public void showMultiChoiceDialog(String title, LinkedHashMap<Integer, String> map, int maxSelected, TextView textView,
                                      multiDialogInterface mDialogInterface, positiveDialogInterface pDialogInterface) {
        List<String> list = new ArrayList<>();
        if (map != null && map.size() > 0) {
            for (String value : map.values()) {
                list.add(value);
            }
        }

        String[] items = list.toArray(new String[list.size()]);

        //当前字符串对应界面上的一项一项
        List<String> selectedList = new ArrayList<>();
        // The current text is split on '、' to recover the earlier picks; text without the
        // separator counts as a single pick.
        final String selectKey = textView.getText().toString();
        if (!TextUtils.isEmpty(selectKey)) {
            String[] selectKeys;
            if (selectKey.contains("、")) {
                selectKeys = selectKey.split("、");
            } else {
                selectKeys = new String[]{selectKey};
            }
            selectedList = Arrays.asList(selectKeys);
        }

        //当前所选
        List<Integer> selectedIndexList = new ArrayList<>();
        // Parts that are not among the labels are dropped; for text 'A、C' with labels A, B, C the
        // preselected indices are 0 and 2.
        for (String key : selectedList) {
            if (!TextUtils.isEmpty(key) && list.contains(key)) {
                selectedIndexList.add(list.indexOf(key));
            }
        }
        //当前所选对应界面上的标号
        Integer[] selectedIndexs = selectedIndexList.toArray(new Integer[selectedIndexList.size()]);

        // A one-element array so the lambdas can update it. It starts as the current text and holds
        // the text of the last accepted selection.
        final String[] textRes = {selectKey};

        new MaterialDialog.Builder(mActivity)
                .title(title)
                .items(items)
                .itemsCallbackMultiChoice(selectedIndexs, (dialog1, which, text) -> {
                    // A non-null item callback can veto any change by returning false, before the
                    // count check runs.
                    if (mDialogInterface != null && !mDialogInterface.itemCallback(which, text)) {
                        return false;
                    }

                    boolean allowSelectionChange;
                    // With maxSelected 2, a third tick gives which.length 3, shows the limit toast
                    // and returns false, so the tick is refused and textRes keeps the last
                    // accepted text.
                    if (which.length <= maxSelected) {
                        allowSelectionChange = true;
                    } else {
                        allowSelectionChange = false;
                        ToastUtils.show("最多可以选择" + maxSelected + "个选项");
                    }

                    if (allowSelectionChange) {
                        // text holds the labels of all ticked items, joined with '、' to match the
                        // format split above.
                        textRes[0] = StringUtils.array2String(text, "、");
                    }

                    return allowSelectionChange;
                })
                .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                .positiveText("确定")
                .onPositive((dialog1, which) -> {
                    // Only the confirm button writes the TextView and notifies pDialogInterface;
                    // closing the dialog any other way leaves the text unchanged, even if items
                    // were ticked.
                    if (which.equals(DialogAction.POSITIVE)) {
                        textView.setText(textRes[0]);
                        if (pDialogInterface != null) {
                            pDialogInterface.positiveCallback(textRes[0]);
                        }
                    }
                })
                .show();
    }

    /**
     * 得到需要保存的json字符串
     *
     * @param text1DealStr     第一个字符串
     * @param text2Name       第二个字符串往json里面放时对应的key
     * @param text2ValueStr
     * @param text1ValueMap
     * @return
     */
    public String dealJsonStr(String text1DealStr, String text2Name, String text2ValueStr, LinkedHashMap<Integer, String> text1ValueMap) {
        //需要保存的json字符串
        JSONObject jsonObject = new JSONObject();
        // For labels {1:A, 2:B, 3:C}, text 'A、C' and text2Name "other", this yields select "1,3"
        // plus the other value. If a put throws, the exception is only printed and the partly
        // filled object is still returned.
        try {
            jsonObject.put("select", getKeyStr(text1DealStr, text1ValueMap));
            jsonObject.put(text2Name, text2ValueStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 得到需要保存的json字符串中select字段对应的value
     */
    public String getKeyStr(String dealStr, LinkedHashMap<Integer, String> map) {
        // Keys come out in map order, not in dealStr order: 'C、A' with {1:A, 2:B, 3:C} still gives
        // "1,3". An empty dealStr yields no keys, and map must be non-null whenever dealStr is not
        // empty.
        String[] items;
        if (TextUtils.isEmpty(dealStr)) {
            items = new String[]{};
        } else if (dealStr.contains("、")) {
            items = dealStr.split("、");
        } else {
            items = new String[]{dealStr};
        }
        List<String> list = Arrays.asList(items);
        List<Integer> keys = new ArrayList<>();
        if (!list.isEmpty()) {
            //找到list对应占map的key
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                if (list.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
        }
        String select = StringUtils.array2String(keys.toArray(new Integer[keys.size()]), ",");
        return select;
    }

    /**
     * 把json字符串转为Map
     *
     * @param str
     * @return
     */
    public Map<String, String> getMap(String str) {
        //创建Gson对象
        Gson gson = new Gson();
        // The empty HashMap serves only to give Gson its target class; str is parsed into a new
        // map.
        Map<String, Object> map = new HashMap<String, Object>();
        return gson.fromJson(str, map.getClass());
    }

    /**
     * 得到json中select字段对应的value
     */
    public String getValueStr(String dealStr, LinkedHashMap<Integer, String> map) {
        // Reverses getKeyStr: "1,3" with {1:A, 2:B, 3:C} gives 'A、C', in the order the keys appear
        // in dealStr. Empty input, or a null or empty map, gives an empty string.
        if (TextUtils.isEmpty(dealStr)) {
            return "";
        }
        if (map == null || map.size() == 0) {
            return "";
        }
        String[] items;
        if (dealStr.contains(",")) {
            items = dealStr.split(",");
        } else {
            items = new String[]{dealStr};
        }
        List<String> values = new ArrayList<>();
        for (String key : items) {
            // A part that is not an integer throws inside the try and is skipped, so "1,x" yields
            // only the label for key 1.
            try {
                values.add(map.get(Integer.valueOf(key)));
            } catch (Exception e) {
            }
        }
        String select = StringUtils.array2String(values.toArray(new String[values.size()]), "、");
        return select;
    }

    /**
     * Returns the labels for the key1 value in slot 0 and the raw key2 value in slot 1; empty text
     * gives two empty strings. If parsing or a lookup throws JSONException, it is printed and the
     * unread slots stay empty, but a key1 value read before a missing key2 is still converted.
     */
    public String[] dealJsonStr2(String text, String key1, String key2, LinkedHashMap<Integer, String> map) {
        //结果数组
        String[] result = {"", ""};
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        String dealStr = "";
        String other = "";
        try {
            JSONObject jsonObject = new JSONObject(text);
            dealStr = (String) jsonObject.get(key1);
            other = (String) jsonObject.get(key2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result[0] = getValueStr(dealStr, map);
        result[1] = other;
        return result;
    }

    /**
     * Return true to let the picked date be written to the TextView, or false to reject it.
     */
    public interface timeDialogInterface {
        boolean timeCallback(int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * Receives the final text: the tapped label for single choice, or the '、'-joined labels on
     * confirm for multi choice.
     */
    public interface positiveDialogInterface {
        void positiveCallback(String text);
    }

    /**
     * Sees the ticked indices and labels on every change; returning false refuses that change.
     */
    public interface multiDialogInterface {
        boolean itemCallback(Integer[] which, CharSequence[] text);
    }
}
