/*
 * Shows stored offline service records, each holding a JSON payload, as rows of
 * item_offline_service with a name, a date, a third text and an upload button. Taps on that button
 * reach the adapter's child-click listener. For each row, OfflineDB parses the payload once, and
 * the result is then tried against the record kinds in a fixed order: blood pressure, blood sugar,
 * EGC, BC, then the list of other items. The first kind that yields a result fills the row and
 * ends binding.
 */
package com.soltebex.villagedoctor.module.offline.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineService;
import com.soltebex.villagedoctor.module.offline.model.EGC_BCMapBean;
import com.soltebex.villagedoctor.module.offline.model.OtherMapBean;
import com.soltebex.villagedoctor.module.offline.model.PressureMapBean;
import com.soltebex.villagedoctor.module.offline.model.SugarMapBean;

import java.util.List;

public class OfflineServiceAdapter extends BaseQuickAdapter<OfflineService, BaseViewHolder> {
    public OfflineServiceAdapter(List<OfflineService> data) {
        super(R.layout.item_offline_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineService item) {
        // Every lookup below reuses this parsed object, so the payload is not parsed again for
        // each kind.
        JsonObject jo = OfflineDB.getFollowUpItem(item.getJson());
        PressureMapBean pressureBean = OfflineDB.getFollowUpPressure(jo);
        if (pressureBean != null) {
            helper.setText(R.id.tv_name, pressureBean.getName())
                    .setText(R.id.tv_date, pressureBean.getTestTime())
                    .setText(R.id.tv_area, pressureBean.getHospitalName())
                    .addOnClickListener(R.id.tv_upload);
            return;
        }
        SugarMapBean sugarBean = OfflineDB.getFollowUpSugar(jo);
        if (sugarBean != null) {
            helper.setText(R.id.tv_name, sugarBean.getName())
                    .setText(R.id.tv_date, sugarBean.getTestTime())
                    .setText(R.id.tv_area, sugarBean.getHospitalName())
                    .addOnClickListener(R.id.tv_upload);
            return;
        }
        // EGC and BC results share one bean type. Their name column shows the associated id, the
        // date column the visit time, and the third column the context text in place of a hospital
        // name.
        EGC_BCMapBean egcBean = OfflineDB.getFollowUpEGC(jo);
        if (egcBean != null) {
            helper.setText(R.id.tv_name, egcBean.getAssociatedId())
                    .setText(R.id.tv_date, egcBean.getVisitTime())
                    .setText(R.id.tv_area, egcBean.getContext())
                    .addOnClickListener(R.id.tv_upload);
            return;
        }
        EGC_BCMapBean bcBean = OfflineDB.getFollowUpBC(jo);
        if (bcBean != null) {
            helper.setText(R.id.tv_name, bcBean.getAssociatedId())
                    .setText(R.id.tv_date, bcBean.getVisitTime())
                    .setText(R.id.tv_area, bcBean.getContext())
                    .addOnClickListener(R.id.tv_upload);
            return;
        }
        List<OtherMapBean> otherBeans = OfflineDB.getFollowUpOther(jo);
        // Only the first entry of the other list is shown. When the list is null or empty, no text
        // is set and no upload click is registered for this row.
        if (otherBeans != null && otherBeans.size() > 0) {
            OtherMapBean otherMapBean = otherBeans.get(0);
            helper.setText(R.id.tv_name, otherMapBean.getName())
                    .setText(R.id.tv_date, otherMapBean.getVisitTime())
                    .setText(R.id.tv_area, otherMapBean.getContext())
                    .addOnClickListener(R.id.tv_upload);
        }
    }
}
