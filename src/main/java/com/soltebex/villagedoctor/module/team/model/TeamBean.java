/*
 * Holds one team's id, name, phone and address, each 0 or null until its setter runs; being
 * Serializable, it can be written out as a whole. TeamMemberBean has teamId and teamName fields of
 * the same types, so members can be matched to a team by id.
 */
package com.soltebex.villagedoctor.module.team.model;

import java.io.Serializable;

/**
 * One of the user's family-doctor teams (UserSpUtils.getTeams); stored with a contract as teamTel (JSON).
 */
public class TeamBean implements Serializable {

    private int teamId;
    private String teamName;
    private String tel;
    private String address;

    public TeamBean() {
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


}
