/*
 * Holds one template entry under a package service item: its own id and name, plus the templateId
 * and templateName that identify the follow-up template. Unlike TeamPackageLevel1, it does not
 * implement MultiItemEntity; it is only a Serializable value carried in its parent's list.
 */
package com.soltebex.villagedoctor.module.team.model;

import java.io.Serializable;

/**
 * A service item of an executable package; templateName names the follow-up template (血压, 血糖, 心电, B超).
 */
public class TeamPackageLevel2 implements Serializable {

    private int id;
    private String name;
    private int templateId;
    private String templateName;

    public TeamPackageLevel2() {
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

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }


}
