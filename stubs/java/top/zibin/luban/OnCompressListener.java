// Stand-in for top.zibin.luban.OnCompressListener (Luban): told on the main thread when an image's
// compression starts, and given its compressed file or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
