/*
 * Builds a horizontal form row by inflating its layout into itself, looking up the title, the
 * clearable text field and the arrow, and then applying the XML attributes read from the
 * SettingEditView styleable. The getters hand out the inner field and arrow so callers can attach
 * listeners to them, and setEnabled passes the enabled state down to the field.
 */
package com.soltebex.txutils_ui.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.base.R;
import com.soltebex.txutils_ui.edittext.CleanableEditText;

/**
 * A form row to type a value (layout tx_setting_edit_view): title on the left, a clearable EditText on
 * the right, and a forward arrow, hidden by default.
 * XML: app:title, app:contentText, app:contentHint (default "请输入"), app:showArrow (default false),
 * android:inputType, android:maxLength.
 */
public class SettingEditView extends LinearLayout {

    private TextView tvTitle;
    private CleanableEditText cetContent;
    private ImageView ivArrowForward;

    public SettingEditView(Context context) {
        this(context, null);
    }

    public SettingEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // With attachToRoot true, the layout's children are added to this LinearLayout, so the
        // findViewById lookups below must come after this call.
        LayoutInflater.from(context).inflate(R.layout.tx_setting_edit_view, this, true);
        tvTitle = findViewById(R.id.tx_setting_title);
        cetContent = findViewById(R.id.tx_setting_content);
        ivArrowForward = findViewById(R.id.tx_setting_arrow);

        // The one-argument constructor passes null attrs; every read then falls back to its
        // default, so the title and text stay empty and the default hint is used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingEditView);
        tvTitle.setText(a.getString(R.styleable.SettingEditView_title));
        cetContent.setText(a.getString(R.styleable.SettingEditView_contentText));
        String hint = a.getString(R.styleable.SettingEditView_contentHint);
        cetContent.setHint(hint != null ? hint : "请输入");
        // This must come after the lookups, because setArrowEnabled uses ivArrowForward.
        setArrowEnabled(a.getBoolean(R.styleable.SettingEditView_showArrow, false));
        cetContent.setInputType(a.getInt(R.styleable.SettingEditView_android_inputType, InputType.TYPE_CLASS_TEXT));
        // -1 marks a length that was not given; 0 is accepted and allows no characters. For
        // example, maxLength 11 installs LengthFilter(11), and setFilters replaces whatever
        // filters the field had before.
        int maxLength = a.getInt(R.styleable.SettingEditView_android_maxLength, -1);
        if (maxLength >= 0) {
            cetContent.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
        }
        // The TypedArray must not be read after it is recycled, so every attribute is taken before
        // this line.
        a.recycle();
    }

    public void setContentText(CharSequence text) {
        cetContent.setText(text);
    }

    public String getContentText() {
        // Returns the empty string once the field has been cleared.
        return cetContent.getText().toString();
    }

    public void setText(CharSequence text) {
        setContentText(text);
    }

    /**
     * Returns the same object as getCetContent, typed as a plain EditText.
     */
    public EditText getContentView() {
        return cetContent;
    }

    public CleanableEditText getCetContent() {
        return cetContent;
    }

    public ImageView getIvArrowForward() {
        return ivArrowForward;
    }

    /**
     * GONE, not INVISIBLE, so the hidden arrow takes no space in the row.
     */
    public void setArrowEnabled(boolean enabled) {
        ivArrowForward.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super changes only this row; the field is set by hand, and the title and arrow keep
        // their state.
        super.setEnabled(enabled);
        cetContent.setEnabled(enabled);
    }
}
