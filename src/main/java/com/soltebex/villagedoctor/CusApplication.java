package com.soltebex.villagedoctor;

import android.app.Application;
import android.text.TextUtils;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.TxUtils;
import com.soltebex.villagedoctor.api.intercept.MyMockInterceptor;
import com.soltebex.villagedoctor.module.device.activity.UploadDataActivity;
import com.soltebex.villagedoctor.module.main.fragment.HomeFragment;
import com.soltebex.villagedoctor.module.message.activity.MessageActivity2;

/**
 * The process-wide set-up: maker library context, the HTTP client of TxServiceManager (base URL of
 * the chosen network environment, MyMockInterceptor for the offline mode), and the push handler
 * that feeds the notice red point, the notice list and the device results.
 */
public class CusApplication extends Application {

    private static CusApplication application;
    /**
     * Unread notices counted from pushes; MessageActivity2 sets it back to 0.
     */
    private static int messageNum;

    public static CusApplication getApplication() {
        return application;
    }

    public static int getMessageNum() {
        return messageNum;
    }

    public static void setMessageNum(int num) {
        messageNum = num;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        TxUtils.getInstance().init(this);
        initServer();
    }

    /**
     * (Re)builds the HTTP client on the "api" address of the stored network environment
     * (Constant.BASE_URLS). LoginActivity calls it again after choosing one.
     */
    public static void initServer() {
        TxServiceManager.init(Constant.getBaseUrl(0), new MyMockInterceptor());
    }

    /**
     * Push entry point (stand-in for the push SDK's message handler). A device result ("bxd" = ECG,
     * "bcd" = B-ultrasound, body = the result id) goes to UploadDataActivity; any other push is a
     * notice: one more unread message, the home red point and the notice list are refreshed.
     */
    public static void onPush(String type, String body) {
        if ("bxd".equals(type) || "bcd".equals(type)) {
            if (!TextUtils.isEmpty(body)) {
                UploadDataActivity.startPushId(body, type);
            }
        } else {
            messageNum++;
            HomeFragment.showRedPoint();
            MessageActivity2.startRefresh(true);
        }
    }

    public interface noticeInterface {
        void notice();
    }

    public interface refreshInterface {
        void onRefresh(boolean isSocket);
    }

    public interface pushInterface {
        void pushId(String id, String type);
    }
}
