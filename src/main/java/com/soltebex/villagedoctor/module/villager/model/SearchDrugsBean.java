package com.soltebex.villagedoctor.module.villager.model;

import java.io.Serializable;

/**
 * A drug found by name (medicine/selectByPage): code (abbreviation), dosage and use method fill a drug row of the exam form.
 */
public class SearchDrugsBean implements Serializable {

    private String name;
    private String code;
    private String dosage;
    private String useMethod;

    public SearchDrugsBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getUseMethod() {
        return useMethod;
    }

    public void setUseMethod(String useMethod) {
        this.useMethod = useMethod;
    }


}
