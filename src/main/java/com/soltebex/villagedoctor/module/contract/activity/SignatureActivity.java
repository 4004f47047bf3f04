/*
 * Collects a handwritten signature on a SignatureView and returns the saved PNG's file path to the
 * caller. The title's submit button saves only when the view reports that a signature exists, then
 * finishes with result code 100 and the path in the "picture" extra. The clear icon wipes the pad
 * and reapplies the pen and background settings that initView sets.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.SignatureView;

import java.io.IOException;

public class SignatureActivity extends BaseTxTitleActivity {

    @BindView(R.id.signature)
    SignatureView signatureView;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @Override
    protected String getTitleString() {
        return "签名";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_signature;
    }

    /**
     * Sets a black pen 10 wide on a white canvas. onClick repeats these three calls after
     * clearing, so a cleared pad is set up the same way as a fresh one.
     */
    @Override
    public void initView() {
        setTitleRightText("提交");
        getTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("执行", "点击");
                if (signatureView.getSigstatus()) {
                    initsub();
                } else {
                    toast("签名后提交");
                }
            }
        });
        signatureView.setPaintColor(Color.BLACK);
        signatureView.setPaintWidth(10);
        signatureView.setCanvasColor(Color.WHITE);
    }


    /**
     * Names the file after the current millisecond time, so each submission gets its own name. A
     * false return from save and an IOException both show the same failure toast and keep the
     * activity open.
     */
    private void initsub() {
        try {
            long timec = System.currentTimeMillis();
            String path = "/sdcard/signature/" + timec + ".png";
            boolean isup = signatureView.save(path);
            if (isup) {
                Intent intent = new Intent();
                intent.putExtra("picture", path);
                // Callers must check for result code 100, not RESULT_OK.
                setResult(100, intent);
                finish();
            } else {
                Log.d("执行", "失败");
                toast("保存失败");
            }
        } catch (IOException e) {
            Log.d("失败", e.toString());
            e.printStackTrace();
            toast("保存失败");
        }
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_clear)
    public void onClick() {
        signatureView.clear();
        signatureView.setPaintColor(Color.BLACK);
        signatureView.setPaintWidth(10);
        signatureView.setCanvasColor(Color.WHITE);
    }
}
