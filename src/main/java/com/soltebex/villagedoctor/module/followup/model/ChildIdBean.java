package com.soltebex.villagedoctor.module.followup.model;

/**
 * One age stage of a child's TCM visits (visitChildMedicine/selectInfo2): the stage and its record,
 * null when not visited yet.
 */
public class ChildIdBean {

    private String age;
    private DataBean data;

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

}
