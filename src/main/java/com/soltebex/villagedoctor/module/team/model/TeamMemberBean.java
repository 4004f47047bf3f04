/*
 * Holds one team member's id, name, phone, department, identity and description, together with a
 * copy of their team's id and name. Every field starts at 0 or null and is filled only by setters.
 * Nothing here checks that teamId matches an existing TeamBean.
 */
package com.soltebex.villagedoctor.module.team.model;

import java.io.Serializable;

/**
 * A member (doctor) of a team (team/getByTeamUsers); stored with a contract as teamJson.
 */
public class TeamMemberBean implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String deptName;
    private int teamId;
    private String teamName;
    /**
     * identity and des are free text; no format is enforced here.
     */
    private String identity;
    private String des;

    public TeamMemberBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }


}
