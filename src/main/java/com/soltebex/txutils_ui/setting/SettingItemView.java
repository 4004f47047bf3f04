package com.soltebex.txutils_ui.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.base.R;

/**
 * A form row (layout tx_setting_item_view): title on the left, the value on the right, and a forward arrow.
 * The value is a chooser by default: not editable, taps go to the row's own click listener.
 * XML: app:title, app:contentText, app:contentHint (default "请选择"), app:showArrow (default true),
 * app:editable (default false; the value can then be typed in), android:inputType (with editable).
 */
public class SettingItemView extends LinearLayout {

    private TextView tvTitle;
    private EditText etContent;
    private ImageView ivArrowForward;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.tx_setting_item_view, this, true);
        tvTitle = findViewById(R.id.tx_setting_title);
        etContent = findViewById(R.id.tx_setting_content);
        ivArrowForward = findViewById(R.id.tx_setting_arrow);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        tvTitle.setText(a.getString(R.styleable.SettingItemView_title));
        etContent.setText(a.getString(R.styleable.SettingItemView_contentText));
        String hint = a.getString(R.styleable.SettingItemView_contentHint);
        etContent.setHint(hint != null ? hint : "请选择");
        setArrowEnabled(a.getBoolean(R.styleable.SettingItemView_showArrow, true));
        boolean editable = a.getBoolean(R.styleable.SettingItemView_editable, false);
        int inputType = a.getInt(R.styleable.SettingItemView_android_inputType, InputType.TYPE_CLASS_TEXT);
        a.recycle();
        if (editable) {
            etContent.setInputType(inputType);
        } else {
            setNotEditable();
            etContent.setClickable(false);
        }
    }

    private void setNotEditable() {
        etContent.setKeyListener(null);
        etContent.setMovementMethod(null);
        etContent.setFocusable(false);
        etContent.setFocusableInTouchMode(false);
        etContent.setCursorVisible(false);
    }

    public void setContentText(CharSequence text) {
        etContent.setText(text);
    }

    public String getContentText() {
        return etContent.getText().toString();
    }

    public void setContent(CharSequence text) {
        setContentText(text);
    }

    public String getContent() {
        return getContentText();
    }

    public void setRightText(CharSequence text) {
        setContentText(text);
    }

    public String getRightText() {
        return getContentText();
    }

    public void setmContentHintText(CharSequence hint) {
        etContent.setHint(hint);
    }

    /** The value's view (an EditText that is not editable unless app:editable is set). */
    public EditText getContentView() {
        return etContent;
    }

    public EditText getEtContent() {
        return etContent;
    }

    public ImageView getIvArrowForward() {
        return ivArrowForward;
    }

    /** Shows (true) or hides the forward arrow. */
    public void setArrowEnabled(boolean enabled) {
        ivArrowForward.setVisibility(enabled ? VISIBLE : GONE);
    }

    /** The value takes taps itself (for its own click listener) and still cannot be typed in. */
    public void setContentViewClickNotEdit() {
        setNotEditable();
        etContent.setClickable(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        etContent.setEnabled(enabled);
    }
}
