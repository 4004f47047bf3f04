/*
 * Wraps each resident-archive endpoint of VillagerService in a static helper. Each helper asks the
 * shared service proxy for a TxCall, hands the caller's callback to that call's enqueue, and
 * returns the same call. No helper does any work on the result itself: success and failure
 * handling live entirely in the MyResponseCallback the caller passes in. Several list helpers go
 * to the same getVillager or getVillager2 endpoint and differ only in which search slots (keyword,
 * card number, record number) they fill, with the same fixed "1" arguments. Nothing has to be
 * called first, because the proxy is built when the class loads.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.api.service.VillagerService;
import com.soltebex.villagedoctor.module.villager.model.ExamDateBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;
import com.soltebex.villagedoctor.module.villager.model.SearchDrugsBean;

import java.util.List;
import java.util.Map;

public class VillagerServiceManager {
    /**
     * Created once, when the class is first loaded, from the VillagerService interface. Every
     * helper below shares this one proxy, so changing how it is built affects all of them at once.
     */
    private static VillagerService service = TxServiceManager.createService(VillagerService.class);

    /**
     * 新增居民档案信息
     *
     * @param params
     * @param myResponseCallback
     * @return
     */
    public static TxCall addVillagerRecord(Map<String, String> params,
                                                                   final MyResponseCallback<MyHttpResult> myResponseCallback) {
        // The params map is passed through unchanged, so its keys must already be the field names
        // the endpoint expects; the helper adds no defaults and no validation.
        TxCall<MyHttpResult> call=service.addVillagerRecord(params);
        // The callback is attached here, before the call is returned, so callers use the return
        // value only as a handle and not to enqueue it themselves; every helper below follows this
        // same pattern.
        call.enqueue(myResponseCallback);
        // Returned as a raw TxCall, so the result type is lost on the return value; the typed
        // result reaches the caller only through the callback.
        return call;
    }

    /**
     * 修改居民档案信息
     *
     * @param id
     * @param myResponseCallback
     * @return
     */
    public static TxCall modifyVillagerRecord(long id,
                                                            Map<String, String> params,
                                                            final MyResponseCallback<MyHttpResult> myResponseCallback) {
        // Takes the id as a primitive long, unlike modifyVillagerRecordOffline below, which takes
        // a boxed Long; the id travels separately from the field map.
        TxCall<MyHttpResult> call=service.modifyVillagerRecord(id,params);
        call.enqueue(myResponseCallback);
        return call;
    }

    //删除居民
    public static TxCall deleteResident(long id,
                                                      int note, final MyResponseCallback<MyHttpResult> myResponseCallback) {
        // The note value is forwarded as-is next to the resident id; nothing here interprets it.
        TxCall<MyHttpResult> call=service.deleteResident(id,note);
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 修改居民档案信息 离线
     *
     * @param id
     * @param myResponseCallback
     * @return
     */
    public static TxCall modifyVillagerRecordOffline(Long id,
                                                                           Map<String, String> map,
                                                                           final MyResponseCallback<MyHttpResult> myResponseCallback) {
        // Same shape as modifyVillagerRecord but routed to a separate offline-modify service
        // method. The id is a boxed Long here, so a caller may hand over null, and the helper does
        // not check for it.
        TxCall<MyHttpResult> call=service.modifyVillagerRecordOffline(id,map);
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 查询居民信息
     *
     * @param id
     * @param myResponseCallback
     * @return
     */
    public static TxCall getVillagerInfo(String id,
                                                                             final MyResponseCallback<MyHttpResult<ResidentBean>> myResponseCallback) {
        // The id is a String here, whereas the modify and delete helpers take a numeric id.
        TxCall<MyHttpResult<ResidentBean>> call=service.getVillagerInfo(id);
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 查询居民列表
     *
     * @param villageCode
     * @param myResponseCallback
     * @return
     */
    public static TxCall getVillager(String villageCode,
                                                                          Integer page,
                                                                          Integer size,
                                                                           //此处请求现居住状态的居民，0表示死亡，"1"表示现居住
                                                                          final MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> myResponseCallback) {
        // All three search slots (keyword, card number, record number) are null, so only the
        // village code, the two fixed "1" values and paging shape the request. Page and size are
        // passed through without defaults.
        TxCall<MyHttpResult<PageBean<ResidentBean>>> call=service.getVillager(null, null, null,villageCode, "1", page, size, "1");
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 查询居民列表
     *
     * @param key
     * @param villageCode
     * @param myResponseCallback
     * @return
     */
    public static TxCall searchVillager(String key,
                                                                             String cardNo,
                                                                             String villageCode,
                                                                             Integer page,
                                                                             Integer size,
                                                                             final MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> myResponseCallback) {
        // Same endpoint as getVillager, with the keyword in the first slot and the card number in
        // the second. Both may be filled at once, and the record-number slot stays null.
        TxCall<MyHttpResult<PageBean<ResidentBean>>> call=service.getVillager(key, cardNo, null,villageCode, "1", page, size, "1");
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 获得药品搜索列表
     */
    public static TxCall getSearchDrugsList(String drugName,
                                                                                     Integer page,
                                                                                     Integer size,
                                                                                     MyResponseCallback<MyHttpResult<PageBean<SearchDrugsBean>>> callback) {
        // Drug search goes to its own service method and not to the resident endpoints; drugName,
        // page and size go out unchanged.
        TxCall<MyHttpResult<PageBean<SearchDrugsBean>>> call=service.getSearchDrugsList(drugName, page, size);
        call.enqueue(callback);
        return call;
    }

    /**
     * 查询居民列表
     * 按身份证号
     *
     * @param cardNo
     * @param myResponseCallback
     * @return
     */
    public static TxCall searchVillagerByCardNo(String
                                                                                                  cardNo,
                                                                                                  String villageCode,
                                                                                                  Integer page,
                                                                                                  Integer size,
                                                                                      final MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> myResponseCallback) {
        // Fills only the second slot, so the shared getVillager endpoint gets the card number as
        // its sole search value. Passing null for cardNo gives the same request as getVillager.
        TxCall<MyHttpResult<PageBean<ResidentBean>>> call=service.getVillager(null, cardNo, null,villageCode, "1", page, size, "1");
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 查询居民列表
     * 按档案编号
     *
     * @param number
     * @param myResponseCallback
     * @return
     */
    public static TxCall searchVillagerByNumber(String number,
                                                                                      String villageCode,
                                                                                      Integer page,
                                                                                      Integer size,
                                                                                      final MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> myResponseCallback) {
        // Fills only the third slot, the archive number, leaving keyword and card number null. The
        // two fixed "1" values match the other getVillager helpers.
        TxCall<MyHttpResult<PageBean<ResidentBean>>> call=service.getVillager(null, null, number,villageCode, "1", page, size, "1");
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 查询迁出居民
     *
     * @param key
     * @param cardNo
     * @param myResponseCallback
     * @return
     */
    public static TxCall searchResidentMigrate(String key,
                                                                                    String cardNo,
                                                                                    String villageCode,
                                                                                    int typeOut,
                                                                                    int recordType,
                                                                                    Integer page,
                                                                                    Integer size,
                                                                                    final MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> myResponseCallback) {
        // Unlike the list helpers, nothing is fixed here. typeOut and recordType come from the
        // caller and go to a separate migrate-search method, together with the keyword, card
        // number and paging.
        TxCall<MyHttpResult<PageBean<ResidentBean>>> call=service.searchResidentMigrate(key, cardNo, villageCode, typeOut, recordType,page,size);
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 查询居民列表
     *
     * @param villageCode
     * @param myResponseCallback
     * @return
     */
    public static TxCall getVillager2(String villageCode,
                                                                           Integer page,
                                                                           Integer size,
                                                                           String sex,
                                                                           String labelName,
                                                                            final MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> myResponseCallback) {
        // Variant on the getVillager2 endpoint. It has no trailing "1" argument but adds sex and
        // labelName after paging.
        TxCall<MyHttpResult<PageBean<ResidentBean>>> call=service.getVillager2(null, null, null, villageCode, "1", page, size, sex, labelName);
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 查询居民列表
     *
     * @param key
     * @param villageCode
     * @param myResponseCallback
     * @return
     */
    public static TxCall searchVillager2(String key, String villageCode,
                                                                              Integer page,
                                                                              Integer size,
                                                                              String sex,
                                                                              String labelName,
                                                                               final MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> myResponseCallback) {
        // Keyword search on getVillager2. The card-number and record-number slots are always null
        // here, while sex and labelName pass through as in getVillager2.
        TxCall<MyHttpResult<PageBean<ResidentBean>>> call=service.getVillager2(key, null, null, villageCode, "1", page, size, sex, labelName);
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 查询居民检查日期
     *
     * @param id
     * @param response
     * @return
     */
    public static TxCall getExamData(String id, MyResponseCallback<MyHttpResult<List<ExamDateBean>>> response) {
        // The service method is getExamDate; the callback receives a list of ExamDateBean for the
        // given resident id.
        TxCall<MyHttpResult<List<ExamDateBean>>> call=service.getExamDate(id);
        call.enqueue(response);
        return call;
    }

    /**
     * 查询居民检查明细
     */
    public static TxCall getExamDetail(String id, String date, String labels,
                                                                                MyResponseCallback<MyHttpResult<List<Map<String, String>>>> response) {
        // Detail rows come back as a list of string maps, so the caller reads fields by key; date
        // and labels are sent along with the id.
        TxCall<MyHttpResult<List<Map<String, String>>>> call=service.getExamDetail(id, date,labels);
        call.enqueue(response);
        return call;
    }

    public static TxCall getExamDetail2(String id, String date, String labels,
                                                                                 MyResponseCallback<MyHttpResult<List<Map<String, String>>>> response) {
        // Same parameters and result type as getExamDetail, but a separate service method; only
        // the endpoint differs.
        TxCall<MyHttpResult<List<Map<String, String>>>> call=service.getExamDetail2(id, date,labels);
        call.enqueue(response);
        return call;
    }

    /**
     * 获取新增表单的字段
     *
     * @param villageCode
     * @param response
     * @return
     */
    public static TxCall getEnableNumber(String villageCode,
                                                   MyResponseCallback<MyHttpResult<List<String>>> response) {
        // The only input is the village code, and the result is a plain list of strings.
        TxCall<MyHttpResult<List<String>>> call=service.getEnableNumber(villageCode);
        call.enqueue(response);
        return call;
    }


    public static TxCall checkCardNumber(String cardNumber,
                                                     MyResponseCallback<MyHttpResult<String>> response) {
        // The result is a single String inside MyHttpResult; any meaning of that value is left to
        // the callback.
        TxCall<MyHttpResult<String>> call= service.checkCardNumber(cardNumber);
        call.enqueue(response);
        return call;
    }

    /**
     * 识别身份证
     *
     * @param imageBase64
     * @return
     */
    public static TxCall identifyResident(String imageBase64,
                                                        MyResponseCallback<MyHttpResult<ResidentBean>> myResponseCallback) {
        // The whole image travels as a Base64 string, which is about four thirds the size of the
        // raw bytes (a 300 KB image becomes roughly 400 KB of text). The recognized data comes
        // back as one ResidentBean.
        TxCall<MyHttpResult<ResidentBean>> call=service.identifyResident(imageBase64);
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 获取可用额度
     * @param myResponseCallback
     * @return
     */
    public static TxCall getAvailableTime(MyResponseCallback<MyHttpResult<Map<String, Integer>>> myResponseCallback) {
        // Takes no arguments; the result is a map from string keys to integer values.
        TxCall<MyHttpResult<Map<String, Integer>>> call=service.getAvailableTime();
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 居民迁出
     * @param id
     * @param inreason
     * @param myResponseCallback
     * @return
     */
    public static TxCall residentMigrate(String id, String inreason, int recordState,
                                     MyResponseCallback<MyHttpResult> myResponseCallback) {
        // recordState is sent together with the id and the reason text; the helper does not check
        // that a reason is present.
        TxCall<MyHttpResult> call=service.residentMigrate(id, inreason, recordState);
        call.enqueue(myResponseCallback);
        return call;
    }

    /**
     * 根据居民身份证去查询档案信息
     * @param cardNum
     * @param myResponseCallback
     * @return
     */
    public static TxCall getResidentInforMation(String cardNum,
                                                                            MyResponseCallback<MyHttpResult<ResidentBean>> myResponseCallback) {
        // Looks up an archive by card number through residentInforMation and returns a single
        // ResidentBean rather than a page, unlike searchVillagerByCardNo.
        TxCall<MyHttpResult<ResidentBean>> call=service.residentInforMation(cardNum);
        call.enqueue(myResponseCallback);
        return call;
    }

}
