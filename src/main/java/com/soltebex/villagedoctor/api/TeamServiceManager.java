/*
 * Front end for TeamService covering team leaders and members, town schedules, signed villagers
 * and their contracts, resident labels, warnings, resident questions and counts. Each static
 * method turns its arguments into one call on a single shared TeamService, enqueues the caller's
 * MyResponseCallback so the reply arrives asynchronously, and hands back that same TxCall. No
 * state is kept between calls apart from the service. A few methods fill fixed values or nulls
 * into service parameters, so that one endpoint serves several wrappers.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.api.service.TeamService;
import com.soltebex.villagedoctor.module.advisory.AdvisoryListBean;
import com.soltebex.villagedoctor.module.advisory.DetailBean;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.contract.model.ContractBean;
import com.soltebex.villagedoctor.module.device.model.IsManageBean;
import com.soltebex.villagedoctor.module.label.model.LabelBean;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.PovertyBean;
import com.soltebex.villagedoctor.module.main.model.SumBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.search.model.HotBean;
import com.soltebex.villagedoctor.module.team.model.TeamMemberBean;
import com.soltebex.villagedoctor.module.warning.model.WarningBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamServiceManager {
    /**
     * Created once when the class loads and reused by every method, so all requests here go
     * through this one instance.
     */
    private static TeamService service = TxServiceManager.createService(TeamService.class);

    /**
     * 获取队长信息
     *
     * @param curId 队长id
     */
    public static TxCall getTeamDataById(int curId, MyResponseCallback<MyHttpResult<User>> callback) {
        TxCall<MyHttpResult<User>> txCall = service.getTeamDataById(curId);
        txCall.enqueue(callback);
        return txCall;
    }


    /**
     * 根据乡镇获取协议数据
     */
    public static TxCall getScheduleByTown(String townCode,String teamId, MyResponseCallback<MyHttpResult<List<TownBean>>> callback) {
        // The third argument is always the literal "1", and callers cannot change it.
        TxCall<MyHttpResult<List<TownBean>>> txCall = service.getScheduleByTown(townCode, teamId, "1");
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 获取该地已签约数及贫困数
     */
    public static TxCall getPovertyCount(MyResponseCallback<MyHttpResult<PovertyBean>> callback) {
        TxCall<MyHttpResult<PovertyBean>> txCall = service.getPovertyCount();
        txCall.enqueue(callback);
        return txCall;
    }


    /**
     * 签到
     */
    public static TxCall signIn(int id, String lat, String lng, long time, MyResponseCallback<MyHttpResult> callback) {
        // The literal "1" goes first, ahead of id. time is a long passed unchanged, so the caller
        // chooses its unit.
        TxCall<MyHttpResult> txCall = service.signIn("1", id, lat, lng, time);
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 获取热搜词
     */
    public static TxCall getHotSearch(MyResponseCallback<MyHttpResult<PageBean<HotBean>>> callback) {
        // The hot words come back wrapped in a PageBean, although no page number or size is sent.
        TxCall<MyHttpResult<PageBean<HotBean>>> txCall = service.getHotSearch();
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 搜索已签约村民信息
     *
     * @param simpleInfo 某一条简要信息
     */
    public static TxCall searchSignedVillager(String simpleInfo, String code, Integer pageNum, Integer pageSize, MyResponseCallback<MyHttpResult<PageBean<VillagerContractBean>>> callback) {
        // simpleInfo fills the first slot of getSignedVillager and code fills the third, with the
        // second left null. getSignedVillager below puts groupName in that same third slot and
        // leaves the first null, so both searches share one endpoint.
        TxCall<MyHttpResult<PageBean<VillagerContractBean>>> txCall = service.getSignedVillager(simpleInfo, null, code, pageNum, pageSize);
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 根据groupName获取已签约村民信息
     *
     * @param groupName 已签约对象名称
     */
    public static TxCall getSignedVillager(String groupName, Integer pageNum, Integer pageSize, MyResponseCallback<MyHttpResult<PageBean<VillagerContractBean>>> callback) {
        // Example: getSignedVillager("A", 1, 20, cb) sends (null, null, "A", 1, 20), while
        // searchSignedVillager("x", "A", 1, 20, cb) sends ("x", null, "A", 1, 20).
        TxCall<MyHttpResult<PageBean<VillagerContractBean>>> txCall = service.getSignedVillager(null, null, groupName, pageNum, pageSize);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getSignedVillagerInfo(String familyId, MyResponseCallback<MyHttpResult<VillagerContractBean>> callback) {
        // Looks up by familyId. getContractById below returns the same bean type but looks up by
        // contract id.
        TxCall<MyHttpResult<VillagerContractBean>> txCall = service.getSignedVillagerInfo(familyId);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getContractById(String contractId, MyResponseCallback<MyHttpResult<VillagerContractBean>> callback) {
        TxCall<MyHttpResult<VillagerContractBean>> txCall = service.getContractById(contractId);
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * The map is passed through unchanged as the request fields, so the caller supplies every key.
     * The reply carries a String.
     */
    public static TxCall addContract(Map<String, Object> map, MyResponseCallback<MyHttpResult<String>> callback) {
        TxCall<MyHttpResult<String>> txCall = service.addContract(map);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall addContractNew(Map<String, Object> map, MyResponseCallback<MyHttpResult<String>> callback) {
        // Has the same map-in, String-out shape as addContract but is sent to the service's
        // addContractNew endpoint.
        TxCall<MyHttpResult<String>> txCall = service.addContractNew(map);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall updateContract(Map<String, Object> map, MyResponseCallback<MyHttpResult> callback) {
        // Forwards to the service method spelled upDateContract. The reply has no typed payload.
        TxCall<MyHttpResult> txCall = service.upDateContract(map);
        txCall.enqueue(callback);
        return txCall;
    }


    public static TxCall updateResidentLabel(String id, String ridentLableStr, String ridentJobStr, MyResponseCallback<MyHttpResult> callback) {
        // Pairs with getResidentLabel, which reads an id's labels as an ArrayList of LabelSubBean.
        // This method sends values back as the two strings given.
        TxCall<MyHttpResult> txCall = service.updateResidentLabel(id, ridentLableStr, ridentJobStr);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getLabelList(MyResponseCallback<MyHttpResult<List<LabelBean>>> callback) {
        // getLabelList and getLabelAllLeaf both take no arguments and return List<LabelBean>. They
        // differ only in the service method they call.
        TxCall<MyHttpResult<List<LabelBean>>> txCall = service.getLabelList();
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getResidentLabel(String id, MyResponseCallback<MyHttpResult<ArrayList<LabelSubBean>>> callback) {
        TxCall<MyHttpResult<ArrayList<LabelSubBean>>> txCall = service.getResidentLabel(id);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getLabelAllLeaf(MyResponseCallback<MyHttpResult<List<LabelBean>>> callback) {
        TxCall<MyHttpResult<List<LabelBean>>> txCall = service.getLabelAllLeaf();
        txCall.enqueue(callback);
        return txCall;
    }


    /**
     * 获取团队成员信息
     *
     * @param callback 团队信息回调
     */
    public static TxCall getTeamDoctors(MyResponseCallback<MyHttpResult<List<DoctorBean>>> callback) {
        // No team id is sent here, unlike getTeamMembers, which takes one.
        TxCall<MyHttpResult<List<DoctorBean>>> txCall = service.getTeamDoctors();
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getFamilyContractDetail(String familyId, String residentId, MyResponseCallback<MyHttpResult<List<ContractBean>>> callback) {
        // Both familyId and residentId are sent, and the result is a list of ContractBean.
        TxCall<MyHttpResult<List<ContractBean>>> txCall = service.getFamilyContractDetail(familyId, residentId);
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 通过团队id获取团队队员信息
     */
    public static TxCall getTeamMembers(String teamId, MyResponseCallback<MyHttpResult<List<TeamMemberBean>>> callback) {
        TxCall<MyHttpResult<List<TeamMemberBean>>> txCall = service.getTeamMembers(teamId);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall getIsManage(String residentid, MyResponseCallback<MyHttpResult<IsManageBean>> callback){
        // The parameter spelled residentid is forwarded as the only argument.
        TxCall<MyHttpResult<IsManageBean>> txCall = service.getIsManage(residentid);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getIsTable(String residentId,boolean isHypertension,boolean isDiabetes,MyResponseCallback<MyHttpResult> callback){
        // The two flags are sent as booleans alongside the resident id. The reply has no typed
        // payload.
        TxCall<MyHttpResult> txCall = service.getIsTable(residentId,isHypertension,isDiabetes);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getSum(String areaId,MyResponseCallback<MyHttpResult<SumBean>>callback){
        // areaId is sent as given, and the reply is one SumBean.
        TxCall<MyHttpResult<SumBean>> txCall=service.getSum(areaId);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getYuJingList(String residentId,MyResponseCallback<MyHttpResult<List<WarningBean>>>callback){
        // getYuJingList, getYuJingList2 and getYuJingList3 take the same resident id and return
        // the same List<WarningBean>. Each calls the service method of the same name.
        TxCall<MyHttpResult<List<WarningBean>>> txCall=service.getYuJingList(residentId);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getYuJingList2(String residentId,MyResponseCallback<MyHttpResult<List<WarningBean>>>callback){
        TxCall<MyHttpResult<List<WarningBean>>> txCall=service.getYuJingList2(residentId);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getYuJingList3(String residentId,MyResponseCallback<MyHttpResult<List<WarningBean>>>callback){
        TxCall<MyHttpResult<List<WarningBean>>> txCall=service.getYuJingList3(residentId);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getResidentQuestion(int state, int pageNum, int pageSize, MyResponseCallback<MyHttpResult<AdvisoryListBean>> callback) {
        // state, pageNum and pageSize go through in that order. The reply is an AdvisoryListBean,
        // not a PageBean.
        TxCall<MyHttpResult<AdvisoryListBean>> txCall = service.getResidentQuestion(state,pageNum,pageSize);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getSelectResidentDetail(int questionId, MyResponseCallback<MyHttpResult<DetailBean>> callback) {
        // Takes a question id and returns its DetailBean.
        TxCall<MyHttpResult<DetailBean>> txCall = service.getSelectResidentDetail(questionId);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getInsertResidentAnswer(int questionId, int residentId, String content, MyResponseCallback<MyHttpResult> callback) {
        // Sends content together with questionId and residentId. The reply is an untyped
        // MyHttpResult.
        TxCall<MyHttpResult> txCall = service.getInsertResidentAnswer(questionId,residentId,content);
        txCall.enqueue(callback);
        return txCall;
    }
    public static TxCall getByUserCount(MyResponseCallback<MyHttpResult> callback) {
        // Takes no arguments and returns an untyped MyHttpResult, so the callback gets no typed
        // payload.
        TxCall<MyHttpResult> txCall = service.getByUserCount();
        txCall.enqueue(callback);
        return txCall;
    }
}
