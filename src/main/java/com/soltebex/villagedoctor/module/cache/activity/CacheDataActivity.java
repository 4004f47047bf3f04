/*
 * Lists ten cache categories, lets the user download each through CacheDownloadManager, and clears
 * one after a long press through CacheDataPresenter. initData builds the fixed list, overlays any
 * saved row from CacheDB on an IO thread and shows it on the main thread. Download progress then
 * arrives as CacheDownloadEvent over EventBus and updates rows in place by type. Downloads are
 * refused in offline mode, and every type but 1 is refused until type 1 has been downloaded or
 * started, which isDownloadArea tracks. A switch mirrors and sets the stored offline mode.
 */
package com.soltebex.villagedoctor.module.cache.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.cache.adapter.CacheDataAdapter;
import com.soltebex.villagedoctor.module.cache.event.CacheDownloadEvent;
import com.soltebex.villagedoctor.module.cache.manager.CacheDownloadManager;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;
import com.soltebex.villagedoctor.module.offline.utils.OfflineUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：缓存数据下载更新界面
 */
public class CacheDataActivity extends BaseMvpTitleActivity<CacheDataPresenter> implements CacheDataContract.View,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * These views are assigned by CacheDataActivity_ViewBinding by resource id and set to null by
     * its unbind.
     */
    @BindView(R.id.switch_mode)
    Switch switchMode;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_cache)
    RecyclerView rvCache;
    /**
     * Rows shown by the adapter; initData swaps in a fresh list on each load and hands it to the
     * adapter only when loading completes.
     */
    private List<CacheModel> mData = new ArrayList<>();
    private CacheDataAdapter mAdapter;

    //签约服务项目是否已下载，其他项需先下载它
    private boolean isDownloadArea = false;

    @Override
    protected CacheDataPresenter createPresenter() {
        return new CacheDataPresenter(this);
    }

    @Override
    protected String getTitleString() {
        return "数据缓存";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_cache_data;
    }

    @Override
    public void initView() {
        // This is switched on so that onUpdateEvent can receive download progress.
        setEventBusEnabled();
        // The tip dialog opens on every entry and again from the title-bar button.
        showTipDialog();

        getTitleRightText().setText("提示");
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst keeps only the first tap in each one-second window, so rapid taps open one
        // dialog.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showTipDialog();
                    }
                }));

        rvCache.setLayoutManager(new LinearLayoutManager(this));
        rvCache.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new CacheDataAdapter(mData);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        rvCache.setAdapter(mAdapter);

        // The loading layout covers the list until initData finishes, then shows either the list
        // or the error state.
        loadingLayout.setBindView(rvCache);
        loadingLayout.showLoading();
        setSwitchModeState();
    }

    @Override
    public void initData() {
        //签约服务、居民档案、家庭档案、随访信息
        final List<CacheModel> data = new ArrayList<>();
        // Type numbers match the TYPE_CACHE constants and are the keys used for CacheDB, the
        // presenter's delete switch and event matching.
        data.add(new CacheModel(1, "签约服务项目"));
        data.add(new CacheModel(2, "居民档案信息"));
        data.add(new CacheModel(3, "家庭档案"));
        data.add(new CacheModel(4, getString(R.string.followup_child)));
        data.add(new CacheModel(5, getString(R.string.followup_pregnant)));
        data.add(new CacheModel(6, getString(R.string.followup_old)));
        data.add(new CacheModel(7, getString(R.string.followup_blood_sugar)));
        data.add(new CacheModel(8, getString(R.string.followup_blood_pressure)));
        data.add(new CacheModel(9, getString(R.string.followup_mental)));
        data.add(new CacheModel(10, getString(R.string.followup_tuberculosis)));
        Observable
                .fromIterable(data)
                .map(new Function<CacheModel, CacheModel>() {
                    @Override
                    public CacheModel apply(CacheModel cacheModel) throws Exception {
                        // Runs on the IO thread; a saved row keeps its stored state and update
                        // date, while the label always comes from this list.
                        CacheModel cache = CacheDB.getCacheInfo(cacheModel.getType());
                        if (cache != null) {
                            cache.setName(cacheModel.getName());//更新一下数据
                            return cache;
                        } else {
                            return cacheModel;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CacheModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A new list is started on subscribe, so a reload after deleting a row
                        // starts fresh instead of appending duplicates.
                        mData = new ArrayList<>();
                    }

                    @Override
                    public void onNext(CacheModel model) {
                        // Works out again from saved state whether type 1 is done or downloading;
                        // this only ever sets the flag, and clearing it is left to the long-press
                        // handler.
                        if ((model.getType() == TYPE_CACHE1) && (model.getState() == CacheDownloadManager.STATE_DOWNLOAD_COMPLETE || model.getState() == CacheDownloadManager.STATE_DOWNLOADING)) {
                            isDownloadArea = true;
                        }
                        mData.add(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so the list is never handed to the adapter and
                        // only the error state shows.
                        loadingLayout.showError();
                    }

                    @Override
                    public void onComplete() {
                        // The adapter gets the whole list at once after all ten rows arrive.
                        mAdapter.setNewData(mData);
                        loadingLayout.showSuccess();
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CacheModel item = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rl_download:
                //这里如果是离线模式，弹出
                if (UserSpUtils.getInstance().isOfflineMode()) {
                    OfflineUtils.showOfflineModeDialog(this, new OfflineUtils.OnDialogClickListener() {
                        @Override
                        public void onClick() {
                            setSwitchModeState();
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                    break;
                }

                // Type 1 may always start, and the flag is set as soon as it starts, before it
                // finishes, so the other rows unlock at once.
                if (isDownloadArea || item.getType() == TYPE_CACHE1) {
                    isDownloadArea = true;
                    CacheDownloadManager.getInstance().download(item);
                } else {
                    ToastUtils.show("请先下载签约服务项目");
                }
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Final so the dialog callback can use the row that was pressed.
        final CacheModel model = mAdapter.getData().get(position);
        new MaterialDialog.Builder(this)
                .content("确定清除此条缓存数据吗")
                .positiveText("清除")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Order matters: the presenter cancels and deletes the stored data, the
                        // row is saved back with the default state, and initData then rereads
                        // CacheDB so the row shows as not downloaded.
                        mPresenter.deleteCache(model);
                        // Clearing type 1 locks the other rows again until it is downloaded anew.
                        if (model.getType() == TYPE_CACHE1) {
                            isDownloadArea = false;
                        }
                        //重置这条记录
                        model.setState(CacheDownloadManager.STATE_DEFAULT);
                        CacheDB.saveCacheInfo(model);
                        initData();
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
        // Returning false leaves the long click unconsumed by this listener.
        return false;
    }

    @Override
    public void showTipDialog() {
        String content = "缓存数据可以根据需求选择部分下载（签约服务项目必选），建议下载、更新缓存数据前，先将本地离线录入数据全部上传";
        SpannableString tip = new SpannableString(content);
        // Characters 16 to 25 (end index 26 is exclusive) are the parenthetical note that the
        // contract item is required, drawn in a mostly opaque red; these offsets must change if
        // the text does.
        tip.setSpan(new ForegroundColorSpan(Color.parseColor("#F0E81809")), 16, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        new MaterialDialog.Builder(this)
                .content(tip)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void setSwitchModeState() {
        // The switch is set from the stored mode before the new listener is attached; on a repeat
        // call the previous listener is still in place and writes the same value back.
        if (UserSpUtils.getInstance().isOfflineMode()) {
            switchMode.setChecked(true);
        } else {
            switchMode.setChecked(false);
        }
        switchMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle writes straight to the stored offline flag that the download click
                // checks.
                if (b) {
                    UserSpUtils.getInstance().setOfflineMode(true);
                } else {
                    UserSpUtils.getInstance().setOfflineMode(false);
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(CacheDownloadEvent event) {
        // EventBus is enabled before the adapter is built in initView, so an event arriving in
        // between is dropped.
        if (mAdapter == null) return;
        List<CacheModel> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CacheModel oldModel = data.get(i);
            CacheModel newModel = event.getModel();
            // Rows are matched by type, so one event updates the one row of that type; a null
            // model changes nothing.
            if (newModel != null && newModel.getType() == oldModel.getType()) {
                oldModel.setState(newModel.getState());
                oldModel.setLastUpdateDate(newModel.getLastUpdateDate());
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * These values must match the numbers given to the rows in initData and the cases in
     * CacheDataPresenter.deleteCache.
     */
    public static final int TYPE_CACHE1 = 1;//签约服务项目
    public static final int TYPE_CACHE2 = 2;//居民档案信息
    public static final int TYPE_CACHE3 = 3;//家庭档案
    public static final int TYPE_CACHE4 = 4;//儿童随访
    public static final int TYPE_CACHE5 = 5;//孕产妇随访
    public static final int TYPE_CACHE6 = 6;//老年人随访
    public static final int TYPE_CACHE7 = 7;//慢病-糖尿病
    public static final int TYPE_CACHE8 = 8;//慢病-高血压
    public static final int TYPE_CACHE9 = 9;//慢病-精神病
    public static final int TYPE_CACHE10 = 10;//慢病-结核病
}
