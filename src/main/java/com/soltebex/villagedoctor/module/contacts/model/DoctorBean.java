/*
 * Carries one doctor's profile. Each field has a getter and a setter that store and return the
 * value unchanged. Being Serializable, an instance can travel in an Intent extra or a Bundle, and
 * every field is an int or a String, so serialization needs nothing extra.
 */
package com.soltebex.villagedoctor.module.contacts.model;

import java.io.Serializable;

/**
 * A doctor of a team or department; gender 1 = male, leader 1 = team leader.
 */
public class DoctorBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Changing the
     * fields or the non-private methods changes that id, and instances serialized earlier then
     * fail to deserialize.
     */
    private int id;
    private String name;
    /**
     * Unset ints default to 0, so a doctor with no gender or leader data reads as 0. Neither code
     * named in the class comment is 0.
     */
    private int gender;
    private String phone;
    private String avatar;
    private String title;
    private String orgName;
    private String teamName;
    private String area;
    private int leader;
    private String content;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getLeader() {
        return leader;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
