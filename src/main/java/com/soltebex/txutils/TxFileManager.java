/*
 * Enqueues each transfer on the client built by TxServiceManager.init, or on a fresh default
 * client before then, and posts every outcome through a main-looper handler. Uploads build a
 * multipart body and go through send, which hands the response text to an Answer that parses it
 * with Gson into the callback's result type. A parse error becomes onError. Downloads stream into
 * a ".part" file beside the target, post percentage progress, then rename it into place. I/O
 * failures of a cancelled call are not reported.
 */
package com.soltebex.txutils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.callback.TxCallback;
import com.soltebex.txutils.network.callback.inter.FileResponseCallback;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxFileResult;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.network.util.TxLog;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Uploads files to the app's server (multipart, one part "file" per file, to
 * {@code <base URL>file/upload} or {@code <base URL>file/uploadMulti}) and downloads files.
 * The base URL and the client are those given to {@link TxServiceManager#init}. Every callback runs on
 * the main thread; the returned RequestCall cancels the transfer.
 */
public class TxFileManager {

    public static final String UPLOAD_PATH = "file/upload";
    public static final String UPLOAD_MULTI_PATH = "file/uploadMulti";

    /**
     * Every callback is posted through this handler, which moves it off OkHttp's worker threads.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    /**
     * Using the client from TxServiceManager.init makes its interceptors and timeouts apply to
     * file transfers too.
     */
    private static OkHttpClient client() {
        OkHttpClient client = TxServiceManager.getOkHttpClient();
        return client != null ? client : new OkHttpClient();
    }

    /**
     * An absolute http(s) address passes through unchanged. Otherwise the path is appended to the
     * base URL, dropping one leading slash when the base already ends in one, so a base ending in
     * "/" plus path "/a/b" gives base + "a/b".
     */
    private static String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = TxServiceManager.getBaseUrl();
        if (path.startsWith("/") && base.endsWith("/")) {
            path = path.substring(1);
        }
        return base + path;
    }

    /**
     * Each path becomes a part named "file" carrying the file's name and a type guessed from its
     * extension. OkHttp reads the file only when the body is written, not here.
     */
    private static MultipartBody multipart(List<String> paths) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : paths) {
            File file = new File(path);
            builder.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse(mimeType(file.getName())), file));
        }
        return builder.build();
    }

    /**
     * Case-insensitive: "A.JPEG" gives image/jpeg, and any extension but png, jpg or jpeg gives
     * the generic binary type.
     */
    private static String mimeType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** Uploads one file; the callback gets the file's URL in {@link TxFileResult#getImg()}. */
    public static RequestCall upload(String path, final ResponseCallback<TxFileResult> callback) {
        // onStart runs synchronously on the caller's thread, before the request is built.
        callback.onStart(null);
        Request request = new Request.Builder().url(url(UPLOAD_PATH))
                .post(multipart(Collections.singletonList(path))).build();
        return send(request, new Answer() {
            @Override
            public void onBody(String body) {
                TxFileResult result = GSON.fromJson(body, TxFileResult.class);
                // A response without an image URL counts as a failure, using the server's msg when
                // present. onFinish follows either outcome.
                if (result == null || result.getImg() == null) {
                    callback.onFailed(new TxException(result == null || result.getMsg() == null ? "上传失败" : result.getMsg()));
                } else {
                    callback.onSuccess(result);
                }
                callback.onFinish();
            }

            @Override
            public void onError(TxException e) {
                callback.onFailed(e);
                callback.onFinish();
            }
        });
    }

    /** Uploads several files in one request; the callback gets their URLs in {@link TxMultiFileResult#getResult()}. */
    public static RequestCall uploadMulti(List<String> paths, final MultiFileResponseCallback callback) {
        // Only this variant wraps the body in ProgressBody, so only it reports upload progress.
        Request request = new Request.Builder().url(url(UPLOAD_MULTI_PATH))
                .post(new ProgressBody(multipart(paths), callback)).build();
        return send(request, new Answer() {
            @Override
            public void onBody(String body) {
                TxMultiFileResult result = GSON.fromJson(body, TxMultiFileResult.class);
                // As in upload, a missing result list becomes an error carrying the server's
                // message when one is given.
                if (result == null || result.getResult() == null) {
                    callback.onError(new TxException(result == null || result.getMsg() == null ? "上传失败" : result.getMsg()));
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(TxException e) {
                callback.onError(e);
            }
        });
    }

    /** Uploads several files in one request; the answer is read into the callback's own type. */
    public static <T> RequestCall uploadMulti(List<String> paths, final TxCallback<T> callback) {
        // The result type is read before the request starts. If the callback's class does not
        // directly extend a parameterized type, Object.class is used and Gson yields plain maps
        // and lists.
        final Type type = typeOf(callback);
        callback.onStart(null);
        Request request = new Request.Builder().url(url(UPLOAD_MULTI_PATH)).post(multipart(paths)).build();
        return send(request, new Answer() {
            @Override
            public void onBody(String body) {
                // A JsonParseException thrown here is caught in send and delivered through
                // onError, so the callback still gets onFailed and onFinish.
                T result = GSON.fromJson(body, type);
                callback.onSuccess(result);
                callback.onFinish();
            }

            @Override
            public void onError(TxException e) {
                callback.onFailed(e);
                callback.onFinish();
            }
        });
    }

    private static Type typeOf(Object callback) {
        Type superclass = callback.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            // For an anonymous new TxCallback<List<Foo>>() {...} this returns List<Foo>.
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /** Downloads url into dir/fileName. */
    public static RequestCall download(String url, String dir, String fileName, final FileResponseCallback callback) {
        // The target is fixed before the request so the success callback reports this exact File.
        final File target = new File(dir, fileName);
        Request request = new Request.Builder().url(url(url)).get().build();
        Call call = client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call also fails here; the cancellation is not reported to the
                // callback.
                if (!call.isCanceled()) {
                    post(() -> callback.onError(new TxException(e)));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // an error status.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is reported with its code, and nothing is written to disk.
                    if (!response.isSuccessful() || body == null) {
                        final int code = response.code();
                        post(() -> callback.onError(new TxException(code, "下载失败(" + code + ")")));
                        return;
                    }
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) {
                        // A failed mkdirs surfaces as an IOException when the ".part" file is
                        // opened below, and reaches the catch.
                        parent.mkdirs();
                    }
                    // Writing to a sibling ".part" file means an interrupted transfer never
                    // overwrites an existing target.
                    File part = new File(target.getPath() + ".part");
                    // contentLength is -1 when the server sends no length; progress is then
                    // skipped and only success or error is posted.
                    final long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                // Integer percentage, posted only when it changes, so there are at
                                // most 101 posts: with total 20000, a first read of 8192 bytes
                                // gives 40.
                                final int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    // progress is a final copy made per step because the lambda
                                    // runs later on the main thread while done keeps growing.
                                    post(() -> callback.onProgress(progress, total));
                                }
                            }
                        }
                    }
                    // How File.renameTo treats an existing destination depends on the platform, so
                    // the old file is removed first.
                    if (target.exists()) {
                        target.delete();
                    }
                    // A failed rename takes the same IOException path as a failed copy.
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                    // Posted only after the rename, so the File handed to onSuccess is complete.
                    post(() -> callback.onSuccess(target));
                } catch (IOException e) {
                    // The error is logged even for a cancelled call; only the callback is
                    // suppressed.
                    TxLog.e("download " + call.request().url() + " failed: " + e);
                    if (!call.isCanceled()) {
                        post(() -> callback.onError(new TxException(e)));
                    }
                }
            }
        });
        // Returns at once while the transfer runs on OkHttp's dispatcher threads.
        return new RequestCall(call);
    }

    /** Downloads url (absolute, or relative to the server's base URL) into the download folder as fileName. */
    public static RequestCall download2(String url, String fileName, FileResponseCallback callback) {
        // A relative url still resolves against the base URL inside download.
        return download(url, getDownloadPath(), fileName, callback);
    }

    /** The folder downloads go to: the app's external "Download" folder, or its files folder when there is none. */
    public static String getDownloadPath() {
        Context context = TxUtils.getInstance().getContext();
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // under internal files.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            // Created on each call if missing, so the returned path exists unless mkdirs failed.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isExistFile(String path) {
        // True only for an existing regular file; a directory or a null path gives false.
        return path != null && new File(path).isFile();
    }

    private static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    /**
     * Links send to the upload methods: onBody receives the raw response text on the main thread,
     * while onError receives transport, status and parse failures.
     */
    private interface Answer {
        void onBody(String body);

        void onError(TxException e);
    }

    /**
     * Network I/O stays on OkHttp's thread and only delivery goes to the main thread. The Answer
     * decides how to parse and which callback methods to call.
     */
    private static RequestCall send(Request request, final Answer answer) {
        Call call = client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    post(() -> answer.onError(new TxException(e)));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    final int code = response.code();
                    if (!response.isSuccessful() || body == null) {
                        // Non-2xx or bodiless responses become an error carrying the status code.
                        post(() -> answer.onError(new TxException(code, "上传失败(" + code + ")")));
                        return;
                    }
                    // The body is read fully on the worker thread, because string() blocks on I/O
                    // and the body is closed when this try block ends.
                    final String text = body.string();
                    // Parsing runs inside the posted task, so a JsonParseException is caught there
                    // and delivered as onError rather than escaping on the main thread.
                    post(() -> {
                        try {
                            answer.onBody(text);
                        } catch (com.google.gson.JsonParseException e) {
                            answer.onError(new TxException(e));
                        }
                    });
                } catch (IOException e) {
                    // A read failure is reported the same way as a connection failure, unless the
                    // call was cancelled.
                    if (!call.isCanceled()) {
                        post(() -> answer.onError(new TxException(e)));
                    }
                }
            }
        });
        return new RequestCall(call);
    }

    /** Reports the bytes written of a request body as a percentage to a MultiFileResponseCallback. */
    private static class ProgressBody extends RequestBody {
        /**
         * contentType and contentLength pass straight through, so the multipart boundary and
         * length are unchanged.
         */
        private final RequestBody delegate;
        private final MultiFileResponseCallback callback;

        ProgressBody(RequestBody delegate, MultiFileResponseCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // total is the multipart body's length; when it is -1, no progress is posted.
            final long total = contentLength();
            // Each writeTo call builds a new counting sink, so written and last start from zero if
            // OkHttp writes the body again.
            Sink counting = new ForwardingSink(sink) {
                long written;
                int last = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are handed on before they are counted, so a posted percentage covers
                    // data already given to the real sink.
                    super.write(source, byteCount);
                    written += byteCount;
                    if (total > 0) {
                        // With total 250000, progress is 50 after 125000 bytes; the same
                        // percentage is not posted twice.
                        final int progress = (int) (written * 100 / total);
                        if (progress != last) {
                            last = progress;
                            post(() -> callback.onProgress(progress, total));
                        }
                    }
                }
            };
            // Okio.buffer batches the multipart writes into fewer, larger writes to the counting
            // sink.
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // flush pushes the last buffered bytes through the counting sink into the real one;
            // without it the body would end short and progress would stop below 100.
            buffered.flush();
        }
    }
}
