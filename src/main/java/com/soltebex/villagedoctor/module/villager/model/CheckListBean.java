package com.soltebex.villagedoctor.module.villager.model;


/**
 * A row of the old check-up date list (VillagerCheckActivity).
 */
public class CheckListBean {

    private String name;

    public CheckListBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
