package com.soltebex.villagedoctor.module.followup.activity.eye.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The eye-care stages of a child (visitEye/selectInfo2, parsed from the whole response): one entry
 * per age stage, its record null while the stage is not visited.
 */
public class EyeBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String age;
        private RecordBean data;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public RecordBean getData() {
            return data;
        }

        public void setData(RecordBean data) {
            this.data = data;
        }
    }

    public static class RecordBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
