/*
 * Contract for a presenter bound to a view type V, receiving attach, detach, state-saving and
 * Android-style lifecycle callbacks.
 */
package com.soltebex.villagedoctor.common.mvp;

import android.os.Bundle;

public interface IPresenter<V extends IView> {

    void onAttachView(V view, Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onResume();

    void onPause();

    void onDetachView(boolean retainInstance);

    void onDestroy();

    void onStart();

    void onStop();
}
