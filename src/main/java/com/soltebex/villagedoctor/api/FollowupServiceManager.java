/*
 * Wraps each follow-up endpoint of the FollowupService interface in a static method, so a screen
 * makes one call instead of building the request itself. One service instance is created when the
 * class is first loaded and is shared by every method; the class keeps no other state. Each method
 * asks the service for a typed TxCall, enqueues it with the caller's callback, and returns that
 * same call. Results, parsed into MyHttpResult wrappers around pages, maps, lists or beans, reach
 * the caller only through the callback. Some methods fix arguments the caller cannot choose, such
 * as a null slot, a sort string or a literal zero.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.api.service.FollowupService;
import com.soltebex.villagedoctor.module.followup.activity.eye.bean.EyeBean;
import com.soltebex.villagedoctor.module.followup.model.BodyHelper;
import com.soltebex.villagedoctor.module.followup.model.BodySelfCafe;
import com.soltebex.villagedoctor.module.followup.model.BpFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.BsFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.ChildIdBean;
import com.soltebex.villagedoctor.module.followup.model.CoronavirusBean;
import com.soltebex.villagedoctor.module.followup.model.MentalFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.MentalSupplyBean;
import com.soltebex.villagedoctor.module.followup.model.SelectInfoBean;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisFirstBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.villager.model.FollowupInfoBean;

import java.util.List;
import java.util.Map;

/**
 * Every member is static, so this class is used through its name and never needs an instance to
 * reach the service.
 */
public class FollowupServiceManager {

    /**
     * Shared by every wrapper below; it is set once in the static block and not reassigned
     * anywhere in this class, so all requests go through this one service object.
     */
    private static FollowupService service;

    static {
        // Runs once when the class is initialized, before any wrapper can run, so service is
        // already set by the first call. If createService throws here, class initialization fails
        // and every later use of this class fails with it.
        service = TxServiceManager.createService(FollowupService.class);
    }

    /**
     * Sets the pattern every method below repeats: build the call from the service, enqueue it
     * with the given callback, then return that same call. The declared return type is the raw
     * TxCall, so the typed result is visible only to the callback, not to whoever keeps the
     * returned call.
     */
    public static TxCall getFollowupInfo(String userId, MyResponseCallback<MyHttpResult<FollowupInfoBean>> callback) {
        TxCall<MyHttpResult<FollowupInfoBean>> call = service.getFollowupInfo(userId);
        // The method returns right after enqueue, so a result reaches the caller through callback
        // and never through the return value.
        call.enqueue(callback);
        return call;
    }

    //获取新生儿答访居民信息
    public static TxCall getNewBornVillager(String userId, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // The second service argument is always null here, so callers of this wrapper cannot fill
        // that slot; only userId, quarter and the paging pair reach the request. pager and size
        // are Integer and are passed through unchanged, null included.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getNewBornVillager(userId, null, quarter, pager, size);
        call.enqueue(callback);
        return call;
    }

    //新生儿答访
    public static TxCall addNewbornFollowup(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // params goes to the service as one map of string fields; nothing is checked, added or
        // removed here, so the screen must supply every key the endpoint expects.
        TxCall<MyHttpResult> call = service.addNewbornFollowup(params);
        call.enqueue(callback);
        return call;
    }

    //新生儿答访修改
    public static TxCall ModificationBornFollowup(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback){
        // Update form of the newborn record: id picks the record and params carries the fields, in
        // the same map shape that addNewbornFollowup sends.
        TxCall<MyHttpResult> call = service.ModificationBorn(id,params);
        call.enqueue(callback);
        return call;

    }

    //获取新生儿某次答访数据
    public static TxCall getNewBornDetail(String id, MyResponseCallback<MyHttpResult<Map<String, String>>> callback){
        // The detail comes back as a flat string map rather than a bean, so readers fetch each
        // field by its key.
        TxCall<MyHttpResult<Map<String, String>>> call = service.getNewBornDetail(id);
        call.enqueue(callback);
        return call;
    }

