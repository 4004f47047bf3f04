/*
 * Fetches statistics for the logged-in user: a monthly summary, per-month follow data and a yearly
 * summary. Each method reads the current user's id from TxUserManager, builds a call on the shared
 * StatisticsService with that id and the given period, enqueues the callback and returns the call.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.service.StatisticsService;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.statistics.model.FollowData;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsMonth;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsYear;

import java.util.List;

public class StatisticsServiceManager {

    /**
     * Created once at class load and shared by all three methods.
     */
    private static StatisticsService service = TxServiceManager.createService(StatisticsService.class);

    public static TxCall selectByMonth(int month, MyResponseCallback<MyHttpResult<StatisticsMonth>> callback){
        // user is dereferenced with no null check, so this method and the other two need a current
        // user already stored.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        TxCall<MyHttpResult<StatisticsMonth>> txCall = service.selectByMonth(user.getId(),month);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall followData(int month, MyResponseCallback<MyHttpResult<List<FollowData>>> callback){
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        // Takes the same month argument as selectByMonth but yields a list of FollowData.
        TxCall<MyHttpResult<List<FollowData>>> txCall = service.followData(user.getId(),month);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall selectByYear(int year, MyResponseCallback<MyHttpResult<StatisticsYear>> callback){
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        TxCall<MyHttpResult<StatisticsYear>> txCall = service.selectByYear(user.getId(),year);
        txCall.enqueue(callback);
        return txCall;
    }
}
