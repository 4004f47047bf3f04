package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.module.message.model.MessageBean;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Both list methods call message/selectToByPage; getMessageList2 adds only isRead. All parameters
 * are primitive int, so each one is always sent.
 */
public interface MessageService {

    /**
     * Get message list.
     *
     * @param toUserId the to user id
     * @param pageNum  the page num
     * @param size     the size
     * @return the call
     */
    @GET("message/selectToByPage")
    TxCall<MyHttpResult<PageBean<MessageBean>>> getMessageList(@Query("toUserId") int toUserId, @Query("pageNum") int pageNum, @Query("size") int size);

    /**
     * Get message list.
     *
     * @param toUserId the to user id
     * @param pageNum  the page num
     * @param size     the size
     * @param isRead   the is read
     * @return the call
     */
    @GET("message/selectToByPage")
    TxCall<MyHttpResult<PageBean<MessageBean>>> getMessageList2(@Query("toUserId") int toUserId, @Query("pageNum") int pageNum, @Query("size") int size, @Query("isRead") int isRead);

    /**
     * Returns a single MessageBean looked up by its int id.
     */
    @GET("message/selectInfo")
    TxCall<MyHttpResult<MessageBean>> getMessageDetail(@Query("id") int id);

    /**
     * Feedback text goes in the URL query string of a PUT, not in a body, and Retrofit URL-encodes
     * it.
     */
    @PUT("message/feedback")
    TxCall<MyHttpResult> messageFeedback(@Query("id") int id, @Query("feedbackContent") String feedbackContent);
}
