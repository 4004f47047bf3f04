/*
 * Wraps MessageService requests for the message screens. Each static method builds a call on the
 * shared service, enqueues it with the caller's callback so the result arrives asynchronously, and
 * returns that same call object. The two list requests also add the current user's id and a fixed
 * page size of 10.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.api.service.MessageService;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.message.model.MessageBean;

public class MessageServiceManager {

    /**
     * Created once when the class first loads and shared by every method here.
     */
    private static MessageService service = TxServiceManager.createService(MessageService.class);

    public static TxCall<MyHttpResult<PageBean<MessageBean>>> getMessageList(int page, MyResponseCallback<MyHttpResult<PageBean<MessageBean>>> callback) {
        // getId is called without a null check, so a current user must already be stored in
        // TxUserManager before either list method runs.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        TxCall<MyHttpResult<PageBean<MessageBean>>> txCall = service.getMessageList(user.getId(), page, 10);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall<MyHttpResult<PageBean<MessageBean>>> getMessageList2(int page, MyResponseCallback<MyHttpResult<PageBean<MessageBean>>> callback) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        // Sends the same user id and page size of 10 as getMessageList, plus a trailing 0
        // argument.
        TxCall<MyHttpResult<PageBean<MessageBean>>> txCall = service.getMessageList2(user.getId(), page, 10, 0);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall<MyHttpResult<MessageBean>> getMessageDetail(int id, MyResponseCallback<MyHttpResult<MessageBean>> callback) {
        TxCall<MyHttpResult<MessageBean>> txCall = service.getMessageDetail(id);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall<MyHttpResult> messageFeedback(int id, String feedback, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> txCall = service.messageFeedback(id, feedback);
        txCall.enqueue(callback);
        return txCall;
    }

}
