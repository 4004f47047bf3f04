/*
 * Shows the signed-in user's name, title, team, leader mark and avatar, read from TxUserManager,
 * and sends each settings row to its screen. Every onResume refreshes the unread-message count
 * from CusApplication. It also asks PersonalPresenter to recount the offline records, and the
 * total comes back through setOffLineDataSize as the offline row's right text. The offline-mode
 * switch mirrors UserSpUtils and writes each user toggle back to it. An UpdateUserEvent from
 * EventBus makes the screen re-read the stored user, so edits made on the info screen show here.
 */
package com.soltebex.villagedoctor.module.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltebex.txutils.TxImageLoader;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.contacts.activity.ContactsActivity;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.message.activity.MessageActivity2;
import com.soltebex.villagedoctor.module.personal.event.UpdateUserEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 个人中心: the user's card (→ personal info), notices, contacts, password, the records entered
 * offline (→ upload screen), the data cache (→ download screen) and the offline-mode switch. The
 * account row has no screen behind it (ModifyAccountActivity is empty).
 */
public class PersonalActivity extends BaseMvpTitleActivity<PersonalPresenter> implements PersonalContract.View {

    @BindView(R.id.llPersonal)
    LinearLayout llPersonal;
    @BindView(R.id.ivAvatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLeader)
    TextView tvLeader;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTeam)
    TextView tvTeam;
    @BindView(R.id.sivMsg)
    SettingItemView sivMsg;
    @BindView(R.id.sivContact)
    SettingItemView sivContact;
    @BindView(R.id.sivAccount)
    SettingItemView sivAccount;
    @BindView(R.id.sivPwd)
    SettingItemView sivPwd;
    @BindView(R.id.sivSetting)
    SettingItemView sivSetting;
    @BindView(R.id.sivOffline)
    SettingItemView sivOffline;
    @BindView(R.id.switchMode)
    Switch switchMode;

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter(this);
    }

    @Override
    protected String getTitleString() {
        return "个人中心";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_personal;
    }

    @Override
    public void initView() {
        // Turns on the EventBus subscription that onUpdateUserEvent relies on.
        setEventBusEnabled();
        setUser();
        setOffLineModeState();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is read on every resume, not once, so a count changed on the message screen
        // shows on return. A count of zero or less gives empty text; for example 3 gives "3条未读".
        sivMsg.setRightText(CusApplication.getMessageNum() > 0 ? CusApplication.getMessageNum() + "条未读" : "");
        // PersonalPresenter counts the offline lists and calls setOffLineDataSize within this
        // call, so records uploaded on another screen are reflected when the user comes back.
        mPresenter.getOfflineData();
    }

    private void setUser() {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user == null) return;
        tvName.setText(user.getName());
        tvTitle.setText(user.getTitle());
        tvTeam.setText(user.getTeamName());
        // The leader badge shows only when getLeader() is exactly 1. Any other value sets GONE,
        // which also removes the badge's space.
        tvLeader.setVisibility(user.getLeader() == 1 ? View.VISIBLE : View.GONE);
        // Gender 2 passes the woman default image to the loader; every other value, including
        // unset, passes the man image.
        TxImageLoader.getInstance().loadImageCircle(this, user.getAvatar(), ivAvatar, user.getGender() == 2 ? R.drawable.def_user_avatar_woman : R.drawable.def_user_avatar_man);
    }

    @OnClick({R.id.llPersonal, R.id.sivMsg, R.id.sivContact, R.id.sivAccount, R.id.sivPwd, R.id.sivSetting, R.id.sivOffline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llPersonal:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.sivMsg:
                MessageActivity2.newInstance(this);
                break;
            case R.id.sivContact:
                ContactsActivity.newInstance(this);
                break;
            case R.id.sivPwd:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.sivSetting:
                // The screen is started by a class-name string, so renaming that class is not
                // caught at compile time and shows up only when the start fails.
                startActivity(new Intent().setClassName(this, "com.soltebex.villagedoctor.module.cache.activity.CacheDataActivity"));
                break;
            case R.id.sivOffline:
                startActivity(new Intent().setClassName(this, "com.soltebex.villagedoctor.module.offline.OfflineDataActivity"));
                break;
        }
    }

    @Override
    public void setOffLineDataSize(String dataSize) {
        sivOffline.setRightText(dataSize);
    }

    @Override
    public void setOffLineModeState() {
        // The listener is detached before setChecked, so restoring the stored state does not fire
        // onCheckedChanged and write the same value back. It is reattached afterwards, so only
        // user toggles are saved.
        switchMode.setOnCheckedChangeListener(null);
        switchMode.setChecked(UserSpUtils.getInstance().isOfflineMode());
        switchMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                UserSpUtils.getInstance().setOfflineMode(b);
            }
        });
    }

    /**
     * Runs on the main thread because setUser touches views. The event's own avatar and gender are
     * not read; the stored user is reloaded instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserEvent(UpdateUserEvent event) {
        setUser();
    }
}
