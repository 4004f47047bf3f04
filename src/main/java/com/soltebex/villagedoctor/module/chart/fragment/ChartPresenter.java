/*
 * Fetches a patient's blood-pressure or blood-sugar readings through BloodServiceManager and
 * reduces them to at most seven chart points, one per calendar day, for the attached ChartView.
 * Both fetch methods feed the shared generic selectList, which tells the two record types apart
 * with instanceof, so one presenter serves either chart fragment. Results and errors reach the
 * view only while it is attached, and a null or empty result goes to setEmpty instead of setData.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import android.app.Activity;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.api.BloodServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.module.chart.model.BloodPressureRecord;
import com.soltebex.villagedoctor.module.chart.model.BloodSugarRecord;

import java.util.ArrayList;
import java.util.List;

public class ChartPresenter extends BasePresenter<ChartContract.ChartView> implements ChartContract.ChartPresenter {

    ChartPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onAttached() {

    }

    @Override
    public void getPressureList(String name, String number, String cid) {
        // The request is registered through addTxCall from BasePresenter; success goes straight to
        // selectList, while an error updates the view only if it is still attached.
        addTxCall(BloodServiceManager.getPressureList(name, number, cid, new MyResponseCallback<MyHttpResult<List<BloodPressureRecord>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<BloodPressureRecord>> result) {
                selectList(result.getData());
            }

            @Override
            public void onError(TxException e) {
                if (isViewAttached()) {
                    getView().setError(e.getDetailMessage());
                }
            }
        }));
    }

    @Override
    public void getSugarList(String name, String number, String cid) {
        addTxCall(BloodServiceManager.getSugarList(name, number, cid, new MyResponseCallback<MyHttpResult<List<BloodSugarRecord>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<BloodSugarRecord>> result) {
                selectList(result.getData());
            }

            @Override
            public void onError(TxException e) {
                if (isViewAttached()) {
                    getView().setError(e.getDetailMessage());
                }

            }
        }));
    }

    /**
     * Keeps the first record seen for each distinct date, stops at seven dates, then builds
     * reversed axis labels and value strings. Example: dates A, B and C in list order give xLabel
     * {C, B, A, "", "", "", ""} and data arrays of length 3. With a single date the arrays have
     * length 7, the label sits in slots 0 and 6, and every data slot repeats that one reading.
     */
    private <T> void selectList(List<T> list) {
        if (list != null && !list.isEmpty()) {
            int count = 0;

            List<String> paramList = new ArrayList<>();
            List<String> mlist = new ArrayList<>();
            List<T> selectList = new ArrayList<>();
            for (T t : list) {
                if (count == 7) {
                    break;
                }
                String time = "0000-00-00 00:00";

                if (t instanceof BloodSugarRecord) {
                    BloodSugarRecord record = (BloodSugarRecord) t;
                    time = record.getNewTestTime();
                } else if (t instanceof BloodPressureRecord) {
                    BloodPressureRecord record = (BloodPressureRecord) t;
                    time = record.getNewTestTime();
                }
                String data = "";
                if (time != null) {
                    // Only the part before the first space is kept; a null time gives "", so all
                    // records without a time share one slot.
                    data = time.split(" ")[0];
                }

                if (!paramList.contains(data)) {
                    paramList.add(data);
                    // A yyyy-MM-dd prefix becomes MM-dd for the axis; shorter strings are used
                    // unchanged.
                    mlist.add(data.length() >= 10 ? data.substring(5, 10) : data);
                    selectList.add(t);
                    count++;
                }
            }
            // count is reused here: the data arrays get one slot per date, except in the
            // single-date case, which needs seven slots so the lone reading can span the chart.
            if (mlist.size() > 1) {
                count = mlist.size();
            } else {
                count = 7;
            }

            int listPosition = 0;
            String[] xLabel = new String[7];
            String[] data1 = new String[count];
            String[] data2 = new String[count];
            //默认以7天为基准，需要添加几天数据自行更改此处的数字
            for (int i = 0; i < 7; i++) {
                if (i < mlist.size()) {
                    listPosition = mlist.size() - i - 1;
                    xLabel[i] = mlist.get(listPosition);
                } else if (mlist.size() == 1 && i == 6) {
                    listPosition = 0;
                    xLabel[i] = mlist.get(listPosition);
                } else {
                    xLabel[i] = "";
                }
                // With a single date, listPosition stays 0 after i = 0, so slots 1 to 6 repeat the
                // same record; data2 stays null for sugar records.
                if (mlist.size() == 1 || i < mlist.size()) {
                    T bean = selectList.get(listPosition);
                    if (bean instanceof BloodSugarRecord) {
                        BloodSugarRecord record = (BloodSugarRecord) bean;
                        data1[i] = String.valueOf(record.getBloodSugarValue());
                    } else if (bean instanceof BloodPressureRecord) {
                        BloodPressureRecord record = (BloodPressureRecord) bean;
                        data1[i] = String.valueOf(record.getSbpblood());
                        data2[i] = String.valueOf(record.getDbpblood());
                    }
                }
            }
            if (isViewAttached()) {
                // The whole list, not only the charted records, goes to the view for its adapter.
                getView().setData(list, xLabel, data1, data2);
            }
        } else {
            if (isViewAttached()) {
                getView().setEmpty();
            }
        }
    }
}
