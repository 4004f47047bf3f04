/*
 * Loads five kinds of offline records from OfflineDB and reports each list to the view.
 * requestOfflineData builds five independent observables that query the database on an io thread
 * and deliver the result on the main thread. A null query result is turned into an error, which
 * reaches the view as a null list. Each subscription's disposable goes to the base presenter
 * through addDisposable. Each callback checks that the view is still attached, because results can
 * arrive after the screen has gone.
 */
package com.soltebex.villagedoctor.module.offline;

import android.app.Activity;

import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineContract;
import com.soltebex.villagedoctor.common.db.model.OfflineFollowup;
import com.soltebex.villagedoctor.common.db.model.OfflineResident;
import com.soltebex.villagedoctor.common.db.model.OfflineService;
import com.soltebex.villagedoctor.common.db.model.OfflineSignIn;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OfflineDataPresenter extends BasePresenter<OfflineDataContract.View> implements OfflineDataContract.Presenter {
    public OfflineDataPresenter(Activity mActivity) {
        super(mActivity);
    }

    /**
     * Nothing is set up on attach. Loading starts only when the view calls requestOfflineData.
     */
    @Override
    protected void onAttached() {

    }

    /**
     * Called from the activity on every resume, so each call starts five fresh subscriptions, and
     * each one is registered through addDisposable.
     */
    @Override
    public void requestOfflineData() {
        // Sign-in records. All five blocks follow this same pattern, so a change to one usually
        // needs the same change to the others.
        Observable.create(new ObservableOnSubscribe<List<OfflineSignIn>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OfflineSignIn>> emitter) throws Exception {
                // Runs on the io scheduler chosen by subscribeOn, which keeps the database read
                // off the main thread.
                List<OfflineSignIn> data = OfflineDB.getSignInData();
                // Any non-null list, even an empty one, is emitted once and then completed. A null
                // result becomes onError, and the view receives null instead.
                if (data != null) {
                    emitter.onNext(data);
                    emitter.onComplete();
                } else {
                    // The error carries no message and the observer ignores it; it only selects
                    // the null path.
                    emitter.onError(new Throwable());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OfflineSignIn>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base presenter as soon as the subscription starts,
                        // before any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<OfflineSignIn> list) {
                        // observeOn delivers this on the main thread, so the view can update
                        // widgets directly. The call is skipped if the view detached in the
                        // meantime.
                        if (isViewAttached()) {
                            getView().setSignInCount(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Null tells the view the load failed. The activity then keeps its
                            // previous label text.
                            getView().setSignInCount(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Service block: the list returned by OfflineDB.getFollowUpData is passed to
        // setServiceCount. The five blocks run concurrently on io threads, so their setters can
        // fire in any order.
        Observable.create(new ObservableOnSubscribe<List<OfflineService>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OfflineService>> emitter) throws Exception {
                List<OfflineService> data = OfflineDB.getFollowUpData();
                if (data != null) {
                    emitter.onNext(data);
                    emitter.onComplete();
                } else {
                    // Same null-to-error rule as the sign-in block.
                    emitter.onError(new Throwable());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OfflineService>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<OfflineService> list) {
                        if (isViewAttached()) {
                            getView().setServiceCount(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().setServiceCount(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Follow-up block: OfflineDB.getFollowupData is reported through setFollowupCount.
        Observable.create(new ObservableOnSubscribe<List<OfflineFollowup>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OfflineFollowup>> emitter) throws Exception {
                List<OfflineFollowup> data = OfflineDB.getFollowupData();
                if (data != null) {
                    emitter.onNext(data);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OfflineFollowup>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<OfflineFollowup> list) {
                        if (isViewAttached()) {
                            getView().setFollowupCount(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // On failure the follow-up label keeps its old value, as with the
                            // other blocks.
                            getView().setFollowupCount(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Contract records from OfflineDB.getContractData are shown as the signed count through
        // setSignedCount.
        Observable.create(new ObservableOnSubscribe<List<OfflineContract>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OfflineContract>> emitter) throws Exception {
                List<OfflineContract> data = OfflineDB.getContractData();
                if (data != null) {
                    emitter.onNext(data);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OfflineContract>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<OfflineContract> list) {
                        if (isViewAttached()) {
                            getView().setSignedCount(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // A failed contract load leaves the signed label unchanged on the
                            // screen.
                            getView().setSignedCount(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Resident records from OfflineDB.getResidentData are shown as the record count through
        // setRecordCount.
        Observable.create(new ObservableOnSubscribe<List<OfflineResident>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OfflineResident>> emitter) throws Exception {
                List<OfflineResident> data = OfflineDB.getResidentData();
                if (data != null) {
                    emitter.onNext(data);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OfflineResident>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<OfflineResident> list) {
                        if (isViewAttached()) {
                            getView().setRecordCount(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Null keeps the record label unchanged, matching the other four error
                            // paths.
                            getView().setRecordCount(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
