package com.soltebex.villagedoctor.residents;

import android.content.Intent;
import android.widget.TextView;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.AppTestBase;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.AppServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.archives.activity.AddResidentActivity;
import com.soltebex.villagedoctor.module.archives.utils.ArchivesType;
import com.soltebex.villagedoctor.module.search.model.SearchBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** J18 (edit): a seeded resident's record keeps the gender and birthday its ID number gives, and is saved. */
public class ResidentRecordEditTest extends AppTestBase {

    @Test
    public void aSeededRecordIsSaved() throws Exception {
        logInAsDoctor();
        // the county's area tree, as the login screen keeps it for the record forms
        UserSpUtils.getInstance().setCountyId("320123");
        final Object[] area = new Object[1];
        AppServiceManager.getAllArea(new MyResponseCallback<MyHttpResult<List<SearchBean>>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<List<SearchBean>> result) {
                UserSpUtils.getInstance().setAllArea(result.getData());
                area[0] = result;
            }

            @Override
            public void onError(TxException e) {
                area[0] = e;
            }
        });
        waitFor(() -> area[0] != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResidentActivity.class)
                .putExtra("type", ArchivesType.EDIT).putExtra("residentId", "2");
        AddResidentActivity form = Robolectric.buildActivity(AddResidentActivity.class, intent).setup().get();
        waitFor(() -> form.findViewById(R.id.tv_gender) != null);
        TextView gender = form.findViewById(R.id.tv_gender);
        Thread.sleep(400); // the ID number is read 300 ms after it is filled in
        waitFor(() -> "女".contentEquals(gender.getText()));
        assertEquals("1952-07-01", ((TextView) form.findViewById(R.id.tv_birthday)).getText().toString());

        form.getTitleRightText().performClick();
        waitFor(() -> "居民档案修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
