package com.soltebex.villagedoctor.followupkids;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.utils.NetworkEnvironmentSpUtil;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.login.model.User;

/** The seed's doctor logged in through the app's own call, and the seed's child 刘小明 (resident 3) as a follow-up row. */
abstract class KidsTestSupport extends AppTestBase {

    static void loginDoctor() throws Exception {
        // as the login screen does first: the network environment (its Constant.BASE_URLS entry)
        NetworkEnvironmentSpUtil.getInstance().setNetworkEnvironment(Constant.ENV_PRODUCTION);
        CusApplication.initServer();
        final User[] user = new User[1];
        UserServiceManager.login("doctor", "123456", 1, new MyResponseCallback<MyHttpResult<User>>() {
            @Override
            public void onSuccessResult(MyHttpResult<User> result) {
                user[0] = result.getData();
            }

            @Override
            public void onError(TxException e) {
                throw new AssertionError("login failed: " + e.getDetailMessage());
            }
        });
        waitFor(() -> user[0] != null);
        TxUserManager.setCurrentUser(user[0]);
    }

    static VillagerFollowupBean child() {
        VillagerFollowupBean bean = new VillagerFollowupBean();
        bean.setContractId("3");
        bean.setResidentId("3");
        bean.setName("刘小明");
        bean.setSex("男");
        bean.setNumber("32012310100100003");
        bean.setCode("320123101001");
        return bean;
    }
}
