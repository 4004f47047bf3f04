/*
 * Lets the user edit an address passed in by the caller and returns it through setResult.
 * getIntentData reads the starting value. initView shows that value with the cursor at its end and
 * makes the title bar's right text act as the confirm button. checkName both validates the input
 * and overwrites the shared address field with the trimmed text before it is sent back.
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

public class EditAddressActivity extends BaseTxTitleActivity {
    @BindView(R.id.edtAddress)
    EditText edtAddress;

    private String address;

    @Override
    protected String getTitleString() {
        return "编辑地址";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_change_address;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        address = intent.getStringExtra("address");
    }

    @Override
    public void initView() {

        getTitleRightText().setText("确定");
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a passing check returns RESULT_OK. On failure, checkName has already shown
                // a toast and the screen stays open.
                if (checkName()) {
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        if (!TextUtils.isEmpty(address)) {
            edtAddress.setText(address);
            edtAddress.setSelection(address.length());
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The trimmed length must be 2 to 30 characters inclusive. For example, "  A " trims to one
     * character and is rejected, while a 30-character entry passes.
     */
    private boolean checkName() {
        address = edtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("请输入地址");
            return false;
        } else if (address.length() < 2) {
            ToastUtils.show("地址至少2个字");
            return false;
        } else if (address.length() > 30) {
            ToastUtils.show("地址字数过长");
            return false;
        } else {
            return true;
        }
    }
}
