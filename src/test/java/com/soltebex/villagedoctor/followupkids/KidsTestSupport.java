package com.soltebex.villagedoctor.followupkids;

import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.api.utils.NetworkEnvironmentSpUtil;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

/** The seed's doctor logged in through the app's own call, and the seed's child 刘小明 (resident 3) as a follow-up row. */
abstract class KidsTestSupport extends AppTestBase {

    static void loginDoctor() throws Exception {
        // as the login screen does first: the network environment (its Constant.BASE_URLS entry)
        NetworkEnvironmentSpUtil.getInstance().setNetworkEnvironment(Constant.ENV_PRODUCTION);
        CusApplication.initServer();
        logInAsDoctor();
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
