/*
 * Binds each CacheModel to a row of item_cache_data, showing its name, its last update time and a
 * status icon chosen from its download state. Taps on the rl_download area go to the adapter's
 * child click listener. The state values come from CacheDownloadManager, which saves a new state
 * and posts an event when a download finishes or fails.
 */
package com.soltebex.villagedoctor.module.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.cache.manager.CacheDownloadManager;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;

import java.util.List;

public class CacheDataAdapter extends BaseQuickAdapter<CacheModel, BaseViewHolder> {
    public CacheDataAdapter(List<CacheModel> data) {
        super(R.layout.item_cache_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CacheModel item) {
        // lastUpdateDate is set when a download completes. It is formatted as a full date and
        // time, then passed through getPrefix; a row never downloaded (0) shows no time.
        String time = item.getLastUpdateDate() <= 0 ? "" : TimeUtils.formatDate(item.getLastUpdateDate(), "yyyy-MM-dd HH:mm:ss");
        time = TimeUtils.getPrefix(time);
        helper.setText(R.id.tv_time, "更新时间：" + time);
        // addOnClickListener registers rl_download as a child view, so taps on it reach the
        // adapter's item-child click listener rather than the row's item click listener.
        helper.setText(R.id.tv_title, item.getName()).addOnClickListener(R.id.rl_download);
        // BaseViewHolder.setGone takes a visible flag, so true shows the view and false hides it.
        // Each state shows at most one of the four icons, and the pause state shows none of them.
        if (item.getState() == CacheDownloadManager.STATE_DOWNLOADING) {
            //正在下载
            helper.setGone(R.id.iv_download, false)
                    .setGone(R.id.iv_progress, true)
                    .setGone(R.id.iv_failed, false)
                    .setGone(R.id.iv_update, false);
        } else if (item.getState() == CacheDownloadManager.STATE_DOWNLOAD_PAUSE) {
            //暂停
            helper.setGone(R.id.iv_download, false)
                    .setGone(R.id.iv_progress, false)
                    .setGone(R.id.iv_failed, false)
                    .setGone(R.id.iv_update, false);
        } else if (item.getState() == CacheDownloadManager.STATE_DOWNLOAD_COMPLETE) {
            //下载完成
            helper.setGone(R.id.iv_download, false)
                    .setGone(R.id.iv_progress, false)
                    .setGone(R.id.iv_failed, false)
                    .setGone(R.id.iv_update, true);
        } else if (item.getState() == CacheDownloadManager.STATE_DOWNLOAD_ERROR) {
            //下载失败
            helper.setGone(R.id.iv_download, false)
                    .setGone(R.id.iv_progress, false)
                    .setGone(R.id.iv_failed, true)
                    .setGone(R.id.iv_update, false);
        } else {
            // STATE_DEFAULT, STATE_DOWNLOAD_CANCEL and any unknown value land here and show the
            // plain download icon.
            helper.setGone(R.id.iv_download, true)
                    .setGone(R.id.iv_progress, false)
                    .setGone(R.id.iv_failed, false)
                    .setGone(R.id.iv_update, false);
        }
    }
}
