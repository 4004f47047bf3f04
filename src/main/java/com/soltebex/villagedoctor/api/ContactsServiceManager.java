/*
 * Wraps the contact endpoints of one shared ContactsService. Each static method builds a typed
 * call for hospitals, for a hospital's departments or for a department's doctors. It queues that
 * call with the caller's callback and returns the same call object, so the caller keeps a handle
 * to the request.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.service.ContactsService;
import com.soltebex.villagedoctor.module.contacts.model.DeptBean;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.contacts.model.HospitalBean;

import java.util.List;

public class ContactsServiceManager {
    /**
     * Created once when the class is loaded and shared by every method below, so nothing needs to
     * be set up before the first call.
     */
    private static ContactsService service = TxServiceManager.createService(ContactsService.class);

    public static TxCall getHospital(MyResponseCallback<MyHttpResult<List<HospitalBean>>> callback) {
        TxCall<MyHttpResult<List<HospitalBean>>> call = service.getHospital();
        call.enqueue(callback);
        return call;
    }

    public static TxCall getDepts(String orgId, MyResponseCallback<MyHttpResult<List<DeptBean>>> callback) {
        TxCall<MyHttpResult<List<DeptBean>>> call = service.getDepts(orgId);
        call.enqueue(callback);
        return call;
    }

    public static TxCall getDeptMember(String deptId, MyResponseCallback<MyHttpResult<List<DoctorBean>>> callback) {
        // Only the third argument, the department id, is filled; the other four go to
        // selectNotByPage as null.
        TxCall<MyHttpResult<List<DoctorBean>>> call = service.selectNotByPage(null, null, deptId, null, null);
        call.enqueue(callback);
        return call;
    }
}
