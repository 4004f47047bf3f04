/*
 * Holds one team's id, name, tel, address and member doctors. getMember returns the stored list
 * itself, so any change a caller makes to that list shows up in this bean.
 */
package com.soltebex.villagedoctor.module.contacts.model;

import java.util.List;

/**
 * A team of the user with its members (user/selectMyTeams).
 */
public class TeamBean {

    private int teamId;
    private String teamName;
    private String tel;
    private String address;
    /**
     * Null until a list is set, so callers that iterate it must check for null first.
     */
    private List<DoctorBean> member;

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

    public List<DoctorBean> getMember() {
        return member;
    }

    public void setMember(List<DoctorBean> member) {
        this.member = member;
    }

}
