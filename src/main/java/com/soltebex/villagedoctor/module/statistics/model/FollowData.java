/*
 * Holds one entry of the follow-up popup's left list: a time string and the FollowDataLv1 rows
 * that the right list shows when that entry is selected.
 */
package com.soltebex.villagedoctor.module.statistics.model;

import java.util.List;

public class FollowData {

    private String time;
    private List<FollowDataLv1> list;

    public void setTime(String time) {
        this.time = time;
    }

    public void setList(List<FollowDataLv1> list) {
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public List<FollowDataLv1> getList() {
        return list;
    }
}
