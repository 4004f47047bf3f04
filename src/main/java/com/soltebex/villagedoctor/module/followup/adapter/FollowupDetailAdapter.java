/*
 * Lists ParamBean entries as key/value rows with an optional unit. The exception is the 附件 entry,
 * whose JSON value is turned into url strings and shown in a nine-photo grid. The adapter acts as
 * that grid's delegate, so tapping a photo opens a full-screen preview of every photo in the grid.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.model.ParamBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @描述 随访记录详情
 */
public class FollowupDetailAdapter extends BaseQuickAdapter<ParamBean, BaseViewHolder>
        implements BGANinePhotoLayout.Delegate {

    public FollowupDetailAdapter(List<ParamBean> data) {
        super(R.layout.item_followup_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamBean item) {
        helper.setText(R.id.tv_key, item.getKey())
                .setGone(R.id.tv_unit, !TextUtils.isEmpty(item.getUnit()))
                .setText(R.id.tv_unit, item.getUnit());

        // Only a key exactly equal to 附件 switches the row to the photo grid. getKey() is
        // dereferenced here, so it must not be null.
        if (item.getKey().equals("附件")) {
            helper.setGone(R.id.tv_value, false)
                    .setGone(R.id.npl_item_moment_photos, true);

            ArrayList<String> imageInfo = new ArrayList<>();
            // A value like [{"url":"a.jpg"},{"url":"b.jpg"}] yields the list a.jpg, b.jpg. If
            // parsing gives null or an empty list, the grid receives an empty list.
            List<Map<String, String>> list = GsonUtils.fromJson(item.getValue(),
                    new TypeToken<List<Map<String, String>>>() {
                    });
            if (list != null && list.size() > 0) {
                for (Map<String, String> map : list) {
                    imageInfo.add(map.get("url"));
                }
            }
            BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.npl_item_moment_photos);
            ninePhotoLayout.setDelegate(this);
            ninePhotoLayout.setData(imageInfo);
        } else {
            // Plain rows hide the photo grid so that a recycled attachment row does not keep
            // showing its images.
            helper.setText(R.id.tv_value, item.getValue())
                    .setGone(R.id.tv_value, true)
                    .setGone(R.id.npl_item_moment_photos, false);
        }

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        if (ninePhotoLayout == null) {
            return;
        }

        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext);
        photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        mContext.startActivity(photoPreviewIntentBuilder.build());
    }
}
