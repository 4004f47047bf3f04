/*
 * Hosts four tab fragments in flContainer, switched by the rgTab radio group. Each fragment is
 * created on its first selection and afterwards only hidden or shown, so its views and state
 * persist across tab changes. The HomeFragment instance is also kept so that signIn() can read its
 * latest location. signIn() checks today's sign-in and, when there is none, signs in. It records
 * the outcome in UserSpUtils and posts a MsgEvent.
 */
package com.soltebex.villagedoctor.module.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.amap.api.location.AMapLocation;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.fragment.FamilyFragment;
import com.soltebex.villagedoctor.module.main.fragment.FollowupFragment;
import com.soltebex.villagedoctor.module.main.fragment.HomeFragment;
import com.soltebex.villagedoctor.module.main.fragment.StatisticsFragment;
import com.soltebex.villagedoctor.module.main.model.MsgEvent;
import com.soltebex.villagedoctor.module.main.model.SignBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: the tab fragments of module/main/fragment under a bottom tab bar (each tab has its
 * own title bar), and the daily sign-in that HomeFragment's grid waits for.
 */
public class MainActivity extends BaseTxActivity {

    /**
     * Index i of tabIds belongs to fragments[i] and to case i of createFragment; the three must
     * stay in the same order.
     */
    private final int[] tabIds = {R.id.rbHome, R.id.rbFamily, R.id.rbFollowup, R.id.rbStatistics};
    private final Fragment[] fragments = new Fragment[tabIds.length];
    private HomeFragment homeFragment;

    @Override
    public int getViewByXml() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        RadioGroup rgTab = findViewById(R.id.rgTab);
        rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        // check() fires the listener, so the home tab is created and shown as soon as the view is
        // set up.
        rgTab.check(R.id.rbHome);
    }

    @Override
    public void initData() {
    }

    private void showTab(int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == checkedId) {
                // A fragment is added once, on first selection. After that it is only shown, and
                // tabs that are not selected are hidden rather than removed.
                if (fragments[i] == null) {
                    fragments[i] = createFragment(i);
                    transaction.add(R.id.flContainer, fragments[i]);
                } else {
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // commitAllowingStateLoss does not throw if the tab changes after the activity's state was
        // saved; that change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                // Kept in a field because getLocationText reads the location from this instance.
                homeFragment = new HomeFragment();
                return homeFragment;
            case 1:
                return new FamilyFragment();
            case 2:
                return new FollowupFragment();
            default:
                // Covers index 3, the statistics tab.
                return new StatisticsFragment();
        }
    }

    /**
     * 每日签到: signIn/selectIsSignIn answers today's sign-in (null when there is none); without one
     * the user signs in now (signIn/ with the home screen's location), then the home screen reloads.
     * HomeFragment calls this with its first location result (no place when there is no fix).
     */
    public void signIn() {
        final User user = TxUserManager.getInstance().getCurrentUser(User.class);
        // Without a stored user neither request is sent.
        if (user == null) return;
        addCallList(UserServiceManager.getIsSign(new MyResponseCallback<MyHttpResult<SignBean>>(false) {
            @Override
            public void onSuccessResult(MyHttpResult<SignBean> result) {
                // Any non-null record counts as signed in today, and no second sign-in is sent.
                if (result.getData() != null) {
                    UserSpUtils.getInstance().setIsSignIn(true);
                    return;
                }
                UserSpUtils.getInstance().setIsSignIn(false);
                // The user was captured before the first request, so the sign-in uses the same id
                // that was checked.
                addCallList(UserServiceManager.signInNew(user.getId(), getLocationText(), new MyResponseCallback<MyHttpResult>() {
                    @Override
                    public void onSuccessResult(MyHttpResult result) {
                        UserSpUtils.getInstance().setIsSignIn(true);
                        // Posted only after a successful sign-in, so subscribers can refresh.
                        EventBus.getDefault().post(new MsgEvent(true));
                    }

                    @Override
                    public void onError(TxException e) {
                    }
                }));
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    /**
     * Uses the POI name when it is present, else the address. Returns "" when the home tab was
     * never created or has no location yet.
     */
    private String getLocationText() {
        AMapLocation location = homeFragment == null ? null : homeFragment.getLocation();
        if (location == null) return "";
        return TextUtils.isEmpty(location.getPoiName()) ? location.getAddress() : location.getPoiName();
    }
}
