package com.soltebex.txutils.base.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.base.R;

/**
 * A {@link BaseTxActivity} under a title bar (layout tx_title_bar): back button, title
 * ({@link #getTitleString()}, or {@link #getTitleText()}) and a right text, shown while it has text
 * unless the screen hid it (GONE).
 * The back button calls {@link #finishActivity()}.
 */
public abstract class BaseTxTitleActivity extends BaseTxActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    /** The right-hand title icons (hidden until set with setTitleImageOne/Two); One is the outer one. */
    protected ImageView titleImageOne;
    protected ImageView titleImageTwo;

    @Override
    protected void setContentLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(this);
        View titleBar = inflater.inflate(R.layout.tx_title_bar, root, false);
        root.addView(titleBar);
        FrameLayout content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        int layout = getViewByXml();
        if (layout != 0) {
            inflater.inflate(layout, content, true);
        }
        setContentView(root);
        ivBack = titleBar.findViewById(R.id.tx_iv_back);
        tvTitle = titleBar.findViewById(R.id.tx_tv_title);
        tvRight = titleBar.findViewById(R.id.tx_tv_right);
        titleImageOne = titleBar.findViewById(R.id.tx_iv_right_one);
        titleImageTwo = titleBar.findViewById(R.id.tx_iv_right_two);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        tvRight.setVisibility(View.INVISIBLE); // GONE is left for a screen's own hide, which holds
        tvRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvRight.getVisibility() != View.GONE) tvRight.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    /**
     * The title is read at the end of onCreate, so it may depend on what getIntentData/initView/initData
     * set; a title the screen already put in the bar itself (getTitleName().setText) is kept.
     */
    @Override
    protected void onInitialized() {
        if (tvTitle.length() > 0) {
            return;
        }
        String title = getTitleString();
        if (title != null) {
            tvTitle.setText(title);
        }
    }

    protected String getTitleString() {
        return getTitleText();
    }

    protected String getTitleText() {
        return null;
    }

    /** What the title bar's back button does: close the screen. */
    protected void finishActivity() {
        finish();
    }

    public TextView getTitleName() {
        return tvTitle;
    }

    public ImageView getBackImage() {
        return ivBack;
    }

    public View getBackView() {
        return ivBack;
    }

    /** The right text of the title bar (shown while it has text, unless the screen hid it). */
    public TextView getTitleRightText() {
        return tvRight;
    }

    public TextView getTitleRightView() {
        return tvRight;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public void setTitleRightText(String text) {
        tvRight.setText(text);
    }

    public void setTitleRightText(String text, View.OnClickListener listener) {
        setTitleRightText(text);
        tvRight.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        setTitleRightText(text);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        setTitleRightText(text, listener);
    }

    /** Shows the outer right-hand title icon with the image and click listener. */
    public void setTitleImageOne(int resId, View.OnClickListener listener) {
        titleImageOne.setImageResource(resId);
        titleImageOne.setOnClickListener(listener);
        titleImageOne.setVisibility(View.VISIBLE);
    }

    /** Shows the second right-hand title icon (left of the first) with the image and click listener. */
    public void setTitleImageTwo(int resId, View.OnClickListener listener) {
        titleImageTwo.setImageResource(resId);
        titleImageTwo.setOnClickListener(listener);
        titleImageTwo.setVisibility(View.VISIBLE);
    }
}
