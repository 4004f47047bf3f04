/*
 * Mutable record for one team, holding a name, an id and two counters, rCount and contractCount;
 * it has the same fields as TeamListBean but a no-argument constructor.
 */
package com.soltebex.villagedoctor.module.statistics.model;

public class Team {

    private String teamName;
    /**
     * Counters and id stay 0 until their setters run; teamName stays null.
     */
    private int rCount;
    private int id;
    private int contractCount;

    ///////////////////////////////////////////////////////////////////////////
    // getter and setter
    ///////////////////////////////////////////////////////////////////////////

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
