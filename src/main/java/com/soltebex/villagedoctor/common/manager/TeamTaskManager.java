/*
 * Stores two lists of TeamTaskBean in one private preferences file, each as a Gson JSON string
 * under its own key. The get methods parse a fresh list on every call. Changing a returned list
 * therefore has no effect until it is passed to the matching save method.
 */
package com.soltebex.villagedoctor.common.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.villagedoctor.module.team.model.TeamTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow-up items chosen at sign-in (tasks) and in the resident list's type dialog (team tasks),
 * kept in SharedPreferences as JSON. An unsaved list reads back empty.
 */
public class TeamTaskManager {
    private static final String FILE_NAME = "xxt_team_task";
    private static final String KEY_TASKS = "tasks";
    private static final String KEY_TEAM_TASKS = "team_tasks";

    private static TeamTaskManager instance;
    private final Gson gson = new Gson();

    /**
     * Creates the single instance on the first call; the lock keeps two threads from each creating
     * one.
     */
    public static TeamTaskManager getInstance() {
        if (instance == null) {
            synchronized (TeamTaskManager.class) {
                if (instance == null) {
                    instance = new TeamTaskManager();
                }
            }
        }
        return instance;
    }

    private TeamTaskManager() {
    }

    public List<TeamTaskBean> getTasks(Context context) {
        return read(context, KEY_TASKS);
    }

    public void saveTasks(Context context, List<TeamTaskBean> tasks) {
        write(context, KEY_TASKS, tasks);
    }

    public List<TeamTaskBean> getTeamTasks(Context context) {
        return read(context, KEY_TEAM_TASKS);
    }

    public void saveTeamTasks(Context context, List<TeamTaskBean> tasks) {
        write(context, KEY_TEAM_TASKS, tasks);
    }

    private SharedPreferences sp(Context context) {
        // Any context works here, since the lookup goes through the application context and always
        // names the same file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private List<TeamTaskBean> read(Context context, String key) {
        String json = sp(context).getString(key, null);
        List<TeamTaskBean> list = null;
        if (json != null) {
            list = gson.fromJson(json, new TypeToken<List<TeamTaskBean>>() {
            }.getType());
        }
        // A missing key leaves json null. Saving a null list writes the text "null", which Gson
        // parses back to null. Both cases come back as an empty list.
        return list != null ? list : new ArrayList<TeamTaskBean>();
    }

    private void write(Context context, String key, List<TeamTaskBean> tasks) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this sees the new list.
        sp(context).edit().putString(key, gson.toJson(tasks)).apply();
    }
}
