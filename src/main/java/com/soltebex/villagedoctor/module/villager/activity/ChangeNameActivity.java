package com.soltebex.villagedoctor.module.villager.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;

/**
 * edtNick is bound by ChangeNameActivity_ViewBinding. initView only labels the title bar's right
 * view as the save action.
 */
public class ChangeNameActivity extends BaseTxTitleActivity {
    @BindView(R.id.edtNick)
    EditText edtNick;

    @Override
    public void initView() {
        getTitleRightView().setText("保存");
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
