/*
 * Home screen of the app, shown as a fragment: a three-column grid of follow-up categories sits
 * under a header that shows a greeting, weather, a progress bar, a warning tip and scrolling
 * message titles. A pull-to-refresh, first fired from initData, waits 800 ms and then sends a
 * batch of independent network calls. getSchedule ends the refresh and stores the town and village
 * area list that grid taps and the warning popup read back. Once all permissions are held,
 * location runs until the first fix; that fix loads the weather, and the first location callback
 * or a permission denial asks MainActivity to sign in. initView must run before initData, which
 * reads currentUser and the header views that initView creates.
 */
package com.soltebex.villagedoctor.module.main.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.knowledge.mnlin.RollTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.txutils.util.DisplayUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.BuildConfig;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.AppServiceManager;
import com.soltebex.villagedoctor.api.MessageServiceManager;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.api.model.WeatherResult;
import com.soltebex.villagedoctor.api.utils.NetworkEnvironmentSpUtil;
import com.soltebex.villagedoctor.common.model.ItemBean;
import com.soltebex.villagedoctor.common.utils.EmptyViewUtils;
import com.soltebex.villagedoctor.common.utils.LocationUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.ProgressLineView;
import com.soltebex.villagedoctor.common.view.RedPointDrawable;
import com.soltebex.villagedoctor.common.view.VerticalTextview;
import com.soltebex.villagedoctor.module.advisory.AdvisoryListActivity;
import com.soltebex.villagedoctor.module.device.activity.BindDeviceActivity;
import com.soltebex.villagedoctor.module.followup.activity.ResidentListByFamilyActivity;
import com.soltebex.villagedoctor.module.followup.activity.VillagerPickActivity;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.adapter.HomeAdapter;
import com.soltebex.villagedoctor.module.main.MainActivity;
import com.soltebex.villagedoctor.module.main.model.MsgEvent;
import com.soltebex.villagedoctor.module.main.model.MySection;
import com.soltebex.villagedoctor.module.main.model.PovertyBean;
import com.soltebex.villagedoctor.module.main.model.SumBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.message.activity.MessageDetailActivity;
import com.soltebex.villagedoctor.module.message.model.MessageBean;
import com.soltebex.villagedoctor.module.personal.activity.PersonalActivity;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.soltebex.villagedoctor.module.team.activity.TeamSignInActivity;
import com.soltebex.villagedoctor.module.team.activity.TeamVillagerActivity;
import com.soltebex.villagedoctor.module.team.event.SignInEvent;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own grid click listener, its own EasyPermissions callback and its own red-point
 * notice target, so all three kinds of result come back into this one fragment.
 */
