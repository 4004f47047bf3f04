/*
 * Edits a name handed in under the "name" extra and hands the confirmed value back as the activity
 * result under the same key. initView prefills the field, puts the cursor at its end, focuses it
 * and makes the title bar's right text act as confirm. checkName validates the input and
 * overwrites the name field, so the result carries the trimmed text.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;

public class EditNameActivity extends BaseTxTitleActivity {
    @BindView(R.id.edtNick)
    EditText edtNick;

    private String name;

    @Override
    protected String getTitleString() {
        return "编辑姓名";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_change_name;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        name = intent.getStringExtra("name");
    }

    @Override
    public void initView() {
        getTitleRightText().setText("确定");
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure, the toast comes from checkName and no result is set, leaving the
                // activity open.
                if (checkName()) {
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        if (!TextUtils.isEmpty(name)) {
            edtNick.setText(name);
            edtNick.setSelection(name.length());
        }
        edtNick.requestFocus();
    }

    @Override
    public void initData() {

    }

    /**
     * Accepts trimmed names of 2 to 12 characters. Length counts UTF-16 units, so a 13-character
     * entry is rejected as too long.
     */
    private boolean checkName() {
        name = edtNick.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return false;
        } else if (name.length() < 2) {
            ToastUtils.show("姓名至少2个字");
            return false;
        } else if (name.length() > 12) {
            ToastUtils.show("姓名字数过长");
            return false;
        } else {
            return true;
        }
    }
}
