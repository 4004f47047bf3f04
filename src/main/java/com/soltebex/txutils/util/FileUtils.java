package com.soltebex.txutils.util;

import android.content.Context;

import com.soltebex.txutils.TxUtils;

import java.io.File;

/** Files of the app. */
public class FileUtils {

    /** The folder name under the app's external files folder (its files folder when there is no external one), made if missing. */
    public static String getExternalRootPtah(String name) {
        Context context = TxUtils.getInstance().getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Deletes the folder at path with everything in it. */
    public static boolean deleteDir(String path) {
        return path != null && deleteDir(new File(path));
    }

    private static boolean deleteDir(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
        }
        return file.delete();
    }
}