public class HomeFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemClickListener,
        EasyPermissions.PermissionCallbacks, CusApplication.noticeInterface {
   
    private TextView diabetes;

    private TextView child;

    /**
     * Checked as one set by both applyPermissionTask and startLocation, so location starts only
     * when every entry, including the storage and phone-state permissions, is granted.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Request code for the permission request; onPermissionsDenied shows the retry dialog only for
     * this code.
     */
    protected static final int RC_PERMISSIONS = 10001;
    /**
     * Set in showPop from the first stored town and only read for logging in the tip click
     * listener.
     */
    private String code;
    private RollTextView rtv_temp;
    private View header;
    private TextView tvName;
    private TextView tvTip;
    private TextView tvWeather;
    private TextView tvTemperature;
    private ProgressLineView pvProgress;


    private User currentUser;
    private LinearLayout tiplayout;
    private TextView tip;
    private LinearLayout llMsg;
    private TextView hypertension;
    private VillageBean villageBean;
    /**
     * Last successful fix, or null until onLocationChanged receives error code 0; getWeather reads
     * its city.
     */
    private AMapLocation location;
    /**
     * Static hook set in initView and cleared in onDestroy, so showRedPoint can reach the live
     * fragment without holding a reference to it, and does nothing when none exists.
     */
    public static CusApplication.noticeInterface sNoticeInterface;
    private boolean flg = false;


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivRightOne)
    ImageView ivRightOne;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Wraps the personal-center icon and draws a dot at its right, vertically centered, whenever
     * notice finds a message count above zero.
     */
    private RedPointDrawable mRedPointDrawable;
    private VerticalTextview vtt;
    private TextView tvAddress;
    private PopupWindow popupWindow;


    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    private SumBean sumBean;
    /**
     * Filled by each successful getSum response and zero before the first one; showPop reads them
     * for its texts and as click guards.
     */
    private int diabetesCount;
    private int hypertensionCount;
    private int childCount;

    /**
     * The title is a fixed phrase, prefixed by the stored network environment name unless that
     * name is exactly "生产". For example, an environment stored as "test" yields "test" directly
     * followed by the phrase.
     */
    public String getHomeTitleByCountyId() {
        String environment = NetworkEnvironmentSpUtil.getInstance().getNetworkEnvironment();
        if ("生产".equals(environment)) {
            return "县乡一体化及家庭医生签约服务";
        }
        return environment + "县乡一体化及家庭医生签约服务";
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_home;
    }


    @Override
    public void initView() {
        // Without an attached activity nothing is set up: the steps below need it for dip-to-pixel
        // conversion, intents and the location client's context.
        if (getActivity() == null) return;
        // Registered before the notice call below, which uses this fragment's red-point drawable.
        sNoticeInterface = this;
        tvTitle.setText(getHomeTitleByCountyId());
        // An 18 dp inset in pixels, for example 36 px at density 2.0; the left icon gets it on all
        // sides and the right icon only on top and bottom.
        int padding = DisplayUtils.dip2px(getActivity(), 18);
        ivBack.setImageResource(R.drawable.ic_home_device);
        ivBack.setPadding(padding, padding, padding, padding);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BindDeviceActivity.class));
            }
        });

        // 右顶部按钮
        ivRightOne.setVisibility(View.VISIBLE);
        mRedPointDrawable = new RedPointDrawable(getActivity(), ResourcesCompat.getDrawable(getResources(), R.drawable.ic_home_center, null));
        mRedPointDrawable.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ivRightOne.setImageDrawable(mRedPointDrawable);
        ivRightOne.setPadding(0, padding, 0, padding);
       
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap opens PersonalActivity once; the subscription goes to addDisposable.
        addDisposable(RxView.clicks(ivRightOne).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivity(new Intent(getActivity(), PersonalActivity.class));
            }
        }));
        // The questions badge opens the residents' questions.
        tvShuliang.setOnClickListener(v -> startActivity(new Intent(getActivity(), AdvisoryListActivity.class)));
        //初始化消息数量
        notice();
        // Creates the header views, including tvName, tvTip and tiplayout, which initData and the
        // refresh path write to, so it must run before them.
        initList();
        // Only pull-down refresh is used; the grid is fixed, so there is nothing to page in.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onRefreshData();
            }
        });

        // Read once here; initData dereferences it without a check, and onUpdateEvent is the only
        // place that reloads it.
        currentUser = TxUserManager.getInstance().getCurrentUser(User.class);

        // Only builds the client; locating starts later, through applyPermissionTask on each
        // refresh.
        initLocation();

        // Paired with the unregister in onDestroy; both subscriber methods below are delivered on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        tvName.setText(currentUser.getName());
        tvTip.setText("欢迎登录,祝您生活愉快");
        // Data is loaded only through the refresh listener: autoRefresh fires it, and it calls
        // onRefreshData.
        autoRefresh();
    }


    /**
     * One section header followed by ten items. Each ItemBean carries a title, an icon and a type
     * code, and the code is stored through setFollowupType when the item is tapped. The header
     * view holding the greeting, weather, progress, tip and message widgets goes above the grid,
     * and initTZ configures the message scroller once it is found.
     */
    private void initList() {
        List<MySection> mData = new ArrayList<>();
        mData.add(new MySection(true, "分项随访"));

        // The third argument is the follow-up type code; the warning popup reuses "600", "500" and
        // "200" for hypertension, diabetes and child follow-up, matching these grid items.
        mData.add(new MySection(new ItemBean(getString(R.string.followup_old), R.drawable.f_old_man, "400")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_blood_pressure), R.drawable.f_gaoxueya, "600")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_blood_sugar), R.drawable.f_tangniaobing, "500")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_child), R.drawable.f_child, "200")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_eye_child), R.drawable.ybj, "1300")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_pregnant), R.drawable.f_preganat, "300")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_mental), R.drawable.f_mental, "700")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_tuberculosis), R.drawable.f_feijiehe, "800")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_free_clinic), R.drawable.f_free_clinic, "900")));

        mData.add(new MySection(new ItemBean(getString(R.string.followup_merge), R.drawable.f_merge, "1100")));

        HomeAdapter mAdapter = new HomeAdapter(mData);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Inflated against rv with attachToRoot false, so its layout params resolve for the list
        // without it being added there; the adapter adds it as a header below.
        header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_top, rv, false);
        tvName = (TextView) header.findViewById(R.id.tvName);
        tvTip = (TextView) header.findViewById(R.id.tvTip);
        tvWeather = (TextView) header.findViewById(R.id.tvWeather);
        tvTemperature = (TextView) header.findViewById(R.id.tvTemperature);
        pvProgress = (ProgressLineView) header.findViewById(R.id.pvProgress);
        tvAddress = (TextView) header.findViewById(R.id.tvAddress);
        tiplayout = (LinearLayout) header.findViewById(R.id.ll_tip);
        tip = (TextView) header.findViewById(R.id.tv_tip);
        rtv_temp = (RollTextView) header.findViewById(R.id.rtv_temp);
        vtt = (VerticalTextview) header.findViewById(R.id.vtt);
        llMsg = (LinearLayout) header.findViewById(R.id.ll_msg);

        mAdapter.addHeaderView(header);
        // Keeps the header shown even while the adapter displays an empty view.
        mAdapter.setHeaderAndEmpty(true);

        initTZ();
    }

    /**
     * Latest message page; vtt click positions index into it, and the title list is built in the
     * same order, so index i names mList.get(i).
     */
    private List<MessageBean> mList = new ArrayList<>();

    private void initTZ() {
        vtt.setText(16, 5, Color.BLACK);//设置属性

        vtt.setTextStillTime(3000);//设置停留时长间隔

        vtt.setAnimTime(300);//设置进入和退出的时间间隔

        // The position comes from the scroller's title list; the size check stops an empty or
        // cleared list from being indexed.
        vtt.setOnItemClickListener(position -> {
            if (mList != null && mList.size() > 0) {
                Log.d("新消息", "进入详情");
                MessageDetailActivity.newInstance(getActivity(), mList.get(position), position);
            }
        });
        vtt.startAutoScroll();
    }


    
    /**
     * The batch runs 800 ms after the refresh starts, posted on the refresh layout's view. The
     * calls are independent, and their responses may arrive in any order; only getSchedule's paths
     * finish the refresh animation. applyPermissionTask either starts location, which later leads
     * to weather and sign-in, or asks for permissions again.
     */
    public void onRefreshData() {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvName.setText(currentUser.getName());
                tvTip.setText("欢迎登录,祝您生活愉快");
                applyPermissionTask();
                getProgress();
                getSchedule();
                getTeamList();
                getWarning();
                getMsgNumber();
                getMessageList();
            }
        }, 800);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("测试可见", "onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the message titles each time the fragment starts again, for example after
        // returning from a message detail screen.
        getMessageList();
    }

    /**
     * Asks for page 1. On success it replaces mList, rebuilds messateTitle from scratch and hands
     * it to the scroller; an empty page hides the message row. onError leaves the previous list
     * and row as they were.
     */
    private void getMessageList() {
        addCallList(MessageServiceManager.getMessageList2(1, new MyResponseCallback<MyHttpResult<PageBean<MessageBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<MessageBean>> result) {

                mList = result.getData().getList();
                if (mList != null && mList.size() > 0) {
                    Log.d("新消息", "数据长度=" + mList.size());
                    llMsg.setVisibility(View.VISIBLE);
                    // Cleared before refilling so titles don't build up across calls and stay
                    // aligned with mList indexes.
                    if (messateTitle != null && messateTitle.size() > 0) {
                        messateTitle.clear();
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        messateTitle.add(mList.get(i).getTitle());
                        Log.d("新消息", "数据=" + mList.get(i).toString());
                        // The same list object is passed on every pass, so after the last pass the
                        // scroller holds all titles in mList order.
                        initMessage(messateTitle);
                    }
                } else {
                    Log.d("新消息", "空数据=");
                    llMsg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }


    /**
     * Raw list reused across calls; it only ever holds message titles, in the same order as mList.
     */
    private ArrayList messateTitle = new ArrayList<>();

    private void initMessage(ArrayList list) {
        vtt.setTextList(list);
    }

    /**
     * The count arrives as an untyped value and is formatted with pattern "0" to a whole number
     * before parsing, so 3.0 becomes "3" and then 3. A count of zero or less hides the badge.
     */
    private void getMsgNumber() {
        addCallList(TeamServiceManager.getByUserCount(new MyResponseCallback<MyHttpResult>() {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                Log.d("消息", "消息数量=" + result.getData());
                DecimalFormat df = new DecimalFormat("0"); //格式化小数
                int informationCount = Integer.parseInt(df.format(result.getData()));
                Log.d("消息", "消息数量转换后=" + informationCount);
                if (informationCount > 0) {
                    tvShuliang.setVisibility(View.VISIBLE);
                    tvShuliang.setText("" + informationCount);
                } else {
                    tvShuliang.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(TxException e) {

            }
        }));

    }

    /**
     * getSum gets null as its first argument; countyId is only logged. The three counts are kept
     * for showPop, and their sum goes into the tip text. The tip click listener is set again on
     * every call, and since setOnClickListener replaces the old one, only one stays active.
     */
    private void getWarning() {
        String countyId = UserSpUtils.getInstance().getCountyId();
        Log.d("预警", "入参参数=" + countyId);
        addCallList(TeamServiceManager.getSum(null,
                new MyResponseCallback<MyHttpResult<SumBean>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<SumBean> result) {
                        Log.d("预警", "返回结果=" + result.getData().toString());
                        sumBean = result.getData();
                        childCount = result.getData().getChildCount();
                        diabetesCount = result.getData().getDiabetesCount();
                        hypertensionCount = result.getData().getHypertensionCount();
                        // For example, 2 children, 3 diabetes and 4 hypertension warnings give a
                        // tip showing 9.
                        int count = childCount + diabetesCount + hypertensionCount;
                        Log.d("预警", "返回总数结果=" + count);
                        tip.setText(getString(R.string.tip, "" + count));
                    }

                    @Override
                    public void onError(TxException e) {
                    }
                }));
        tiplayout.setOnClickListener(view -> {
            Log.d("城市code", "结果2===" + code);
            // The same gate as the grid: the popup opens only after today's sign-in or in offline
            // mode; otherwise a notice dialog is shown, and its confirm button just closes it.
            if (UserSpUtils.getInstance().getIsSignIn() || UserSpUtils.getInstance().isOfflineMode()) {
                showPop();
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage("您今日还未签到，请签到后再工作。")
                        .setTitle("温馨提示")
                        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
        });
    }

    /**
     * A new PopupWindow is built on each call. Passing true makes it focusable, and with outside
     * touch enabled and a transparent background, tapping outside dismisses it. Each row's text
     * uses the counts from the latest getSum; a later refresh does not update a popup that is
     * already open.
     */
    private void showPop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_warinig, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        ImageView back = (ImageView) contentView.findViewById(R.id.iv_back);
        hypertension = (TextView) contentView.findViewById(R.id.tv_hypertension);
        diabetes = (TextView) contentView.findViewById(R.id.tv_diabetes);
        child = (TextView) contentView.findViewById(R.id.tv_child);

        hypertension.setText(getString(R.string.tip1, "" + hypertensionCount));
        diabetes.setText(getString(R.string.tip2, "" + diabetesCount));
        child.setText(getString(R.string.tip3, "" + childCount));

        // The popup targets the first town's first village, the same choice onItemClick makes.
        // When no area list or no village is stored, code and villageBean keep whatever an earlier
        // call set.
        List<TownBean> data = UserSpUtils.getInstance().getTeamArea2();
        if (data != null && !data.isEmpty() && data.get(0).getList() != null && !data.get(0).getList().isEmpty()) {
            code = data.get(0).getCode();
            villageBean = data.get(0).getList().get(0);
            Log.d("查看CODE", "新跳转code=  " + villageBean.getCode());
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        hypertension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero count or no stored village makes the tap do nothing, and the popup stays
                // open.
                if (hypertensionCount > 0 && villageBean != null) {
                    // Stores the same type code as the hypertension grid item before opening the
                    // picker for the chosen village.
                    UserSpUtils.getInstance().setFollowupType("600");
                    VillagerPickActivity.newInstance(getActivity(), "高血压患者随访", villageBean.getCode());
                    popupWindow.dismiss();
                }
            }
        });
        diabetes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (diabetesCount > 0 && villageBean != null) {
                    UserSpUtils.getInstance().setFollowupType("500");
                    VillagerPickActivity.newInstance(getActivity(), "2型糖尿病患者随访", villageBean.getCode());
                    popupWindow.dismiss();
                }
            }
        });
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childCount > 0 && villageBean != null) {
                    UserSpUtils.getInstance().setFollowupType("200");
                    VillagerPickActivity.newInstance(getActivity(), "儿童随访", villageBean.getCode());
                    popupWindow.dismiss();
                }
            }
        });
        // Every way of closing, whether the back icon, a row tap or an outside touch, ends here,
        // undoing the dimming applied after showAtLocation.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Centered in the window; tiplayout only supplies the window to attach to.
        popupWindow.showAtLocation(tiplayout, Gravity.CENTER, 0, 0);

        // Dims the activity to 30% alpha behind the popup; the dismiss listener restores 1.0.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    

    public void autoRefresh() {
        // Starts the refresh after a 500 ms delay, so with the 800 ms wait in onRefreshData the
        // first requests leave about 1.3 s after initData.
        refreshLayout.autoRefresh(500);
    }

    /**
     * Null until the first successful fix; locating stops after that fix.
     */
    public  AMapLocation getLocation() {
        return location;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(MsgEvent msgEvent) {
        Log.d("四否可见", "收到消息" + msgEvent.isFlg());
        if (msgEvent.isFlg()) {
            //刷新签到
            currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
            getSchedule();
        }
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MySection mySection = (MySection) adapter.getItem(position);
        List<TownBean> townBeans = UserSpUtils.getInstance().getTeamArea2();

        if (mySection == null || mySection.isHeader) {
            return;
        }
        if (townBeans == null || townBeans.isEmpty() || townBeans.get(0).getList() == null
                || townBeans.get(0).getList().isEmpty()) {
            ToastUtils.show("未获取到辖区信息，请尝试下拉刷新");
            return;
        }
        ItemBean itemBean = mySection.t;
        UserSpUtils.getInstance().setFollowupType(itemBean.getType());
        // Every grid jump uses the first village of the first town from the stored area list. Only
        // the town list and the first town's village list are checked for emptiness above.
        VillageBean villageBean = townBeans.get(0).getList().get(0);
        if (UserSpUtils.getInstance().getIsSignIn() || UserSpUtils.getInstance().isOfflineMode()) {
            itemClickDo(itemBean, villageBean, townBeans);
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage("您今日还未签到，请签到后再工作。")
                    .setTitle("温馨提示")
                    .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        }
    }

    /**
     * Chooses the target by comparing the item title with string resources: merged follow-up opens
     * the family list; free clinic opens team sign-in when no service is checked, else the
     * villager list; every other title opens the villager picker with that title.
     */
    private void itemClickDo(ItemBean itemBean, VillageBean villageBean, List<TownBean> townBeans) {
        
        if (itemBean.getTitle().equals(getString(R.string.followup_merge))) {
            ResidentListByFamilyActivity.newInstance(getActivity());
        } else if (itemBean.getTitle().equals(getString(R.string.followup_free_clinic))) {
            TownBean townBean = townBeans.get(0);
            ArrayList<TeamPackageLevel1> services = UserSpUtils.getInstance().getServiceChecked();
            if (services == null || services.size() == 0) {
                // Argument order differs between the two targets: sign-in gets village name then
                // town name, the villager list gets town name then village name.
                TeamSignInActivity.newInstance(getActivity(), villageBean.getCode(), villageBean.getName(), townBean.getName());
            } else {
                TeamVillagerActivity.newInstance(getActivity(), villageBean.getCode(), townBean.getName(), villageBean.getName());
            }

        } else {
            VillagerPickActivity.newInstance(getActivity(), itemBean.getTitle(), villageBean.getCode());
            Log.d("查看CODE", "jiu跳转code=  " + villageBean.getCode());
        }

    }

    /**
     * Replaces the user held by TxUserManager with the server copy; the currentUser field is not
     * changed here, only by initView and onUpdateEvent.
     */
    private void getTeamList() {
        if(currentUser == null){
            return;
        }
        
        int userid = currentUser.getId();
        addCallList(TeamServiceManager.getTeamDataById(userid, new MyResponseCallback<MyHttpResult<User>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<User> result) {
                if (result == null) return;
                User newUser = result.getData();
                if (newUser != null) {
                    TxUserManager.getInstance().setCurrentUser(newUser);
                }
            }

            @Override
            public void onError(TxException exception) {
                Log.d("服务出错", "getTeamList错误code=" + exception.getResultCode());
            }
        }));
    }

    /**
     * The server's sum count becomes the bar maximum and count the current value, for example 40
     * of 120.
     */
    private void getProgress() {
        addCallList(TeamServiceManager.getPovertyCount(new MyResponseCallback<MyHttpResult<PovertyBean>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<PovertyBean> result) {
                if (result == null) return;
                PovertyBean povertyBean = result.getData();
                pvProgress.setMaxProgress(povertyBean.getSumCount());
                pvProgress.setCurProgress(povertyBean.getCount());
            }

            @Override
            public void onError(TxException exception) {
                Log.d("服务出错", "getProgress错误code=" + exception.getResultCode());
            }
        }));
    }

    /**
     * Needs the stored team id string and a user; without either it ends the refresh and returns.
     * On success it stores the area list twice: as a SearchBean tree of towns with village
     * children, and as the raw TownBean list that onItemClick and showPop read. A null list leaves
     * both stored copies unchanged.
     */
    private void getSchedule() {
        String townId = UserSpUtils.getInstance().getTeamIdString();
        if (TextUtils.isEmpty(townId) || currentUser == null) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        
        // The numeric id turned into a string, for example 42 becomes "42".
        String memberId = currentUser.getId() + "";
        addCallList(TeamServiceManager.getScheduleByTown(townId, memberId, new MyResponseCallback<MyHttpResult<List<TownBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<TownBean>> result) {
                // This, onError and the early return above are the only places that end the
                // pull-to-refresh started in onRefreshData.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                Log.d("地域信息", "数据1=" + result.getData());

                if (result == null)
                    return;

                List<TownBean> data = result.getData();
                for (int d = 0; data != null && d < data.size(); d++) {
                    Log.d("地域信息", "数据2=" + result.getData().get(d).toString());
                }
                if (data != null) {
                    ArrayList<SearchBean> searchBeans = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        TownBean townBean = data.get(i);
                        SearchBean searchBean = new SearchBean(townBean.getCode(), townBean.getName());
                        searchBeans.add(searchBean);

                        // A town with no villages keeps a SearchBean whose list is never set.
                        if (townBean.getList() != null && townBean.getList().size() > 0) {
                            ArrayList<SearchBean> vilageBeans = new ArrayList<>();
                            for (int j = 0; j < townBean.getList().size(); j++) {
                                VillageBean villageBean = townBean.getList().get(j);

                                Log.d("查看CODE", "接口返回=" + villageBean.getCode());
                                SearchBean vilageSearchBean = new SearchBean(villageBean.getCode(), villageBean.getName());
                                vilageBeans.add(vilageSearchBean);
                            }
                            searchBean.setList(vilageBeans);
                        }
                    }
                    UserSpUtils.getInstance().setTeamArea(searchBeans);
                    UserSpUtils.getInstance().setTeamArea2(data);
                }

            }

            @Override
            public void onError(TxException exception) {
                Log.d("服务出错", "getSchedule错误code=" + exception.getResultCode());
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailed(TxException exception) {
                Log.d("服务出错", "getSchedule错误code=" + exception.getResultCode());
                // Logs, then leaves the rest to the base callback's failure handling.
                super.onFailed(exception);
            }
        }));
    }

    private void getWeather() {
        // Only called after a successful fix, so location is set. The first HeWeather6 entry is
        // used, and only when its status is "ok"; a missing list or entry leaves the old text,
        // parsing exceptions are printed and swallowed, and onError shows the placeholder.
        addCallList(AppServiceManager.getWeather(location.getCity(),
                new MyResponseCallback<WeatherResult>(false) {
                    @Override
                    public void onSuccessResult(WeatherResult result) {
                        try {
                            List<WeatherResult.HeWeather6Bean> heWeather = result.getHeWeather6();
                            if (heWeather == null || heWeather.size() <= 0) {
                                return;
                            }

                            WeatherResult.HeWeather6Bean resultBean = heWeather.get(0);
                            if (resultBean == null) {
                                return;
                            }

                            String status = resultBean.getStatus();
                            if ("ok".equals(status)) {
                                WeatherResult.HeWeather6Bean.NowBean now = resultBean.getNow();
                                // 现在
                                setWeatherNow(now.getCond_txt(), now.getTmp());

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(TxException exception) {
                        setWeatherNow("", "");
                    }
                }));
    }

    private void setWeatherNow(String cond_txt, String tmp) {
        // The placeholder is used only when both values are empty; an empty condition with a tmp
        // of "21" still shows an empty condition and "21 °C".
        if (TextUtils.isEmpty(cond_txt) && TextUtils.isEmpty(tmp)) {
            tvWeather.setText("暂无天气信息");
            tvTemperature.setText("-- °C");
        } else {
            tvWeather.setText(cond_txt);
            tvTemperature.setText(tmp + " °C");
        }
    }

    private View getEmptyView() {
        View empty = EmptyViewUtils.getErrorView(getActivity(), rv, new TxException("暂无相关数据"));
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                rv.getMeasuredHeight() - header.getMeasuredHeight()));
        return empty;
    }

    // ******************************定位******************************

    private AMapLocationClient locationClient = null;

    private AMapLocationClientOption locationOption = null;

    private void initLocation() {
        // Built with the application context; the listener is attached, but locating starts only
        // in startLocation.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    private AMapLocationClientOption getDefaultOption() {
        // High accuracy without GPS first, a 30 s HTTP timeout and a 2000 ms interval with
        // single-shot mode left off, so results repeat until stopLocation. Addresses are requested
        // and caching is on. setLocationProtocol is static and applies to every client in the
        // process.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {//定位回调监听
        // Error code 0 marks success: the fix is kept, the address is shown, the weather is
        // fetched and locating stops. Any other result hides the address, and the client keeps
        // trying every 2 s.
        @Override
        public void onLocationChanged(AMapLocation loc) {

            Log.d("quanx", "das=" + (loc != null ? loc.getErrorCode() : null));
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    location = loc;
                    tvAddress.setVisibility(View.VISIBLE);
                    // The POI name is preferred; when it is empty, the full address is shown.
                    tvAddress.setText("签到地点：" + (TextUtils.isEmpty(loc.getPoiName()) ? loc.getAddress() : loc.getPoiName()));
                    //定位成功回调
                    getWeather();
                    //定位成功后停止定位
                    stopLocation();
                    if (BuildConfig.DEBUG) {
                        LocationUtils.logForSuccessLocation(loc);
                    }
                } else {
                    if (BuildConfig.DEBUG) {
                        LocationUtils.logForFailureLocation(loc);
                    }
                    tvAddress.setVisibility(View.GONE);
                }
            } else {
                tvAddress.setVisibility(View.GONE);
            }
            // Runs on every callback, success or not; signInAsked makes only the first one count.
            signInOnce();
        }
    };

    /**
     * Never reset, so each fragment instance asks for sign-in at most once.
     */
    private boolean signInAsked;

    /** The daily sign-in goes with the first location result: with its place, or without one when there is no fix. */
    private void signInOnce() {
        if (!signInAsked) {
            // Set before the call so a second callback can't trigger it again. The cast requires
            // the fragment to be hosted by MainActivity.
            signInAsked = true;
            ((MainActivity) getActivity()).signIn();
        }
    }

    private void startLocation() {
        // Without every listed permission this does nothing and produces no callback. The options
        // are set again before each start.
        if (EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
            //重新设置定位参数
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
        }
    }

    private void stopLocation() {
        //停止定位
        locationClient.stopLocation();
    }

    private void destroyLocation() {
        // The null check makes repeated calls harmless, since the fields are cleared after the
        // first.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Location is torn down and EventBus is unregistered before the static hook is cleared, so
        // no later callback reaches this fragment.
        destroyLocation();
        EventBus.getDefault().unregister(this);

        sNoticeInterface = null;

        vtt.stopAutoScroll();
    }

    /**
     * Static entry point for code without a fragment reference; it does nothing when no fragment
     * is alive.
     */
    public static void showRedPoint() {
        if (sNoticeInterface != null) {
            sNoticeInterface.notice();
        }
    }


    @Override
    public void notice() {
        // Posted to the UI thread, so callers on any thread can use it; the dot shows only when
        // the application's message count is above zero.
        getActivity().runOnUiThread(() -> {
            mRedPointDrawable.setShowRedPoint(CusApplication.getMessageNum() > 0);
        });
    }

    //*****************权限*******************
    private void applyPermissionTask() {
        // With all permissions granted, location starts at once; otherwise EasyPermissions shows
        // the rationale and requests them, and the answer comes back through
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
            onPermissionGranted();
        } else {
            String rationale = getString(R.string.tx_rationale_location);
            EasyPermissions.requestPermissions(this, rationale, RC_PERMISSIONS, PERMISSIONS);
        }
    }

    protected void onPermissionGranted() {
        //定位
        startLocation();
    }

    /**
     * Cannot be cancelled by back or outside touch: "申请" requests again through
     * applyPermissionTask, and "取消" just closes it.
     */
    protected void showPermissionDeniedDialog() {

        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(getString(R.string.tx_rationale_denied))
                .setCancelable(false)
                .setPositiveButton("申请", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyPermissionTask();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TxLog.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
        // This can be called for a partial grant; startLocation checks all permissions again, so
        // location starts only once every one is held.
        onPermissionGranted();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        TxLog.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Asked here because no location callback will arrive, so sign-in goes ahead without a
        // place.
        signInOnce();
        // Permanently denied permissions lead to the system settings dialog; otherwise this
        // request code gets the retry dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.tx_rationale_ask_again))
                    .build()
                    .show();
        } else if (requestCode == RC_PERMISSIONS) {
            showPermissionDeniedDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so EasyPermissions can dispatch to onPermissionsGranted or onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInEvent(SignInEvent event) {
        // Reloads the area list after a sign-in event; the check skips the call while the bound
        // views are null.
        if (refreshLayout != null) {
            getSchedule();
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields from the root view the base class returns;
        // onDestroyView releases them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null again; header views found with findViewById, such
        // as vtt, are not affected.
        unbinder.unbind();
    }

}
