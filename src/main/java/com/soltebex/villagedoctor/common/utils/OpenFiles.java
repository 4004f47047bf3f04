/*
 * Opens a local file in whichever installed app handles its type. openFileByPath builds an
 * ACTION_VIEW intent and picks a URI scheme by SDK level. It sets the MIME type that getMimeType
 * finds by matching the file suffix against MATCH_ARRAY. When no app accepts the intent, a toast
 * is shown instead of the exception reaching the caller.
 */
package com.soltebex.villagedoctor.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.BuildConfig;

import java.io.File;
import java.util.Locale;

/**
 * 用系统中能打开该类型文件的应用打开本地文件
 */
public class OpenFiles {

    /**
     * 文件后缀与 MIME 类型 {".后缀", "类型"}
     */
    public static final String[][] MATCH_ARRAY = {
            {".3gp", "video/3gpp"},
            {".apk", "application/vnd.android.package-archive"},
            {".avi", "video/x-msvideo"},
            {".bmp", "image/bmp"},
            {".doc", "application/msword"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".xls", "application/vnd.ms-excel"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".ppt", "application/vnd.ms-powerpoint"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {".pdf", "application/pdf"},
            {".gif", "image/gif"},
            {".jpg", "image/jpeg"},
            {".jpeg", "image/jpeg"},
            {".png", "image/png"},
            {".mp3", "audio/x-mpeg"},
            {".mp4", "video/mp4"},
            {".txt", "text/plain"},
            {".htm", "text/html"},
            {".html", "text/html"},
            {".xml", "text/xml"},
            {".wav", "audio/x-wav"},
            {".rar", "application/x-rar-compressed"},
            {".zip", "application/x-zip-compressed"},
            {"", "*/*"}
    };

    /** FileProvider 的 authority（清单中的 provider） */
    public static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".FileProvider";

    public static void openFileByPath(Context context, String path) {
        // A null context or path returns silently. The file itself is never checked for existence.
        if (context == null || path == null) return;
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the activity start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(path));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开该文件的应用");
        }
    }

    private static String getMimeType(String path) {
        // Lower-casing with Locale.ROOT makes "PHOTO.JPG" match ".jpg" whatever the device
        // language.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String[] match : MATCH_ARRAY) {
            if (match[0].length() > 0 && lower.endsWith(match[0])) {
                return match[1];
            }
        }
        return "*/*";
    }
}
