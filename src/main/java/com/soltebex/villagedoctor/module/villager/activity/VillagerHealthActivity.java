/*
 * Shows one resident's health-exam dates and lets the user open an exam's detail or start a new
 * exam form. newInstance packs a ResidentBean into the intent, and initView restores it, builds
 * the add menu and sets up an initially empty list. onResume requests the dates by the resident's
 * id and switches loadingLayout between empty, success and error. The bean field is shared by the
 * menu handler and onResume, so it must be restored before either runs. A row tap hands the chosen
 * exam's record number, date and pId to VillagerHealthDetailActivity.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.DisplayUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.toprightmenu.TRMenuItem;
import com.soltebex.villagedoctor.common.view.toprightmenu.TopRightMenu;
import com.soltebex.villagedoctor.module.villager.adapter.VillagerCheckAdapter;
import com.soltebex.villagedoctor.module.villager.model.ExamDateBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

public class VillagerHealthActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rvCheck)
    RecyclerView rvCheck;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private VillagerCheckAdapter mAdapter;
    private TopRightMenu mTopRightMenu;// 添加体检的menu
    /**
     * Resident whose exams are listed; null until initView reads it from the intent, and read
     * later by the menu handler and by each onResume request.
     */
    private ResidentBean bean;

    /**
     * The extra key "key_1" must match the one initView reads, and the bean must be Parcelable to
     * travel this way.
     */
    public static void newInstance(Context context, ResidentBean bean) {
        Intent intent = new Intent(context, VillagerHealthActivity.class);
        intent.putExtra("key_1", bean);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "日期列表";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_check_list;
    }

    @Override
    public void initView() {
        bean = getIntent().getParcelableExtra("key_1");
        setTitleImageTwo(R.drawable.ic_add_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the menu from the second title icon, shifted left by 72 dp as converted by
                // DisplayUtils.dip2px, so the 200 dp wide menu stays on screen.
                mTopRightMenu.showAsDropDown(titleImageTwo, -DisplayUtils.dip2px(VillagerHealthActivity.this, 72), 0);
            }
        });

        mTopRightMenu = new TopRightMenu(this); //实例化
        // The order of addMenuItem calls fixes the positions the click handler sees: 0 carries
        // over the previous exam's data, 1 starts blank.
        mTopRightMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)//指定高度
                .setWidth(DisplayUtils.dip2px(this, 200))//指定宽度
                .showIcon(true)//显示菜单图标
                .dimBackground(true)//背景变暗
                .needAnimationStyle(true)//显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)//设置动画
                .addMenuItem(new TRMenuItem(R.drawable.ic_villager_sign_add, "带入上次体检数据"))
                .addMenuItem(new TRMenuItem(R.drawable.ic_villager_sign_add, "不带入上次体检数据"))
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(final int position) {
                        final Context context = VillagerHealthActivity.this;
                        // The screen size picks the form screen (HealthForm2Activity on tablets,
                        // HealthFormActivity on phones), and the menu position picks the boolean
                        // passed to it. Example: a phone tapping the first item opens
                        // HealthFormActivity with true. Any other position opens nothing.
                        final boolean isPad = isTabletDevice(context);
                        if (isPad) {
                            Log.d("区分设备", "平板");
                            if (position == 0) {
                                // 带入上次体检数据
                                HealthForm2Activity.newInstance(context, true, bean.getName(), bean.getNumber(), "" + bean.getId());
                            } else if (position == 1) {
                                HealthForm2Activity.newInstance(context, false, bean.getName(), bean.getNumber(), "" + bean.getId());
                            }
                        } else {
                            Log.d("区分设备", "手机");
                            if (position == 0) {
                                // 带入上次体检数据
                                HealthFormActivity.newInstance(context, true, bean.getName(), bean.getNumber(), "" + bean.getId());
                            } else if (position == 1) {
                                HealthFormActivity.newInstance(context, false, bean.getName(), bean.getNumber(), "" + bean.getId());
                            }
                        }

                    }
                });

        rvCheck.setBackgroundColor(ContextCompat.getColor(this, R.color.line_c));
        rvCheck.setLayoutManager(new LinearLayoutManager(this));
        rvCheck.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Starts with an empty list; rows arrive only when the request in onResume succeeds.
        mAdapter = new VillagerCheckAdapter(new ArrayList<ExamDateBean>());
        mAdapter.bindToRecyclerView(rvCheck);
        mAdapter.setOnItemClickListener(this);
        // Lets loadingLayout swap rvCheck with its empty and error states.
        loadingLayout.setBindView(rvCheck);
    }

    private boolean isTabletDevice(Context context) {
        // Masks the size class out of screenLayout and treats LARGE or XLARGE as a tablet.
        // Example: a typical phone reports SCREENLAYOUT_SIZE_NORMAL, which is below LARGE, so the
        // result is false.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once means the list is reloaded whenever the user comes
        // back, for example after saving a new exam in a form screen.
        addCallList(VillagerServiceManager.getExamData("" + bean.getId(), new MyResponseCallback<MyHttpResult<List<ExamDateBean>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<List<ExamDateBean>> result) {
                // A null or empty list both show the empty state; setNewData is called only when
                // there are rows.
                if (result.getData() == null || result.getData().isEmpty()) {
                    loadingLayout.showEmpty();
                } else {
                    loadingLayout.showSuccess();
                    mAdapter.setNewData(result.getData());
                    // 验证数据是否接收
                    List<ExamDateBean> ceshi = result.getData();
                    // Writes each received entry to the debug log to check what arrived.
                    for (int i = 0; i < ceshi.size(); i++) {
                        Log.d("啦啦啦", "列表数据=" + ceshi.get(i).toString());
                    }

                }
            }

            @Override
            public void onError(TxException e) {
                loadingLayout.showError();
            }
        }));


    }

    @Override
    public void initData() {


    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which is the list set by the last
        // successful request.
        ExamDateBean examDateBean = mAdapter.getData().get(position);
        /**
         * number 档案号
         * date 体检日期
         * pid ID
         */
        VillagerHealthDetailActivity.newInstance(this, examDateBean.getPersonNumber(), examDateBean.getPhysicalExaminationTime(), examDateBean.getpId());
    }
}
