/*
 * Pairs the view and presenter interfaces for the month and year statistics screens; presenters
 * load data and push the label, the status object and, for months, calendar sign-ins to their
 * view.
 */
package com.soltebex.villagedoctor.module.statistics.mvp;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsMonth;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsYear;

import java.util.List;

public class StatisticsContract {
    public interface MonthView extends IView {
        void setMonthData(int month);

        void setStatusData(StatisticsMonth result);

        /**
         * position is the zero-based month index, and signInList may arrive empty while a month
         * loads or after a failed request.
         */
        void setCalendarData(int position, List<Integer> signInList);
    }

    public interface MonthPresenter extends IPresenter<MonthView> {
        void showMonthPop();

        void selectByMonth(boolean showProgress);

    }

    public interface YearView extends IView {
        void setYearData(int year);

        void setStatusData(StatisticsYear result);
    }

    public interface YearPresenter extends IPresenter<YearView> {
        void showYearPop();

        void selectByYear(int year, boolean showProgress);
    }
}
