/*
 * Month statistics returned by selectByMonth: sign-in and follow-up counts, a sign-in list for the
 * calendar and TeamListBean rows; unset counts stay 0 and unset lists stay null.
 */
package com.soltebex.villagedoctor.module.statistics.model;

import java.util.List;

public class StatisticsMonth {

    private int signInNum;
    private int followUpVisitNum;
    /**
     * DataOfMonthPresenter hands this list to MonthView.setCalendarData together with the selected
     * month index.
     */
    private List<Integer> signInList;
    private List<TeamListBean> teamList;

    public void setSignInNum(int signInNum) {
        this.signInNum = signInNum;
    }

    public void setFollowUpVisitNum(int followUpVisitNum) {
        this.followUpVisitNum = followUpVisitNum;
    }

    public void setSignInList(List<Integer> signInList) {
        this.signInList = signInList;
    }


    public void setTeamList(List<TeamListBean> teamList) {
        this.teamList = teamList;
    }

    public int getSignInNum() {
        return signInNum;
    }

    public int getFollowUpVisitNum() {
        return followUpVisitNum;
    }

    public List<Integer> getSignInList() {
        return signInList;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }
}
