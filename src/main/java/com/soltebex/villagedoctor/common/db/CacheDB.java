/*
 * Keeps local SQLite copies of server lists (labels, service packs, residents, contracted
 * villagers grouped by town and village, follow-up marks, families) and reads them back in pages
 * shaped like the server's responses. Every method goes through one shared static DbManager. Each
 * save method deletes the previous rows of its tables and then inserts the new list on an RxJava
 * io thread, and reports to an OnDbSaveDataListener on the Android main thread. The bulk delete
 * methods start the same kind of background work but return without waiting for it. The read
 * methods run synchronously on the caller's thread. The paged readers take an okhttp Request and
 * read its query parameters (code, state, name or search, pageNum, size) to build their filters.
 */
package com.soltebex.villagedoctor.common.db;

import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.db.sqlite.WhereBuilder;
import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.db.util.DbUtils;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.label.model.LabelBean;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.team.model.ServicePack;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class CacheDB {
    /**
     * Obtained once when the class loads and shared by all methods, both the synchronous reads on
     * the caller's thread and the deletes and saves on io threads.
     */
    private static DbManager db = DbUtils.getDb();

    /**
     * Inserts the row or overwrites the one with the same key, on the caller's thread; a
     * DbException is only printed, so the caller cannot tell whether the write happened.
     */
    public static void saveCacheInfo(CacheModel cacheModel) {
        try {
            db.saveOrUpdate(cacheModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first CacheModel whose "type" column equals typeId; returns null when no row
     * matches or when the query throws.
     */
    public static CacheModel getCacheInfo(int typeId) {
        try {
            return db.selector(CacheModel.class).where("type", "=", typeId).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears every CacheModel row synchronously, unlike the other delete methods, which hand their
     * work to a background thread.
     */
    public static void deleteCacheInfo() {
        try {
            db.delete(CacheModel.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    //----------------------------------- 标签 ---------------------------------
    public static void saveCacheLabel(List<LabelBean> data, OnDbSaveDataListener listener) {
        // A null list leaves the cached labels untouched and reports success at once on the
        // caller's thread; an empty list goes on and clears both label tables.
        if(data == null) {
            if(listener != null) listener.onSuccess();
            return;
        }

        // Runs the delete and the re-insert inside one subscription on an io thread, so the old
        // rows are removed before any new row is written.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                TxLog.e("label: onSubscribe " + Thread.currentThread().getName());

                // Each table is cleared in its own try, so a failure on LabelBean still lets
                // LabelSubBean be cleared, and neither failure stops the inserts.
                try {
                    db.delete(LabelBean.class);
                } catch (Exception error) {}
                try {
                    db.delete(LabelSubBean.class);
                } catch (Exception error) {}

                // One try wraps the whole loop, so an exception on one label skips it and every
                // label after it, while the labels saved before it stay saved.
                try {
                    for(int i = 0; i < data.size(); i++) {
                        LabelBean labelBean = data.get(i);
                        db.saveBindingId(labelBean);
                        List<LabelSubBean> list = labelBean.getList();
                        if(list != null) {
                            db.saveBindingId(list);
                        }
                    }
                } catch (Exception ex) {}
                // Reached even after swallowed database errors, so the listener gets onSuccess in
                // those cases too.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    TxLog.e("label: onSubscribe " + Thread.currentThread().getName());
                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {
                    TxLog.e("label: onError " + Thread.currentThread().getName());
                    // Exceptions inside subscribe are caught before they can reach this callback,
                    // so it can only fire for failures outside those try blocks.
                    if(listener != null) listener.onError();
                }

                @Override
                public void onComplete() {
                    TxLog.e("label: onComplete " + Thread.currentThread().getName());
                    if(listener != null) listener.onSuccess();
                }
            });
    }

    /**
     * Starts the delete on an io thread and returns at once with no callback, so nothing orders it
     * against a save or read that the caller starts next.
     */
    public static void deleteCacheLabel() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Both deletes share one try, so if deleting LabelBean throws, the LabelSubBean
                // rows are left in place.
                try {
                    db.delete(LabelBean.class);
                    db.delete(LabelSubBean.class);
                } catch (DbException ex) {
                    ex.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Rebuilds the label tree with one query for the top-level labels and then one query per label
     * for its sub labels; for example, 10 labels take 11 queries.
     */
    public static List<LabelBean> getCacheCacheLabel() {
        List<LabelBean> list = null;
        try {
            list = db.selector(LabelBean.class).findAll();
            if(list != null) {
                for(int i = 0; i < list.size(); i++) {
                    LabelBean labelBean = list.get(i);
                    // Sub labels are matched by their parentId column against the parent's id, so
                    // the saved LabelSubBean rows must carry the id of the label they belong to.
                    List<LabelSubBean> findAll = db.selector(LabelSubBean.class)
                            .where("parentId", "=", labelBean.getId()).findAll();
                    if(findAll != null) {
                        labelBean.setList(findAll);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // A failed or empty query returns an empty list rather than null; if an error hits partway
        // through the loop, the labels loaded so far are returned, some without their sub labels.
        if(list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    //----------------------------------- 服务包 ---------------------------------
    public static void saveCacheSP(List<ServicePack> data, OnDbSaveDataListener listener) {
        // A null list reports success without touching the table; an empty list still clears it.
        if(data == null) {
            if(listener != null) listener.onSuccess();
            return;
        }

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                TxLog.e("sp: subscribe " + Thread.currentThread().getName());
                try {
                    db.delete(ServicePack.class);
                } catch (DbException error) {
                    error.printStackTrace();
                }
                // In a separate try from the delete, so the insert is attempted even if the delete
                // threw.
                try {
                    db.saveBindingId(data);
                } catch (DbException error) {
                    error.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    TxLog.e("sp: onSubscribe " + Thread.currentThread().getName());
                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {
                    TxLog.e("sp: onError " + Thread.currentThread().getName());
                    if(listener != null) listener.onError();
                }

                @Override
                public void onComplete() {
                    TxLog.e("sp: onComplete " + Thread.currentThread().getName());
                    if(listener != null) listener.onSuccess();
                }
            });

    }

    /**
     * Runs in the background with no callback; the caller cannot tell when the table is empty.
     */
    public static void deleteCacheSP() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    db.delete(ServicePack.class);
                } catch (DbException ex) {
                    ex.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();

    }

    /**
     * Returns every cached ServicePack in the order the query yields them, or an empty list when
     * there are none or the query fails.
     */
    public static List<ServicePack> getCacheSP() {
        List<ServicePack> list = null;
        try {
            list = db.selector(ServicePack.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if(list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    //----------------------------------- 居民 ---------------------------------
    /**
     * 缓存居民数据
     */
    public static void saveCacheResident(List<ResidentBean> data, OnDbSaveDataListener listener) {
        // Null data reports success and keeps the old resident rows; an empty list clears them.
        if(data == null) {
            if(listener != null) listener.onSuccess();
            return;
        }

        // Same delete-then-insert pattern as the service packs: the two steps have their own try
        // blocks, so the listener hears onSuccess even when either step failed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                TxLog.e("Resident: subscribe");
                try {
                    db.delete(ResidentBean.class);
                } catch (DbException error) {
                    error.printStackTrace();
                }
                try {
                    db.saveBindingId(data);
                } catch (DbException error) {
                    error.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        TxLog.e("Resident: onSubscribe");
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        TxLog.e("Resident: onError");
                        if(listener != null) listener.onError();
                    }

                    @Override
                    public void onComplete() {
                        TxLog.e("Resident: onComplete");
                        if(listener != null) listener.onSuccess();
                    }
                });
    }

    /**
     * 清空所有居民数据
     */
    public static void deleteCacheResidentAll() {
        // Fire-and-forget clear of every ResidentBean row on an io thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    db.delete(ResidentBean.class);
                } catch (DbException ex) {
                    ex.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 从数据库获取数据
     * @param request 含参数
     * @return people
     */
    public static PageBean<ResidentBean> getCacheResidentList(Request request) {
        // Reads the same query parameters the online request carries, so one Request can be
        // answered from the cache when needed.
        HttpUrl httpUrl = request.url();
        String search = httpUrl.queryParameter("search");
        String cardNo = httpUrl.queryParameter("cardNo");
        String number = httpUrl.queryParameter("number");
        String code = httpUrl.queryParameter("code");
        String state = httpUrl.queryParameter("state");
        String pageNumStr = httpUrl.queryParameter("pageNum");
        String sizeStr = httpUrl.queryParameter("size");
        // A missing or unparsable pageNum becomes 1 and size becomes 0; these defaults feed
        // straight into limit and offset below.
        int pageNum = StringUtils.parseInteger(pageNumStr, 1);
        int size = StringUtils.parseInteger(sizeStr, 0);

        List<ResidentBean> list = new ArrayList<>();
        int total = 0;
        try {
            // Only one extra filter applies, checked in order: search, then cardNo, then number.
            // If search and cardNo are both present, cardNo is ignored. All four branches also
            // require the code and state columns to match.
            if(search != null && search.length() > 0 ) {
                // The name filter is a substring match: search "li" becomes LIKE "%li%". Any % or
                // _ typed into search also acts as a SQL wildcard. Offset is (pageNum − 1) × size,
                // so pageNum 3 with size 20 skips 40 rows.
                list = db.selector(ResidentBean.class).where("code", "=", code)
                        .and("state", "=", state)
                        .and("name", "like", "%" + search + "%")
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
            } else if(cardNo != null && cardNo.length() > 0) {
                list = db.selector(ResidentBean.class).where("code", "=", code)
                        .and("state", "=", state)
                        .and("cardNo", "=", cardNo)
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
            } else if(number != null && number.length() > 0) {
                list = db.selector(ResidentBean.class).where("code", "=", code)
                        .and("state", "=", state)
                        .and("number", "=", number)
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
            } else {
                // Rows are sorted by the initial column in ascending order, as in the filtered
                // branches, so the pages line up with one another.
                list = db.selector(ResidentBean.class).where("code", "=", code)
                        .and("state", "=", state)
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
                // The total counts every row that matches code and state by loading all of them
                // and taking the list size; only this unfiltered branch sets it, so the filtered
                // branches report a total of 0.
                total = db.selector(ResidentBean.class).where("code", "=", code).and("state", "=", state).findAll().size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Pages count is left unset here, unlike getCacheFamilyList, which derives it from total
        // and size.
        PageBean<ResidentBean> pageBean = new PageBean<>();
        pageBean.setSize(size);
        pageBean.setPageNum(pageNum);
        pageBean.setTotal(total);
        pageBean.setList(list);
        return pageBean;
    }

    //----------------------------------- 签约居民 ---------------------------------
    /**
     * 缓存签约居民列表
     */
    public static void saveCacheContract(List<TownBean> data, OnDbSaveDataListener listener) {
        // A null list keeps the cached towns, villages and contracted villagers; an empty list
        // clears all three tables.
        if(data == null) {
            if(listener != null) listener.onSuccess();
            return;
        }

        // Deferred: nothing is deleted until concat subscribes to this observable, which happens
        // on the io thread.
        Observable<String> deleteObs = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    db.delete(TownBean.class);
                } catch (Exception error) {}
                try {
                    db.delete(VillageBean.class);
                } catch (Exception error) {}
                try {
                    db.delete(VillagerContractBean.class);
                } catch (Exception error) {}
                e.onComplete();
            }
        });

        // The flatMap saves each town, then that town's villages, and emits the villages so the
        // map below can save each village's residents. If a town's getList() is null, that town
        // emits no villages and the remaining towns are still saved.
        Observable<String> observable = Observable.fromIterable(data)
                .flatMap(new Function<TownBean, ObservableSource<VillageBean>>() {
                    @Override
                    public ObservableSource<VillageBean> apply(TownBean townBean) throws Exception {
                        try {
                            db.saveBindingId(townBean);
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                        List<VillageBean> list = townBean.getList();
                        try {
                            db.saveBindingId(list);
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                        return list == null ? Observable.<VillageBean>empty() : Observable.fromIterable(list);
                    }
                }).map(new Function<VillageBean, String>() {
                    @Override
                    public String apply(VillageBean villageBean) throws Exception {
                        // Each village's residents are saved as one batch; a failure there is
                        // swallowed and the next village still gets processed.
                        List<VillagerContractBean> list = villageBean.getResidentList();
                        if(list != null) {
                            try {
                                db.saveBindingId(list);
                            } catch (Exception error) {}
                        }
                        return "";
                    }
                });

        // concat subscribes to the save pipeline only after deleteObs completes, so all three
        // tables are cleared before the first town is written.
        Observable.concat(deleteObs, observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                TxLog.e("Contract: onSubscribe");
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
                TxLog.e("Contract: onError");
                if(listener != null) listener.onError();
            }

            @Override
            public void onComplete() {
                TxLog.e("Contract: onComplete");
                if(listener != null) listener.onSuccess();
            }
        });
    }

    /**
     * 清空签约居民
     */
    public static void deleteCacheContractAll() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    db.delete(TownBean.class);
                    db.delete(VillageBean.class);
                    db.delete(VillagerContractBean.class);
                } catch (DbException ex) {
                    ex.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 获取乡镇的列表
     */
    public static List<TownBean> getTown() {
        // Returns what findAll gives; if that is null, the loop is skipped and null is returned
        // instead of the empty list created here.
        List<TownBean> list = new ArrayList<>();
        try {
            list = db.findAll(TownBean.class);
            if(list != null) {
                for(int i = 0; i < list.size(); i++) {
                    TownBean t = list.get(i);
                    // Villages are linked to a town by matching their parentCode with the town's
                    // code, one query per town.
                    List<VillageBean>ListChild = db.selector(VillageBean.class)
                            .where("parentCode", "=", t.getCode()).findAll();
                    t.setList(ListChild);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取签约居民列表
     */
    public static PageBean<VillagerContractBean> getCacheContractVillager(Request request) {
        // Only the code parameter and an optional name substring filter the rows; pageNum and size
        // default to 1 and 0 as in getCacheResidentList.
        HttpUrl httpUrl = request.url();
        String code = httpUrl.queryParameter("code");
        String name = httpUrl.queryParameter("name");
        String pageNumStr = httpUrl.queryParameter("pageNum");
        String sizeStr = httpUrl.queryParameter("size");
        int pageNum = StringUtils.parseInteger(pageNumStr, 1);
        int size = StringUtils.parseInteger(sizeStr, 0);

        List<VillagerContractBean> list = new ArrayList<>();
        try {
            // A non-empty name adds LIKE "%name%" to the code filter; without it, every villager
            // under that code is paged.
            if(name != null && name.length() > 0) {
                list = db.selector(VillagerContractBean.class).where("code", "=", code)
                        .and("name", "like", "%" + name + "%")
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
            } else {
                list = db.selector(VillagerContractBean.class).where("code", "=", code)
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // No total is set here, so callers get only the page contents, the page number and the
        // size.
        PageBean<VillagerContractBean> pageBean = new PageBean<>();
        pageBean.setSize(size);
        pageBean.setPageNum(pageNum);
        pageBean.setList(list);
        return pageBean;
    }

    //----------------------------------- 随访标记库 ---------------------------------
    public static void saveCacheMark(String listType, List<VillagerFollowupBean> data, OnDbSaveDataListener listener) {
        // A null listType or null data reports success and leaves the table untouched.
        if(listType == null || data == null) {
            if (listener != null) listener.onSuccess();
            return;
        }

        Observable<String> deleteObs = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                TxLog.e("Mark: onSubscribe " + Thread.currentThread().getName());
                try {
                    // Deletes only the rows tagged with this listType, so the cached lists of
                    // other types survive the refresh.
                    db.delete(VillagerFollowupBean.class, WhereBuilder.b("offlineType", "=", listType));
                } catch (Exception error) {}
                e.onComplete();
            }
        });

        Observable<String> observable = Observable.fromIterable(data)
                .map(new Function<VillagerFollowupBean, String>() {
                    @Override
                    public String apply(VillagerFollowupBean villagerFollowupBean) throws Exception {
                        // Tags each bean with listType before saving so that deleteCacheMark and
                        // getCacheMarkVillager, which filter on offlineType, can find it; the
                        // caller's objects are modified in place.
                        villagerFollowupBean.setOfflineType(listType);
                        try {
                            db.saveBindingId(villagerFollowupBean);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                });

        // As in saveCacheContract, concat ensures the old rows of this type are deleted before any
        // bean of the new list is saved, and the listener is called on the main thread.
        Observable.concat(deleteObs, observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                TxLog.e("Mark: onSubscribe");
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
                TxLog.e("Mark: onError");
                if(listener != null) listener.onError();
            }

            @Override
            public void onComplete() {
                TxLog.e("Mark: onComplete");
                if(listener != null) listener.onSuccess();
            }
        });
    }

    /**
     * Writes one bean synchronously on the caller's thread and prints any DbException without
     * reporting it.
     */
    public static void updateCacheMark(VillagerFollowupBean bean) {
        try {
            db.update(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears one listType in the background; rows of other types are kept.
     */
    public static void deleteCacheMark(final String listType) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    db.delete(VillagerFollowupBean.class, WhereBuilder.b("offlineType", "=", listType));
                } catch(DbException ex) {
                    ex.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Clears every follow-up mark row of any listType in the background.
     */
    public static void deleteCacheMarkAll() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    db.delete(VillagerFollowupBean.class);
                } catch(DbException ex) {
                    ex.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public static void syncOfflineData(OnDbSaveDataListener listener) {

    }

    /**
     * 从数据库分页查询随访标记数据
     *
     * @param request 含参数
     * @return 分页数据
     */
    public static PageBean<VillagerFollowupBean> getCacheMarkVillager(String listType, Request request) {
        // listType comes from the argument, not the request, and limits the rows to one cached
        // list; the request supplies code, name and the paging values.
        HttpUrl httpUrl = request.url();
        String code = httpUrl.queryParameter("code");
        String name = httpUrl.queryParameter("name");
        String pageNumStr = httpUrl.queryParameter("pageNum");
        String sizeStr = httpUrl.queryParameter("size");
        int pageNum = StringUtils.parseInteger(pageNumStr, 1);
        int size = StringUtils.parseInteger(sizeStr, 0);

        List<VillagerFollowupBean> list = new ArrayList<>();
        try {
            if (name != null && name.length() > 0) {
                // All three conditions must hold: offlineType equals listType, code matches, and
                // name contains the search text.
                list = db.selector(VillagerFollowupBean.class).where("offlineType", "=", listType)
                        .and("code", "=", code)
                        .and("name", "like", "%" + name + "%")
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
            } else {
                list = db.selector(VillagerFollowupBean.class).where("offlineType", "=", listType)
                        .and("code", "=", code)
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // No total is set, so callers cannot tell from this PageBean how many rows exist in all.
        PageBean<VillagerFollowupBean> pageBean = new PageBean<>();
        pageBean.setPageNum(pageNum);
        pageBean.setSize(size);
        pageBean.setList(list);
        return pageBean;
    }

    //----------------------------------- 家庭 ---------------------------------

    public static void deleteCacheFamilyAll() {
        // Fire-and-forget clear of every household head and member row.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    db.delete(FamilyBean.class);
                } catch (DbException ex) {
                    ex.printStackTrace();
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public static void saveCacheFamily(List<FamilyBean> data, OnDbSaveDataListener listener) {
        // A null list keeps the cached families; an empty list still clears the FamilyBean table.
        if(data == null) {
            if(listener != null) listener.onSuccess();
            return;
        }

        // 清空原有数据，户主存为 level 1，家庭成员存为 level 2
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                TxLog.e("Family: subscribe");
                try {
                    db.delete(FamilyBean.class);
                } catch (Exception error) {}

                // Heads and members share one try, so if saving the heads throws, no members are
                // saved, and the listener still hears onSuccess.
                try {
                    for(int i = 0; i < data.size(); i++) {
                        data.get(i).setLevel(1);
                    }
                    db.saveBindingId(data);

                    // Collects each head's familyList into one list so all members are saved in a
                    // single call; heads with a null familyList add nothing.
                    List<FamilyBean> list = new ArrayList<>();
                    for(int i = 0; i < data.size(); i++) {
                        List<FamilyBean> tempList = data.get(i).getFamilyList();
                        if(tempList != null) {
                            for(int j = 0; j < tempList.size(); j++) {
                                FamilyBean familyBean = tempList.get(j);
                                familyBean.setLevel(2);
                            }
                            list.addAll(tempList);
                        }
                    }
                    db.saveBindingId(list);
                } catch (Exception error) {}
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        TxLog.e("Family: onSubscribe");
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        TxLog.e("Family: onError");
                        if(listener != null) listener.onError();
                    }

                    @Override
                    public void onComplete() {
                        TxLog.e("Family: onComplete");
                        if(listener != null) listener.onSuccess();
                    }
                });
    }


    /**
     * 获取家庭列表，搜索时按成员查询并归到所属户主下
     */
    public static PageBean<FamilyBean> getCacheFamilyList(Request request) {
        // The "name" parameter is the search text; code is matched against the familyCode column.
        HttpUrl httpUrl = request.url();
        String search = httpUrl.queryParameter("name");
        String code = httpUrl.queryParameter("code");
        String pageNumStr = httpUrl.queryParameter("pageNum");
        String sizeStr = httpUrl.queryParameter("size");
        int pageNum = StringUtils.parseInteger(pageNumStr, 1);
        int size = StringUtils.parseInteger(sizeStr, 0);

        List<FamilyBean> list = new ArrayList<>();
        int total = 0;
        try {
            if(search != null && search.length() > 0) {
                // When searching, the limit and offset page through matching members (level 2),
                // not households, so a page of 20 members may fold into fewer households.
                list = db.selector(FamilyBean.class).where("familyCode", "=", code)
                        .and("name", "like", "%" + search + "%")
                        .and("level", "=", 2)
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
                if(list != null) {
                    List<FamilyBean> dataList = new ArrayList<>();
                    for(int i = 0; i < list.size(); i++) {
                        FamilyBean child = list.get(i);
                        // Each member's head is the level-1 row with the same familyNumber; a
                        // member without such a head is left out of the result.
                        List<FamilyBean> findAll = db.selector(FamilyBean.class).where("level", "=", 1)
                                .and("familyNumber", "=", child.getFamilyNumber()).findAll();
                        if(findAll != null && !findAll.isEmpty()) {
                            FamilyBean father = findAll.get(0);
                            // contains and indexOf compare by FamilyBean.equals, and each query
                            // builds new objects, so how members of one household group together
                            // depends on that equals.
                            if(!dataList.contains(father)) {
                                dataList.add(father);
                            }
                            dataList.get(dataList.indexOf(father)).addSubItem(child);
                        }
                    }
                    // The page becomes the list of heads with their matched members as sub items;
                    // total stays 0 in this branch.
                    list = dataList;
                }
            } else {
                // Without a search, whole households are paged: heads (level 1) under the code,
                // sorted by initial.
                list = db.selector(FamilyBean.class).where("familyCode", "=", code)
                        .and("level", "=", 1)
                        .orderBy("initial", false)
                        .limit(size).offset((pageNum - 1) * size).findAll();
                if(list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        FamilyBean familyBean = list.get(i);
                        List<FamilyBean> findAll = db.selector(FamilyBean.class)
                                .where("level", "=", 2).and("familyNumber", "=", familyBean.getFamilyNumber()).findAll();
                        if (findAll != null) {
                            familyBean.setFamilyList(findAll);
                        }
                    }
                }
                // Counts all heads under the code by loading them; this count is the total for the
                // unfiltered branch only.
                total = db.selector(FamilyBean.class).where("familyCode", "=", code).and("level", "=", 1).findAll().size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        PageBean<FamilyBean> pageBean = new PageBean<>();
        pageBean.setSize(size);
        pageBean.setPageNum(pageNum);
        pageBean.setTotal(total);
        // Rounds up: total 45 and size 20 give (45 + 19) / 20 = 3 pages; size 0 gives 0 pages and
        // avoids dividing by zero.
        pageBean.setPages(size > 0 ? (total + size - 1) / size : 0);
        pageBean.setList(list);
        return pageBean;
    }

    /**
     * Callback for the save methods: after the background work it is called on the main thread,
     * and for null input it is called on the caller's thread.
     */
    public interface OnDbSaveDataListener {
        void onSuccess();
        void onError();
    }

}
