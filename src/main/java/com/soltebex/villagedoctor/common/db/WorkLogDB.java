/*
 * Reads and writes WorkLogModel rows in the shared database. Each query is limited to the
 * logged-in user through operatorId. Day queries match createTime by prefix with LIKE, so
 * createTime must begin with text in the same format as the day string passed in. getIsRepeatWork
 * reports whether this user already has a row for the same resident, visit date and type. With no
 * user, or on any exception, reads return an empty list or false.
 */
package com.soltebex.villagedoctor.common.db;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.db.util.DbUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import java.util.ArrayList;
import java.util.List;

public class WorkLogDB {

    private static DbManager db;

    static {
        db = DbUtils.getDb();
    }

    // 获取当前登录用户今天的工作记录
    public static List<WorkLogModel> getTodayWorkLogByUid() {
        List<WorkLogModel> list = new ArrayList<>();
        try {
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            if (user == null) {
                return list;
            }
            // The pattern is the current day string followed by %, so every row whose createTime
            // starts with today's text matches. Rows are ordered by id with the flag true.
            list = db.selector(WorkLogModel.class).where("createTime", "like", TimeUtils.getCurrentDay() + "%").and("operatorId", "=", user.getId()).orderBy("id", true).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * date is used as a raw LIKE prefix. A shorter prefix widens the match, and any % or _ inside
     * it acts as a wildcard.
     */
    public static List<WorkLogModel> getWorkLogByUidAndDate(String date) {
        List<WorkLogModel> list = new ArrayList<>();
        try {
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            if (user == null) {
                return list;
            }
            list = db.selector(WorkLogModel.class).where("createTime", "like", date + "%").and("operatorId", "=", user.getId()).orderBy("id", true).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void saveWorkLog(WorkLogModel workLogModel) {
        try {
            // Prints the result of saveBindingId to standard output. Failures are only printed, so
            // callers cannot tell whether the row was saved.
            System.out.println(db.saveBindingId(workLogModel));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getIsRepeatWork(String residentNumber, String visitDate, String type) {
        boolean isRepeat = false;
        try {
            User user = TxUserManager.getInstance().getCurrentUser(User.class);

            if (user == null) {
                return isRepeat;
            }
            // All four columns must match exactly. Finding any row marks the work as a repeat.
            WorkLogModel workLogModel = db.selector(WorkLogModel.class).where("residentNumber", "=", residentNumber).and("operatorId", "=", user.getId()).and("visitDate", "=", visitDate).and("type", "=", type).findFirst();
            if (workLogModel != null)
                isRepeat = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRepeat;
    }

}
