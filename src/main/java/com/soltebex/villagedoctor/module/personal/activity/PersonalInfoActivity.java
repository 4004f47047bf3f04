/*
 * Shows the signed-in user's profile and lets the user edit the gender and the avatar. The rows
 * are filled from the stored user and refilled when the server's copy arrives, and both paths
 * write into the shared user field that the edit methods read later. A gender choice goes straight
 * to modifyUserInfo. An avatar goes through Matisse, onActivityResult and a file upload before
 * modifyUserInfo runs with the uploaded image. Each successful edit updates the user field and
 * TxUserManager, then posts UpdateUserEvent.
 */
package com.soltebex.villagedoctor.module.personal.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxFileResult;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.module.contacts.activity.ContactsActivity;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.personal.event.UpdateUserEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 个人信息: the user as the server has it (user/selectInfo); the avatar (a picked picture, uploaded)
 * and the gender are changed here (user/{id}), after which UpdateUserEvent tells the personal screen.
 */
public class PersonalInfoActivity extends BaseTxTitleActivity {

    @BindView(R.id.sivAvatar)
    SettingItemView sivAvatar;
    @BindView(R.id.sivName)
    SettingItemView sivName;
    @BindView(R.id.sivGender)
    SettingItemView sivGender;
    @BindView(R.id.sivHospital)
    SettingItemView sivHospital;
    @BindView(R.id.sivTitle)
    SettingItemView sivTitle;
    @BindView(R.id.sivFpTeam)
    SettingItemView sivFpTeam;
    @BindView(R.id.sivFpArea)
    SettingItemView sivFpArea;

    /**
     * Request code passed to the picker; onActivityResult acts only on a result that carries it.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Current profile, shared by the display and edit methods; when no user is stored it is null
     * and nothing is shown or fetched.
     */
    private User user;

    @Override
    protected String getTitleString() {
        return "个人信息";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        user = TxUserManager.getInstance().getCurrentUser(User.class);
        setUser();
    }

    @Override
    public void initData() {
        // Without a stored user there is no id to ask the server for.
        if (user == null) return;
        addCallList(UserServiceManager.getUserInfo(user.getId(), new MyResponseCallback<MyHttpResult<User>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<User> result) {
                // A reply with no data keeps the stored user on screen instead of blanking the
                // rows.
                if (result.getData() != null) {
                    user = result.getData();
                    // The server's copy replaces the stored one, so other screens that read
                    // TxUserManager see it too.
                    TxUserManager.getInstance().setCurrentUser(user);
                    setUser();
                }
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    private void setUser() {
        // Every row is filled from this one object except the avatar.
        if (user == null) return;
        sivName.setContentText(user.getName());
        sivGender.setContentText(genderText(user.getGender()));
        sivHospital.setContentText(user.getOrgName());
        sivTitle.setContentText(user.getTitle());
        sivFpTeam.setContentText(user.getTeamName());
        sivFpArea.setContentText(user.getCounty());
    }

    private String genderText(int gender) {
        // Only 1 and 2 are mapped; 0 or any other value shows an empty gender.
        return gender == 1 ? "男" : gender == 2 ? "女" : "";
    }

    @OnClick({R.id.sivAvatar, R.id.sivGender, R.id.sivFpTeam, R.id.sivFpArea, R.id.siv_wechat, R.id.siv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sivAvatar:
                // Opens the picker limited to a single JPEG or PNG. The chosen path comes back
                // through onActivityResult with REQUEST_CODE_CHOOSE.
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .maxSelectable(1)
                        .imageEngine(new Glide4Engine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.sivGender:
                if (user == null) return;
                new AlertDialog.Builder(this)
                        .setTitle("性别")
                        .setSingleChoiceItems(new String[]{"男", "女"}, user.getGender() - 1, (dialog, which) -> {
                            dialog.dismiss();
                            // Items are zero-based, so which 0 is sent as gender 1 and which 1 as
                            // gender 2, matching genderText.
                            modifyGender(which + 1);
                        })
                        .show();
                break;
            case R.id.sivFpTeam:
                ContactsActivity.newInstance(this);
                break;
        }
    }

    private void modifyGender(final int gender) {
        Map<String, String> params = new HashMap<>();
        params.put("gender", String.valueOf(gender));
        addCallList(UserServiceManager.modifyUserInfo(String.valueOf(user.getId()), params, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The local copy changes only after the server accepts, so a failed request leaves
                // the shown gender as it was.
                user.setGender(gender);
                TxUserManager.getInstance().setCurrentUser(user);
                setUser();
                toast("修改成功");
                // The event carries the current avatar and the new gender. PersonalActivity's
                // handler does not read them; it re-reads the stored user, which was just updated
                // above.
                EventBus.getDefault().post(new UpdateUserEvent(user.getAvatar(), gender));
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a code other than RESULT_OK and is ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // An empty result is skipped; because of maxSelectable(1), only the first path is
            // used.
            if (!paths.isEmpty()) {
                TxFileManager.upload(paths.get(0), new ResponseCallback<TxFileResult>(this) {
                    @Override
                    public void onSuccess(TxFileResult result) {
                        // Only the img value returned by the upload is saved to the profile, in a
                        // second request.
                        modifyAvatar(result.getImg());
                    }

                    @Override
                    public void onError(TxException e) {
                    }
                });
            }
        }
    }

    private void modifyAvatar(final String avatar) {
        Map<String, String> params = new HashMap<>();
        params.put("avatar", avatar);
        addCallList(UserServiceManager.modifyUserInfo(String.valueOf(user.getId()), params, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // setUser is not called here because it shows no avatar; the personal screen
                // redraws the avatar from the stored user when the event arrives.
                user.setAvatar(avatar);
                TxUserManager.getInstance().setCurrentUser(user);
                toast("修改成功");
                EventBus.getDefault().post(new UpdateUserEvent(avatar, user.getGender()));
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }
}
