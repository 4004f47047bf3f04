/*
 * Checks form input. Each check method shows a toast and returns false on bad input, or returns
 * true otherwise, while isHttpUrl only classifies a string. Callers share one instance from
 * getInstance, created on first use.
 */
package com.soltebex.villagedoctor.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.soltebex.txutils.util.ToastUtils;

/**
 * 表单输入校验，不合格时 Toast 提示并返回 false
 */
public class PatternUtils {

    private static PatternUtils instance;

    public static PatternUtils getInstance() {
        if (instance == null) {
            synchronized (PatternUtils.class) {
                if (instance == null) {
                    instance = new PatternUtils();
                }
            }
        }
        return instance;
    }

    private PatternUtils() {
    }

    /**
     * 姓名：2 到 15 个汉字，可含间隔号“·”
     */
    public boolean checkRealName(Context context, String name) {
        // The first and last characters must be CJK ideographs in U+4E00–U+9FA5. Between them are
        // 0 to 13 ideographs or the separators "·" or "•", so lengths run from 2 to 15. "张三"
        // passes, "张" fails for being too short, and "张·" fails because it ends with a separator.
        if (!TextUtils.isEmpty(name) && name.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·•]{0,13}[\\u4e00-\\u9fa5]")) {
            return true;
        }
        ToastUtils.show("请输入正确的姓名");
        return false;
    }

    /**
     * 身份证号
     */
    public boolean checkIdCard(Context context, String idCard) {
        // IdCardTool.validateCard decides validity; only a false result shows the toast.
        if (IdCardTool.validateCard(idCard)) {
            return true;
        }
        ToastUtils.show("请输入正确的身份证号");
        return false;
    }

    /**
     * 是否网络地址（http/https），否则为本地路径
     */
    public boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
