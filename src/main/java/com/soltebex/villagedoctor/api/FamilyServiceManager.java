/*
 * Static wrappers over one shared FamilyService for family records: listing signed or all families
 * a page at a time, reading, editing and deleting a family, managing its members and householder,
 * finding residents with no family, getting family numbers, submitting form data and handbooks,
 * and deleting contracts. Every method follows the same order: build the typed call, pass it with
 * the callback to enqueue, then return the call. Results reach the caller only through the
 * callback, because the returned TxCall is raw and does not carry the result type.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.api.service.FamilyService;
import com.soltebex.villagedoctor.module.family.model.FamilyInfoBean;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.HandbookBean;
import com.soltebex.villagedoctor.module.main.model.SelectbycodecontractBean;
import com.soltebex.villagedoctor.module.villager.model.HealthDataBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;
import java.util.Map;

public class FamilyServiceManager {
    /**
     * Built once at class load; all methods share this instance, so none needs setup before use.
     */
    private static FamilyService service = TxServiceManager.createService(FamilyService.class);

    public static TxCall getSignedFamilies(String name, String id, String orgCode, int listType, int page, int pageSize,
                                           MyResponseCallback<MyHttpResult<PageBean<FamilyBean>>> callback) {
        // A fixed 1 is inserted between orgCode and listType, so callers cannot change that
        // argument; for example listType 2, page 1, pageSize 20 becomes (name, id, orgCode, 1, 2,
        // 1, 20).
        TxCall<MyHttpResult<PageBean<FamilyBean>>> call = service.getSignedFamilies(name, id, orgCode, 1, listType, page, pageSize);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getFamilies(String name, String id, String orgCode, int page, int pageSize,
                                     MyResponseCallback<MyHttpResult<PageBean<FamilyBean>>> callback) {
        // The sort value is fixed to "desc" and a trailing 1 is always appended, so the service
        // receives (name, id, orgCode, page, pageSize, "desc", 1).
        TxCall<MyHttpResult<PageBean<FamilyBean>>> call = service.getFamiliesByCode(name, id, orgCode, page, pageSize, "desc", 1);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getFamilyById(long familyId, MyResponseCallback<MyHttpResult<FamilyInfoBean>> callback) {
        TxCall<MyHttpResult<FamilyInfoBean>> call = service.getFamilyById(familyId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall deleteFamily(long familyId, MyResponseCallback<MyHttpResult> callback) {
        // The callback is typed as a raw MyHttpResult, so no typed payload is read back from the
        // delete.
        TxCall<MyHttpResult> call = service.deleteFamily(familyId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall Selectbycodecontract(long familyId, MyResponseCallback<MyHttpResult<SelectbycodecontractBean>> callback) {
        // Forwards to getSelectbycodecontract with the family id, unchanged.
        TxCall<MyHttpResult<SelectbycodecontractBean>> call = service.getSelectbycodecontract(familyId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall modifyFamilyInfo(FamilyInfoBean familyInfoBean, MyResponseCallback<MyHttpResult> callback) {
        // The id is read from the bean and the whole bean is also sent, so the bean must be
        // non-null and must carry the id of the family to change.
        TxCall<MyHttpResult> call = service.modifyFamilyInfo(familyInfoBean.getId(), familyInfoBean);
        call.enqueue(callback);
        return call;
    }

    public static TxCall modifyFamilyMember(FamilyInfoBean familyInfoBean, String residentId,
                                            MyResponseCallback<MyHttpResult> callback) {
        // Unlike modifyFamilyInfo, no id is read from the bean; the resident id travels beside it
        // as its own argument.
        TxCall<MyHttpResult> call = service.modifyFamilyMember(familyInfoBean, residentId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall removeFamilyMember(String familyId, String residentId,
                                            MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> call = service.removeFamilyMember(familyId, residentId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall modifyFamilyHouseholder(String familyId, String residentId,
                                                 MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> call = service.modifyFamilyHouseholder(familyId, residentId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getResidentWithoutFamily(String orgCode, String input, int page, int pageSize,
                                                  MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> callback) {
        // orgCode and the free-text input are forwarded unchanged, and the matching residents
        // arrive as one PageBean page.
        TxCall<MyHttpResult<PageBean<ResidentBean>>> call = service.getResidentWithoutFamily(orgCode, input, page, pageSize);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getAvailableFamilyNumber(String prefix, MyResponseCallback<MyHttpResult<List<String>>> callback) {
        // Sends only the prefix; the callback receives a list of number strings.
        TxCall<MyHttpResult<List<String>>> call = service.getAvailableFamilyNumber(prefix);
        call.enqueue(callback);
        return call;
    }

    public static TxCall addNewFamily(Map<String, String> data, MyResponseCallback<MyHttpResult> callback) {
        // The map is forwarded as given; this layer adds no keys and checks no values, and the
        // same holds for submitData and submitHandbook below.
        TxCall<MyHttpResult> call = service.addNewFamily(data);
        call.enqueue(callback);
        return call;
    }

    public static TxCall submitData(Map<String, String> data, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> call = service.submitData(data);
        call.enqueue(callback);
        return call;
    }

    public static TxCall healthData(String follow_up_department, String follow_up_type, String id, MyResponseCallback<MyHttpResult<List<HealthDataBean>>> callback) {
        // The three strings go to the service in the order given: department, type, then id.
        TxCall<MyHttpResult<List<HealthDataBean>>> call = service.healthData(follow_up_department, follow_up_type, id);
        call.enqueue(callback);
        return call;
    }

    public static TxCall submitHandbook(Map<String, String> data, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> call = service.submitHandbook(data);
        call.enqueue(callback);
        return call;
    }


    public static TxCall getHandbook(String topic_id, MyResponseCallback<MyHttpResult<List<HandbookBean>>> callback) {
        TxCall<MyHttpResult<List<HandbookBean>>> call = service.getHandbook(topic_id);
        call.enqueue(callback);
        return call;
    }

    /**
     * Takes an int code, while the family-based methods above take a long id.
     */
    public static TxCall getHomeDeleteContractNew(int uniCode, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> call = service.getHomeDeleteContractNew(uniCode);
        call.enqueue(callback);
        return call;
    }
    /**
     * The parameter is also an int, so a family id beyond int range cannot be passed here, unlike
     * getFamilyById and deleteFamily.
     */
    public static TxCall getDeleteContractNew(int familyId, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> call = service.getDeleteContractNew(familyId);
        call.enqueue(callback);
        return call;
    }
}
