package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;

/**
 * edtNick is bound by ChangeNameActivity_ViewBinding. initView labels the title bar's right view
 * as the save action, which returns the typed text under the "name" extra with RESULT_OK.
 */
public class ChangeNameActivity extends BaseTxTitleActivity {
    @BindView(R.id.edtNick)
    EditText edtNick;

    @Override
    public void initView() {
        getTitleRightView().setText("保存");
        getTitleRightView().setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("name", edtNick.getText().toString()));
            finish();
        });
    }

    @Override
    protected String getTitleString() {
        return "编辑姓名";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    public void initData() {

    }
}