    /**
     * Same map-shaped detail as getNewBornDetail, but with an extra type string passed beside id.
     */
    public static TxCall getEye_SelectDetail(String id,String type, MyResponseCallback<MyHttpResult<Map<String, String>>> callback){
        TxCall<MyHttpResult<Map<String, String>>> call = service.getEye_SelectDetail(id,type);
        call.enqueue(callback);
        return call;
    }

    //获取儿童答访居民信息
    public static TxCall getChildVillager(String userId, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // Unlike the newborn list, this passes a fixed ordering string as the last argument,
        // warning descending and then a.number ascending, so callers cannot change how residents
        // are ordered.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getChildVillager(userId, null, quarter, pager, size,
                "warning desc,a.number asc");
        call.enqueue(callback);
        return call;
    }

    //儿童答访
    public static TxCall addChildFollowup(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Same submit shape as addNewbornFollowup, for the child form's params.
        TxCall<MyHttpResult> call = service.addChildFollowup(params);
        call.enqueue(callback);
        return call;
    }

    //儿童详情
    public static TxCall getChildDetail(String id, String type, MyResponseCallback<MyHttpResult<Map<String, String>>> callback) {
        // type goes to the service exactly as given; this wrapper adds no default when it is null.
        TxCall<MyHttpResult<Map<String, String>>> call = service.getChildDetail(id, type);
        call.enqueue(callback);
        return call;
    }

    /**
     * Takes only an id, with no type, and returns the same string-map shape as the other detail
     * calls.
     */
    public static TxCall getDetail(String id, MyResponseCallback<MyHttpResult<Map<String, String>>> callback) {
        TxCall<MyHttpResult<Map<String, String>>> call = service.getDetail(id);
        call.enqueue(callback);
        return call;
    }


    public static TxCall getSelectInfo2(String code, MyResponseCallback<MyHttpResult<List<SelectInfoBean>>> callback) {
        // Returns a list of SelectInfoBean keyed by code; an empty or missing list is left for the
        // callback to handle.
        TxCall<MyHttpResult<List<SelectInfoBean>>> call = service.getSelectInfo2(code);
        call.enqueue(callback);
        return call;
    }

    public static TxCall Modification(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Generic update by id; this wrapper passes only id and params, so which record kind it
        // changes is decided by the service method, not here.
        TxCall<MyHttpResult> call = service.Modification(id, params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getZhongYiYao2(String code, MyResponseCallback<MyHttpResult<List<ChildIdBean>>> callback) {
        // Same code-keyed lookup shape as getSelectInfo2, but the list is parsed as ChildIdBean
        // items.
        TxCall<MyHttpResult<List<ChildIdBean>>> call = service.getZhongYiYao2(code);
        call.enqueue(callback);
        return call;
    }
    //儿童中医药随访
    public static TxCall getChildMedicineVillager(String userId, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // No sort string is passed here, unlike getChildVillager, so this list comes back in
        // whatever order the service call gives without one.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getChildMedicineVillager(userId, null, quarter, pager, size);
        call.enqueue(callback);
        return call;
    }

    //中医药详情
    public static TxCall getZhongYiYaoDetail(String id, MyResponseCallback<MyHttpResult<Map<String, String>>> callback) {
        // Returns a string map; ZYYModification sends edited fields back under the same id.
        TxCall<MyHttpResult<Map<String, String>>> call = service.getZhongYiYaoDetail(id);
        call.enqueue(callback);
        return call;
    }
    //中医药答访修改
    public static TxCall ZYYModification(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Pairs with getZhongYiYaoDetail: load by id, edit the map, then send it back with that
        // id.
        TxCall<MyHttpResult> call = service.ZYYModification(id, params);
        call.enqueue(callback);
        return call;
    }


    //儿童中医药答访
    public static TxCall addChildMedicineFollowup(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Submits the child form's params in one map, like the other add methods.
        TxCall<MyHttpResult> call = service.addChildMedicineFollowup(params);
        call.enqueue(callback);
        return call;
    }

    //儿童中医药答访详情
    public static TxCall getChildMedicineDetail(int contractId, String quarter, MyResponseCallback<MyHttpResult<Map<String, String>>> callback) {
        // contractId is an int here, not a String, so null cannot be passed; the record is chosen
        // by contract and quarter rather than by a record id.
        TxCall<MyHttpResult<Map<String, String>>> call = service.getChildMedicineDetail(contractId, quarter);
        call.enqueue(callback);
        return call;
    }

    //老年人答访居民信息
    public static TxCall getOldPeopleVillager(String userId, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>> > callback) {
        // Same five-argument shape as the other resident lists, with null in the second slot and
        // no sort string.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getOldPeopleVillager(userId, null, quarter, pager, size);
        call.enqueue(callback);
        return call;
    }

    //中医药答访
    public static TxCall addOldMedicine(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Submits the form's params as one map; nothing is added here.
        TxCall<MyHttpResult> call = service.addOldMedicine(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getBodyHelper(String contractId, String idNumber, Integer pageNum, Integer pageSize, MyResponseCallback<MyHttpResult<PageBean<BodyHelper>>> callback) {
        // The third service argument is null; both contractId and idNumber are sent, followed by
        // pageNum and pageSize for paging.
        TxCall<MyHttpResult<PageBean<BodyHelper>>> call = service.getBodyHelper(contractId, idNumber, null, pageNum, pageSize);
        call.enqueue(callback);
        return call;
    }

    public static TxCall addSelfCare(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the self-care form as one map; getSelfCareList reads these records back by
        // contract.
        TxCall<MyHttpResult> call = service.addSelfCare(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getSelfCareList(String contractId, Integer pageNum, Integer pageSize, MyResponseCallback<MyHttpResult<PageBean<BodySelfCafe>>> callback) {
        // null fills the slot between contractId and the paging values, so only contract and page
        // reach the request.
        TxCall<MyHttpResult<PageBean<BodySelfCafe>>> call = service.getSelfCareList(contractId, null, pageNum, pageSize);
        call.enqueue(callback);
        return call;
    }

    //血糖接口
    public static TxCall getBloodSugarVillager(String userId, String year, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // Takes a year as well as a quarter, with year placed before the null slot;
        // getBloodPressureVillager puts the null before year instead, so each wrapper must stay
        // matched to its own service signature. The same fixed ordering string is sent as in
        // getChildVillager.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getBloodSugarVillager(userId, year, null, quarter, pager, size,
                "warning desc,a.number asc");
        call.enqueue(callback);
        return call;
    }

    public static TxCall addBloodSugarFollowup(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the blood sugar form as one map; modifyBloodSugarFollowup updates it later by
        // record id.
        TxCall<MyHttpResult> call = service.addBloodSugarFollowup(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall modifyBloodSugarFollowup(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Update by record id; the matching blood pressure method is modifyBloodPressureFollowup.
        TxCall<MyHttpResult> call = service.modifyBloodSugarFollowup(id, params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getBloodSugarList(String contractId, Integer pageNum, Integer pageSize, MyResponseCallback<MyHttpResult<PageBean<BsFollowupBean>>> callback) {
        // Paged by contract, with no null slot and no sort string; page items are typed
        // BsFollowupBean.
        TxCall<MyHttpResult<PageBean<BsFollowupBean>>> call = service.getBloodSugarList(contractId, pageNum, pageSize);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getBloodSugarDetail(String id, MyResponseCallback<MyHttpResult<BsFollowupBean>> callback) {
        // Unlike the map-based detail calls, this parses into one BsFollowupBean, the same type as
        // the list items.
        TxCall<MyHttpResult<BsFollowupBean>> call = service.getBloodSugarDetail(id);
        call.enqueue(callback);
        return call;
    }

    public static TxCall deleteBloodSugar(String id, MyResponseCallback<MyHttpResult> callback) {
        // Only id is sent, and the callback's MyHttpResult carries no typed data.
        TxCall<MyHttpResult> call = service.deleteBloodSugar(id);
        call.enqueue(callback);
        return call;
    }


    //血压接口
    public static TxCall getBloodPressureVillager(String userId, String year, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // The null comes before year here, the reverse of getBloodSugarVillager, and the same
        // fixed ordering string is sent last.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getBloodPressureVillager(userId, null, year, quarter, pager, size,
                "warning desc,a.number asc");
        call.enqueue(callback);
        return call;
    }

    public static TxCall addBloodPressureFollowup(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the blood pressure form as one map; the update form is
        // modifyBloodPressureFollowup.
        TxCall<MyHttpResult> call = service.addBloodPressureFollowup(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall modifyBloodPressureFollowup(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> call = service.modifyBloodPressureFollowup(id, params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getBloodPressureList(String contractId, Integer pageNum, Integer pageSize, MyResponseCallback<MyHttpResult<PageBean<BpFollowupBean>>> callback) {
        // Paged by contract with no null slot; page items are BpFollowupBean, the same type
        // getBloodPressureDetail returns.
        TxCall<MyHttpResult<PageBean<BpFollowupBean>>> call = service.getBloodPressureList(contractId, pageNum, pageSize);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getBloodPressureDetail(String id, MyResponseCallback<MyHttpResult<BpFollowupBean>> callback) {
        // Parses into a single BpFollowupBean rather than a string map.
        TxCall<MyHttpResult<BpFollowupBean>> call = service.getBloodPressureDetail(id);
        call.enqueue(callback);
        return call;
    }

    //查询最近的随访记录-高血压
    public static TxCall getLastHypertensionData(String contractId, MyResponseCallback<MyHttpResult<Map<String, BpFollowupBean>>> callback) {
        // The result is a map from string keys to BpFollowupBean, so one response can hold several
        // records, each under its own key.
        TxCall<MyHttpResult<Map<String, BpFollowupBean>>> call = service.getLastHypertensionData(contractId);
        call.enqueue(callback);
        return call;
    }

    //查询最近的随访记录-糖尿病
    public static TxCall getLastDiabetesData(String contractId, MyResponseCallback<MyHttpResult<Map<String, BsFollowupBean>>> callback) {
        // Same keyed-map shape as getLastHypertensionData, with BsFollowupBean values.
        TxCall<MyHttpResult<Map<String, BsFollowupBean>>> call = service.getLastDiabetesData(contractId);
        call.enqueue(callback);
        return call;
    }

    //查询最近的随访记录-精神分裂
    public static TxCall getLastMentalData(String contractId, MyResponseCallback<MyHttpResult<Map<String, MentalFollowupBean>>> callback) {
        // Same keyed-map shape again, with MentalFollowupBean values.
        TxCall<MyHttpResult<Map<String, MentalFollowupBean>>> call = service.getLastMentalData(contractId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall deleteBloodPressure(String id, MyResponseCallback<MyHttpResult> callback) {
        // Deletes by id only; the callback gets an untyped MyHttpResult.
        TxCall<MyHttpResult> call = service.deleteBloodPressure(id);
        call.enqueue(callback);
        return call;
    }

    //精神分裂
    public static TxCall getMentalVillager(String userId, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // null sits in the second slot and no sort string is sent, as in the newborn list.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getMentalVillager(userId, null, quarter, pager, size);
        call.enqueue(callback);
        return call;
    }

    public static TxCall addMentalFollowup(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the mental follow-up form as one map.
        TxCall<MyHttpResult> call = service.addMentalFollowup(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall addSupplyMentalFollowup(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // A separate endpoint from addMentalFollowup; the supplementary form's params go here.
        TxCall<MyHttpResult> call = service.addSupplyMentalFollowup(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getMentalList(String contractId, Integer pageNum, Integer pageSize, MyResponseCallback<MyHttpResult<PageBean<MentalFollowupBean>>> callback) {
        // Paged by contract, with items typed MentalFollowupBean.
        TxCall<MyHttpResult<PageBean<MentalFollowupBean>>> call = service.getMentalList(contractId, pageNum, pageSize);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getSupplyMental(String userId, MyResponseCallback<MyHttpResult<MentalSupplyBean>> callback) {
        // Looks up by userId, not contractId or record id, and parses into a MentalSupplyBean.
        TxCall<MyHttpResult<MentalSupplyBean>> call = service.getSupplyMental(userId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getNewMental(String userId, MyResponseCallback<MyHttpResult<MentalFollowupBean>> callback) {
        // getNewMental and getOldMental both take userId and yield a MentalFollowupBean; they
        // differ only in the service method they call.
        TxCall<MyHttpResult<MentalFollowupBean>> call = service.getNewMental(userId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getOldMental(String userId, MyResponseCallback<MyHttpResult<MentalFollowupBean>> callback) {
        // Same shape as getNewMental, through the service's getOldMental.
        TxCall<MyHttpResult<MentalFollowupBean>> call = service.getOldMental(userId);
        call.enqueue(callback);
        return call;
    }

    //结核病
    public static TxCall getTuberculosisVillager(String userId, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // Same five-argument resident list shape, with null in the second slot.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getTuberculosisVillager(userId, null, quarter, pager, size);
        call.enqueue(callback);
        return call;
    }

    //新冠病毒
    public static TxCall getCoronavirusVillager(String userId, String quarter, Integer pager, Integer size,
            MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // Spread over several lines but with the same five arguments as the other resident lists,
        // null included.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getCoronavirusVillager(userId,
                null,
                quarter,
                pager,
                size);
        call.enqueue(callback);
        return call;
    }

    public static TxCall addFirstTuberculosis(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the tuberculosis first-visit form; getTuberculosisFirst reads it back by contract.
        TxCall<MyHttpResult> call = service.addFirstTuberculosis(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getTuberculosisFirst(String contractId, MyResponseCallback<MyHttpResult<TuberculosisFirstBean>> callback) {
        // Returns a single TuberculosisFirstBean for the contract rather than a page.
        TxCall<MyHttpResult<TuberculosisFirstBean>> call = service.getTuberculosisFirst(contractId);
        call.enqueue(callback);
        return call;
    }

    //结核病随访首次管理卡修改
    public static TxCall ModificationTuberculosisFirst(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // The wrapper's name differs from the service method modifyTuberculosisDetail it calls, so
        // a search by the service name finds this method.
        TxCall<MyHttpResult> call = service.modifyTuberculosisDetail(id, params);
        call.enqueue(callback);
        return call;
    }

    //结核病随访修改
    public static TxCall ModificationTuberculosis(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Updates a regular tuberculosis visit, separate from the first-visit card that
        // ModificationTuberculosisFirst changes.
        TxCall<MyHttpResult> call = service.modifyTuberculosis(id, params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall addTuberculosis(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends a regular tuberculosis visit as one map, apart from addFirstTuberculosis.
        TxCall<MyHttpResult> call = service.addTuberculosis(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getTuberculosisList(String contractId, Integer pageNum, Integer pageSize, MyResponseCallback<MyHttpResult<PageBean<TuberculosisBean>>> callback) {
        // Paged by contract, with items typed TuberculosisBean, the same type
        // getTuberculosisDetail returns.
        TxCall<MyHttpResult<PageBean<TuberculosisBean>>> call = service.getTuberculosisList(contractId, pageNum, pageSize);
        call.enqueue(callback);
        return call;
    }

    //孕产妇
    public static TxCall getPregnantVillager(String userId, String quarter, Integer pager, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // The two slots before quarter are null and a literal 0 sits between pager and size;
        // getPregnantVillager3 calls the same service method with the same 0.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getPregnantVillager(userId, null, null, quarter, pager, 0, size);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getPregnantVillager3(String residentId, String quarter, Integer num, Integer size, MyResponseCallback<MyHttpResult<PageBean<VillagerFollowupBean>>> callback) {
        // Puts residentId in the third slot and null in the first two, so this list is keyed on a
        // resident instead of a userId; num takes the place of pager.
        TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> call = service.getPregnantVillager(null, null, residentId, quarter, num, 0, size);
        call.enqueue(callback);
        return call;
    }

    public static TxCall addPregnant(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the form as one map; this wrapper adds nothing to it.
        TxCall<MyHttpResult> call = service.addPregnant(params);
        call.enqueue(callback);
        return call;
    }

    //孕产妇首次
    public static TxCall addGravidaFirst(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // First-visit submit, separate from addGravida for later visits; their update pair is
        // alterGravidaFirst and alterGravida.
        TxCall<MyHttpResult> call = service.addGravidaFirst(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall alterGravidaFirst(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // id picks the first-visit record and params carries its fields.
        TxCall<MyHttpResult> call = service.alterGravidaFirst(id, params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall addGravida(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Later-visit submit; the first visit goes through addGravidaFirst instead.
        TxCall<MyHttpResult> call = service.addGravida(params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall alterGravida(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // id picks the later-visit record to update with params.
        TxCall<MyHttpResult> call = service.alterGravida(id, params);
        call.enqueue(callback);
        return call;
    }

    //产后
    public static TxCall addPostpartum(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the postpartum form as one map; alterPostpartum changes it later by id.
        TxCall<MyHttpResult> call = service.addPostpartum(params);
        call.enqueue(callback);
        return call;
    }

    //产后修改
    public static TxCall alterPostpartum(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // id picks the postpartum record and params carries the fields.
        TxCall<MyHttpResult> call = service.alterPostpartum(id, params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getTuberculosisDetail(String id, MyResponseCallback<MyHttpResult<TuberculosisBean>> callback) {
        // Parses into one TuberculosisBean, the same type as the items of getTuberculosisList.
        TxCall<MyHttpResult<TuberculosisBean>> call = service.getTuberculosisDetail(id);
        call.enqueue(callback);
        return call;
    }

    //根据居民id去获取该居民标签
    public static TxCall getResidentLabel(String contractId, ResponseCallback<MyHttpResult<Map<String, String>>> callback) {
        // The callback parameter is typed as the txutils ResponseCallback rather than
        // MyResponseCallback, unlike most methods here; the result is a string map.
        TxCall<MyHttpResult<Map<String, String>>> call = service.getResidentLabel(contractId);
        call.enqueue(callback);
        return call;
    }

    //新冠病毒答访
    public static TxCall addCoronavirusFollowup(Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the form as one map; modifyCoronavirusFollowup updates it later by id.
        TxCall<MyHttpResult> call = service.addCoronavirusFollowup(params);
        call.enqueue(callback);
        return call;
    }

    //新冠病毒答访修改
    public static TxCall modifyCoronavirusFollowup(String id, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // id picks the record and params carries the fields, as in the other modify methods.
        TxCall<MyHttpResult> call = service.modifyCoronavirusFollowup(id, params);
        call.enqueue(callback);
        return call;
    }

    //新冠病毒答访列表
    public static TxCall getCoronavirusList(String contractId,
            int pageNum,
            int pageSize,
            MyResponseCallback<MyHttpResult<PageBean<CoronavirusBean>>> callback) {
        // pageNum and pageSize are int here, not Integer, so the caller must always supply both
        // numbers and null is impossible.
        TxCall<MyHttpResult<PageBean<CoronavirusBean>>> call = service.getCoronavirusList(contractId, pageNum, pageSize);
        call.enqueue(callback);
        return call;
    }

    //新冠病毒答访删除
    public static TxCall deleteCoronavirus(String code, ResponseCallback<MyHttpResult> callback) {
        // Deletes by code rather than by id and, like getResidentLabel, takes a plain
        // ResponseCallback.
        TxCall<MyHttpResult> call = service.deleteCoronavirus(code);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getCoronavirusDetail(String id, MyResponseCallback<MyHttpResult<CoronavirusBean>> callback) {
        // Parses into one CoronavirusBean, the same type as the list items.
        TxCall<MyHttpResult<CoronavirusBean>> call = service.getCoronavirusDetail(id);
        call.enqueue(callback);
        return call;
    }

    //眼病
    public static TxCall getVisitEyeSelectInfo2(String code, String health_diagnosis_other,
            MyResponseCallback<MyHttpResult<EyeBean>> callback) {
        // health_diagnosis_other goes to the service unchanged beside code, and the reply is
        // parsed into one EyeBean.
        TxCall<MyHttpResult<EyeBean>> call = service.getVisitEyeSelectInfo2(code, health_diagnosis_other);
        call.enqueue(callback);
        return call;
    }

    public static TxCall visiteye(String code, Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        // Sends the edited params under code; the sibling visiteye_post sends params with no code.
        TxCall<MyHttpResult> call = service.visiteye(code, params);
        call.enqueue(callback);
        return call;
    }

    public static TxCall visiteye_post( Map<String, String> params, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> call = service.visiteye_post(params);
        // Only the map goes out, so any identifier the endpoint needs must already be inside
        // params.
        call.enqueue(callback);
        return call;
    }


}
