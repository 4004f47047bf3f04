/*
 * Wraps UserService for login, password changes, profile reads and edits, team lookups, push
 * client ids, county lists and sign-in. Each static method turns its arguments into one call on
 * the shared service, enqueues the callback and returns that call. Passwords given to login and
 * resetPassword are MD5-hashed here before sending. Both login paths reach the same service login
 * endpoint with the source "app".
 */
package com.soltebex.villagedoctor.api;

import android.text.TextUtils;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.util.MD5EncryptUtils;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.service.UserService;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.contacts.model.TeamBean;
import com.soltebex.villagedoctor.module.login.model.County;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.SignBean;

import java.util.List;
import java.util.Map;

public class UserServiceManager {
    /**
     * Created once at class load and shared by every method.
     */
    private static UserService service = TxServiceManager.createService(UserService.class);

    public static TxCall login(String name, String pwd, int versionCode, MyResponseCallback<MyHttpResult<User>> callback) {
        // The two trailing null ids are the third-party slots that loginByThird fills. pwd is
        // hashed with MD5EncryptUtils before it leaves this method.
        TxCall<MyHttpResult<User>> txCall = service.login(name, MD5EncryptUtils.encryptMD5(pwd), versionCode, null, null,"app");
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall loginByThird(String name, String pwd, int versionCode, String qqUnionId, String wechatUnionId, MyResponseCallback<MyHttpResult<User>> callback) {
        // TextUtils.isEmpty is true for null or "", so an empty or null password is sent as is
        // rather than hashed. Any other value is hashed as in login.
        String md5Pwd = !TextUtils.isEmpty(pwd) ? MD5EncryptUtils.encryptMD5(pwd) : pwd;
        TxCall<MyHttpResult<User>> txCall = service.login(name, md5Pwd, versionCode, qqUnionId, wechatUnionId,"app");
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall forgetPassword(String phone, String newPwd, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> txCall = service.forgetPassword(phone, newPwd);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall resetPassword(String id, String oldPwd, String newPwd, MyResponseCallback<MyHttpResult> callback) {
        // Both the old and new passwords are hashed here, so callers pass plain text.
        TxCall<MyHttpResult> txCall = service.resetPassword(id, MD5EncryptUtils.encryptMD5(oldPwd), MD5EncryptUtils.encryptMD5(newPwd));
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getUserInfo(int id, MyResponseCallback<MyHttpResult<User>> callback) {
        TxCall<MyHttpResult<User>> txCall = service.getUserInfo(id);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall modifyUserInfo(String id, Map<String, String> params, MyResponseCallback callback) {
        // params is forwarded unchanged. The callback is a raw MyResponseCallback, so no result
        // type is checked.
        TxCall<MyHttpResult> txCall = service.modifyUserInfo(id,params);
        txCall.enqueue(callback);
        return txCall;
    }



    public static TxCall getMyTeamMember(String teamId, MyResponseCallback<MyHttpResult<List<DoctorBean>>> callback) {
        // Only teamId is set; the other four arguments of selectNotByPage are null.
        TxCall<MyHttpResult<List<DoctorBean>>> txCall = service.selectNotByPage(null, teamId, null, null,null);
        txCall.enqueue(callback);
        return txCall;
    }


    public static TxCall getMyTeams(String teamIdStr, MyResponseCallback<MyHttpResult<List<TeamBean>>> callback) {
        // teamIdStr is passed as one string to selectByTeamId, and the result is a list of
        // TeamBean.
        TxCall<MyHttpResult<List<TeamBean>>> txCall = service.selectByTeamId(teamIdStr);
        txCall.enqueue(callback);
        return txCall;
    }


    public static TxCall updateClientId(String id,String clientId,MyResponseCallback<MyHttpResult<String>> callback ) {

        // Sends the user id with clientId, and the reply carries a String.
        TxCall<MyHttpResult<String>> txCall = service.updateClientId(id,clientId);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getCountyList(MyResponseCallback<MyHttpResult<List<County>>>callback){
        TxCall<MyHttpResult<List<County>>> txCall=service.getCountyList();
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 获取实时签到
     * @param callback 回调
     * @return Txcall
     */
    public static TxCall getIsSign(MyResponseCallback<MyHttpResult<SignBean>>callback){
        TxCall<MyHttpResult<SignBean>> txCall=service.getIsSign();
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 实时签到
     * @param id id
     * @param location 位置
     * @param callback 回调
     * @return Txcall
     */
    public static TxCall signInNew(int id, String location, MyResponseCallback<MyHttpResult> callback) {
        // The literal "1" goes first, as in TeamServiceManager.signIn, followed by id and the
        // location string.
        TxCall<MyHttpResult> txCall = service.signInNew("1", id, location);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getSignList(int id,MyResponseCallback<MyHttpResult<List<SignBean>>> callback){
        // Takes a user id and returns a List<SignBean>, the same bean type that getIsSign returns
        // singly.
        TxCall<MyHttpResult<List<SignBean>>> txCall=service.getSignList(id);
        txCall.enqueue(callback);
        return txCall;
    }
}
