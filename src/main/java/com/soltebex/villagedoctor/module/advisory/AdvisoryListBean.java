/*
 * Holds one page of residents' questions as read from a server response: a list whose items each
 * carry an id, the resident's name, the question text, a time string, an int state and a questRead
 * string. There are only plain getters and setters, with no checks or conversions, so absent
 * fields stay null or 0.
 */
package com.soltebex.villagedoctor.module.advisory;

import java.util.List;

/**
 * A page of residents' questions (/residentQuestion/selectByUserPageUtil).
 */
public class AdvisoryListBean {

    /**
     * Null until setList is called, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so an item can be built without an outer AdvisoryListBean.
     */
    public static class ListBean {

        private int id;
        private String residentName;
        private String content;
        /**
         * Kept as the text received and never parsed into a date here.
         */
        private String time;
        private int state;
        private String questRead;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getQuestRead() {
            return questRead;
        }

        public void setQuestRead(String questRead) {
            this.questRead = questRead;
        }

    }

}
