/*
 * Lets the signed-in user change their password. The confirm button reads the three fields and
 * checks them in order, stopping at the first failure with a toast. It then sends the user id with
 * the old and new password through UserServiceManager.resetPassword, registering the call with
 * addCallList. Only a successful reply shows a toast and closes the screen; an error does not
 * close it, so the typed values stay in place.
 */
package com.soltebex.villagedoctor.module.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.login.model.User;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改密码: old, new and confirmation → user/updatePasswordByRepassword. A tap outside the fields
 * hides the keyboard.
 */
public class ModifyPasswordActivity extends BaseTxTitleActivity {

    @BindView(R.id.etOld)
    CleanableEditText etOld;
    @BindView(R.id.etNew)
    CleanableEditText etNew;
    @BindView(R.id.etConfirm)
    CleanableEditText etConfirm;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @Override
    protected String getTitleString() {
        return "修改密码";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_modify_password;
    }

    /**
     * activity_change_password is bound as a clickable view, and a tap on it goes to the keyboard
     * branch rather than the submit branch.
     */
    @OnClick({R.id.btnConfirm, R.id.activity_change_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                modifyPassword();
                break;
            case R.id.activity_change_password:
                hideSoftKeyboard();
                break;
        }
    }

    /**
     * Every value is trimmed first, so a field holding only spaces counts as empty and surrounding
     * spaces never reach the server.
     */
    private void modifyPassword() {
        String oldPwd = etOld.getText().toString().trim();
        String newPwd = etNew.getText().toString().trim();
        String confirm = etConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            toast("请输入新密码");
            return;
        }
        // Only the new password is compared with the confirmation. An empty confirmation fails
        // here because newPwd is already known to be non-empty; for example "abc" against "" shows
        // the mismatch toast.
        if (!newPwd.equals(confirm)) {
            toast("两次输入的新密码不一致");
            return;
        }
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        // Without a current user there is no id to send, so the method returns without any
        // message.
        if (user == null) return;
        addCallList(UserServiceManager.resetPassword(String.valueOf(user.getId()), oldPwd, newPwd, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                toast("修改成功");
                // The activity closes only after the server accepts the change.
                finish();
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }
}
