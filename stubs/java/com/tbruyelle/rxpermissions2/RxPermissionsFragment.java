// Part of the stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the headless fragment that
// makes the platform permission request and hands its answer to the waiting subject.
package com.tbruyelle.rxpermissions2;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<PublishSubject<Boolean>> mWaiting = new SparseArray<>();
    private int mNextRequestCode = 1;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    void request(String[] permissions, PublishSubject<Boolean> result) {
        int requestCode = mNextRequestCode++ & 0xff;
        mWaiting.put(requestCode, result);
        // Every permission of the call goes to the platform dialog, granted or not; the library
        // asks only for those not yet granted.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PublishSubject<Boolean> result = mWaiting.get(requestCode);
        if (result == null) {
            return;
        }
        mWaiting.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int grant : grantResults) {
            granted &= grant == PackageManager.PERMISSION_GRANTED;
        }
        result.onNext(granted);
        result.onComplete();
    }
}
