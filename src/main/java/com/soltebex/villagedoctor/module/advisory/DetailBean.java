/*
 * Carries one resident's question as read from a server response, together with the list of
 * replies to it. The question has text, a time string, a pic string and the asker's resident id.
 * Each reply in the nested AnswerBean has content, a user name, a department name, a resident
 * name, an int state and a time. There are only plain getters and setters, with no parsing,
 * validation or defaults, so missing fields are null or 0.
 */
package com.soltebex.villagedoctor.module.advisory;

import java.util.List;

/**
 * A resident's question with its pictures (comma separated) and the replies.
 */
public class DetailBean {

    private String content;
    private String time;
    /**
     * One string for all the pictures, which a caller has to split before the urls can go to an
     * image list.
     */
    private String pic;
    private int residentId;
    /**
     * Null when no replies were set, because no empty list is substituted.
     */
    private List<AnswerBean> answer;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getResidentId() {
        return residentId;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    /**
     * Static, so a reply can be built without a DetailBean instance.
     */
    public static class AnswerBean {

        private String content;
        private String userName;
        private String deptName;
        private String residentName;
        private int state;
        private String time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }

}
