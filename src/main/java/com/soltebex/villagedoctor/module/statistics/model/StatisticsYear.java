/*
 * Year statistics returned by selectByYear and passed whole to YearView.setStatusData: four counts
 * with plain getters and setters and no range checks.
 */
package com.soltebex.villagedoctor.module.statistics.model;

public class StatisticsYear {

    /**
     * Fields never set keep Java's default of 0, so a count that is not filled in reads as 0
     * rather than null.
     */
    private int residentInformationNum;
    private int contractNum;
    private int signInNum;
    private int followUpVisitNum;

    public void setResidentInformationNum(int residentInformationNum) {
        this.residentInformationNum = residentInformationNum;
    }

    public void setContractNum(int contractNum) {
        this.contractNum = contractNum;
    }

    public void setSignInNum(int signInNum) {
        this.signInNum = signInNum;
    }

    public void setFollowUpVisitNum(int followUpVisitNum) {
        this.followUpVisitNum = followUpVisitNum;
    }

    public int getResidentInformationNum() {
        return residentInformationNum;
    }

    public int getContractNum() {
        return contractNum;
    }

    public int getSignInNum() {
        return signInNum;
    }

    public int getFollowUpVisitNum() {
        return followUpVisitNum;
    }
}
