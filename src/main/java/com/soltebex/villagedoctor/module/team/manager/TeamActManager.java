package com.soltebex.villagedoctor.module.team.manager;

import com.soltebex.villagedoctor.module.team.model.TeamTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tasks a doctor can choose at the (old) village sign-in; type 0 and 1 are what the old upload
 * screen reads (0 blood sugar, 1 blood pressure).
 */
public class TeamActManager {

    public static List<TeamTaskBean> getTasks() {
        List<TeamTaskBean> tasks = new ArrayList<>();
        tasks.add(new TeamTaskBean(0, "血糖"));
        tasks.add(new TeamTaskBean(1, "血压"));
        return tasks;
    }
}
