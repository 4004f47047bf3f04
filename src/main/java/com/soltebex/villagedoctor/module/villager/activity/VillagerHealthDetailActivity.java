/*
 * Shows one health exam across seven tabs: four pages of form fields and three image pages for the
 * electrocardiogram and two ultrasound images. initView builds the fragments and pager. initData
 * reads the record number, date and pid from the intent and sends two requests while a progress
 * dialog shows. The first request's map is pushed to the four form pages through their static
 * startSetMap methods. The second request's map supplies image URLs to the three PicPageFragment
 * instances. Each request's onFinish advances a shared counter, and the dialog closes when both
 * are done.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.ProgressUtils;
import com.soltebex.villagedoctor.module.chart.adapter.MyPagerAdapter;
import com.soltebex.villagedoctor.module.villager.fragment.FourPageFragment;
import com.soltebex.villagedoctor.module.villager.fragment.OnePageFragment;
import com.soltebex.villagedoctor.module.villager.fragment.PicPageFragment;
import com.soltebex.villagedoctor.module.villager.fragment.ThreePageFragment;
import com.soltebex.villagedoctor.module.villager.fragment.TwoPageFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 1、用来写体检的详情页
 * 2、流程，点击列表项，获取对应的 number data pid信息，然后带回到详情页发起网络请求，显示各页面
 */
public class VillagerHealthDetailActivity extends BaseTxTitleActivity {

    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Counts finished detail requests, starting at 0; setViewPager closes the dialog when it
     * reaches 2.
     */
    private int position;
    private PicPageFragment XDFragment;
    private  PicPageFragment BCFragment;
    private  PicPageFragment BC2Fragment;
    /**
     * Titles are matched to pages by index, so this order must follow the order of mFragments.add
     * in initView.
     */
    private String[] mTitles = {"第1页", "第2页", "第3页", "第4页", "心电图", "腹部B超", "其他B超"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Extra keys key_1, key_2 and key_3 carry the number, date and pid, and initData reads the
     * same keys.
     */
    public static void newInstance(Context context, String number, String data, String pid) {
        Intent intent = new Intent(context, VillagerHealthDetailActivity.class);
        intent.putExtra("key_1", number);
        intent.putExtra("key_2", data);
        intent.putExtra("key_3", pid);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "体检详情";
    }

    @Override
    public int getViewByXml() {
        return R.layout.villager_physical_detail_activity;
    }

    @Override
    public void initView() {
        // Three separate instances are kept in fields so the second request can give each its own
        // image URL.
        XDFragment =  PicPageFragment.get();
        BCFragment =  PicPageFragment.get();
        BC2Fragment =  PicPageFragment.get();
        mFragments.add(OnePageFragment.get()); // 第一页
        mFragments.add(TwoPageFragment.get()); // 第二页
        mFragments.add(ThreePageFragment.get()); // 第三页
        mFragments.add(FourPageFragment.get()); // 第四页
        mFragments.add(XDFragment); // 心电图
        mFragments.add(BCFragment); // 腹部b超
        mFragments.add(BC2Fragment); // 其他b超
        vp.setAdapter(new MyPagerAdapter<>(mFragments, getSupportFragmentManager()));
        tl.setViewPager(vp, mTitles);
        // 默认显示第一页
        vp.setCurrentItem(0);
        // With seven pages, a limit of 6 keeps every page alive from any position, so fragments
        // that received data are not destroyed when the user swipes away.
        vp.setOffscreenPageLimit(6);
    }

    @Override
    public void initData() {
        String number = getIntent().getStringExtra("key_1");
        String data = getIntent().getStringExtra("key_2");
        String pid = getIntent().getStringExtra("key_3");
        ProgressUtils.showProgressDialog(this);
        // 获取体检第1-4页的数据
        addCallList(VillagerServiceManager.getExamDetail(number, data, pid, new MyResponseCallback<MyHttpResult<List<Map<String, String>>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<Map<String, String>>> result) {
                List<Map<String, String>> resultS = result.getData();
                if (resultS == null || resultS.isEmpty()) {
                    return;
                }
                // Only the first map is used, and the same map feeds all four form pages.
                Map<String, String> map = resultS.get(0);
                OnePageFragment.startSetMap(map); // 第一页
                TwoPageFragment.startSetMap(map); // 第二页
                ThreePageFragment.startSetMap(map); // 第三页
                FourPageFragment.startSetMap(map); // 第四页
            }

            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                setViewPager();
            }
        }));
        // 获取体检报告第5-7页的数值
        addCallList(VillagerServiceManager.getExamDetail2(number, data, pid, new MyResponseCallback<MyHttpResult<List<Map<String, String>>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<Map<String, String>>> result) {
                List<Map<String, String>> resultS = result.getData();
                if (resultS == null || resultS.isEmpty()) {
                    return;
                }
                Map<String, String> map = resultS.get(0);
                // Each image page reads its own key from the map; a missing key gives a null URL.
                XDFragment.setUrl(map.get("xd_pic_url")); // 心电图
                BCFragment.setUrl(map.get("bc_pic_url")); // 腹部b超
                BC2Fragment.setUrl(map.get("bc_pic_url2")); // 其他b超

            }

            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                setViewPager();
            }
        }));
    }
    // 两个请求都结束后关闭进度框
    private void setViewPager() {
        // Trace: the first request to finish raises the counter to 1 and the dialog stays; the
        // second raises it to 2 and the dialog closes, whichever request finishes first.
        position++;
        if (position == 2) {
            ProgressUtils.dismissProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog even if the requests have not both finished, so it does not outlive
        // the activity.
        ProgressUtils.dismissProgressDialog();  // 销毁前关闭进度框
        super.onDestroy();
    }

    // 通过接口来传递map
    public static interface mapListener {
        void setMap(Map<String, String> map);
    }

}
