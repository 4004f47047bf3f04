/*
 * Plain holder for the signed-in user. LoginActivity reads teamIdStr to load the teams and hands
 * the whole object to TxUserManager. MainActivity reads id for the sign-in request. The int fields
 * default to 0 when the response leaves them out.
 */
package com.soltebex.villagedoctor.module.login.model;

/**
 * 登录用户（user/login、team/selectByUserId 返回），由 TxUserManager 保存为当前用户
 */
public class User {
    /**
     * Passed as the user id in MainActivity's sign-in request.
     */
    private int id;
    /** 登录名 */
    private String username;
    /** 姓名 */
    private String name;
    private String phone;
    /** 科室 */
    private String deptName;
    /** 机构 */
    private String orgName;
    /**
     * A single team id kept alongside teamIdStr. LoginActivity uses teamIdStr, not this field, for
     * the session and the team request.
     */
    private String teamId;
    /** 所在团队 id，逗号分隔 */
    private String teamIdStr;
    private String teamName;
    /** 县区编码 */
    private String countyId;
    /** 县区名 */
    private String county;
    /** 1 男，2 女 */
    private int gender;
    /** 职称 */
    private String title;
    /** 头像地址 */
    private String avatar;
    /** 1 = 团队队长 */
    private int leader;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamIdStr() {
        return teamIdStr;
    }

    public void setTeamIdStr(String teamIdStr) {
        this.teamIdStr = teamIdStr;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLeader() {
        return leader;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }
}
