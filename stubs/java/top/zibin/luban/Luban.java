// Stand-in for top.zibin.luban.Luban: compresses images off the main thread with Bitmap: each image
// is decoded subsampled (longer side at most MAX_SIDE), turned upright by its EXIF orientation and
// written as JPEG (PNG stays PNG) into the target folder. Images the filter refuses, or not larger
// than ignoreBy KB, are handed back unchanged. The listener hears onStart and then onSuccess(file)
// or onError for every image, on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Builder mBuilder;

    private Luban(Builder builder) {
        mBuilder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> mPaths = new ArrayList<>();
        private int mLeastCompressSize = 100;
        private String mTargetDir;
        private CompressionPredicate mCompressionPredicate;
        private OnRenameListener mRenameListener;
        private OnCompressListener mCompressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            mPaths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(List<String> paths) {
            mPaths.addAll(paths);
            return this;
        }

        /** Images of at most size KB are not compressed. */
        public Builder ignoreBy(int size) {
            mLeastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            mCompressionPredicate = compressionPredicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            mRenameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mCompressListener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }

    private void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener listener = mBuilder.mCompressListener;
        for (final String path : new ArrayList<>(mBuilder.mPaths)) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onStart();
                            }
                        }
                    });
                    try {
                        final File result = compressOrKeep(path);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(result);
                                }
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private File compressOrKeep(String path) throws IOException {
        if (path == null) {
            throw new IOException("no image path");
        }
        File source = new File(path);
        if (mBuilder.mCompressionPredicate != null && !mBuilder.mCompressionPredicate.apply(path)) {
            return source;
        }
        if (source.length() <= mBuilder.mLeastCompressSize * 1024L) {
            return source;
        }
        return compress(source, targetFile(path));
    }

    private File targetFile(String path) throws IOException {
        File dir;
        if (mBuilder.mTargetDir != null) {
            dir = new File(mBuilder.mTargetDir);
        } else {
            File cache = mBuilder.context.getExternalCacheDir();
            dir = new File(cache != null ? cache : mBuilder.context.getCacheDir(), "luban_disk_cache");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = mBuilder.mRenameListener != null ? mBuilder.mRenameListener.rename(path) : null;
        if (name == null || name.isEmpty()) {
            name = System.currentTimeMillis() + (int) (Math.random() * 1000) + (isPng(path) ? ".png" : ".jpg");
        }
        return new File(dir, name);
    }

    private static boolean isPng(String path) {
        return path.toLowerCase().endsWith(".png");
    }

    private static File compress(File source, File target) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int sample = 1;
        // The sample size here is the smallest power of two that brings the longer side to at most
        // MAX_SIDE, so 4000x3000 tries 1, then 2 (2000 is still over 1920), then stops at 4
        // (1000). Luban itself instead picks the sample size from the ratio of the sides and fixed
        // length steps.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        // Every decoded image is turned by its EXIF orientation in this stub, while Luban itself
        // rotates only images it detects as JPEG.
        int degrees = rotation(source.getAbsolutePath());
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        boolean png = isPng(source.getName());
        try (OutputStream out = new FileOutputStream(target)) {
            // A .png source is written as PNG in this stub, while Luban itself writes JPEG unless
            // focusAlpha is set on its builder, and this stub's builder has no such setting.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private static int rotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
