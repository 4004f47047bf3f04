/*
 * Presenter and view interfaces for the sugar and pressure charts; the view receives records with
 * label, max and min arrays, or an empty or error signal.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;

import java.util.List;

public class ChartContract {
    public interface ChartPresenter extends IPresenter<ChartView> {
        void getSugarList(String name, String time1, String time2);
        void getPressureList(String name, String time1, String time2);
    }

    public interface ChartView<T> extends IView{
        void setData(List<T> records, String[] labels, String[] max, String[] min);

        void setEmpty();

        void setError(String s);
    }
}
