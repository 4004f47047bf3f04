/*
 * Team row held in StatisticsMonth.teamList, with a name, an id and the counters rCount and
 * contractCount.
 */
package com.soltebex.villagedoctor.module.statistics.model;

public class TeamListBean {

    private String teamName;
    private int rCount;
    private int id;
    private int contractCount;

    /**
     * The only constructor takes just the name, so id and both counters stay 0 until their setters
     * run.
     */
    public TeamListBean(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setRCount(int rCount) {
        this.rCount = rCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContractCount(int contractCount) {
        this.contractCount = contractCount;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getRCount() {
        return rCount;
    }

    public int getId() {
        return id;
    }

    public int getContractCount() {
        return contractCount;
    }
}
