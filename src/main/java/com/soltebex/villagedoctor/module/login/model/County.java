/*
 * Plain holder for one entry of the county list. LoginActivity shows name in its spinner and
 * stores code as the session county id.
 */
package com.soltebex.villagedoctor.module.login.model;

/**
 * 县区（common/getCounty），登录时选择
 */
public class County {
    private int id;
    /** 县区编码 */
    private String code;
    /** 县区名 */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
