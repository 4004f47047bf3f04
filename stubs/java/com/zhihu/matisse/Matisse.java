// Stand-in for com.zhihu.matisse.Matisse: starts an image pick for the calling activity and reads
// the result. The pick is the system's picker (ACTION_GET_CONTENT, several images when
// maxSelectable > 1), offered together with the camera (ACTION_IMAGE_CAPTURE into a file shared
// by the CaptureStrategy's FileProvider) when capture is on. obtainResult gives the picked Uris,
// obtainPathResult local file paths (picked content is copied into the app's cache).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Photo file of the camera offered with the last pick, and its Uri; null when none. */
    static File sCaptureFile;
    static Uri sCaptureUri;
    static int sMaxSelectable = 1;
    private static Context sAppContext;

    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
        sAppContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mActivity;
    }

    /** The Uris picked (or the photo taken), at most maxSelectable. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty() && sCaptureFile != null && sCaptureFile.length() > 0) {
            uris.add(sCaptureUri != null ? sCaptureUri : Uri.fromFile(sCaptureFile));
        }
        while (uris.size() > Math.max(sMaxSelectable, 1)) {
            uris.remove(uris.size() - 1);
        }
        return uris;
    }

    /** File paths of the picked images (or of the photo taken), in the order of obtainResult. */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        List<Uri> uris = obtainResult(data);
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if (sCaptureUri != null && uri.equals(sCaptureUri)) {
                paths.add(sCaptureFile.getAbsolutePath());
            } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else {
                String path = copyToCache(uri, i);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        return paths;
    }

    private static String copyToCache(Uri uri, int index) {
        if (sAppContext == null) {
            return null;
        }
        File dir = new File(sAppContext.getCacheDir(), "matisse");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String type = sAppContext.getContentResolver().getType(uri);
        String suffix = "image/png".equals(type) ? ".png" : ".jpg";
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + suffix);
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
