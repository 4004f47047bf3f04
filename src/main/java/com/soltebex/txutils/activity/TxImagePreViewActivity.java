/*
 * Opens a full-screen image preview under the base title bar. A static newInstance puts the title
 * and either a URL or a File into the Intent, and the base onCreate reads them back through
 * getIntentData before initView runs. initView then loads the image with Glide into the preview
 * view. getTitleString hands the title to the title bar, which reads it only after initView and
 * initData, so a title set from the extras is in place by then.
 */
package com.soltebex.txutils.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soltebex.base.R;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;

import java.io.File;

/** Shows one image, from a URL or a local file, full screen under a title bar; a tap closes it. */
public class TxImagePreViewActivity extends BaseTxTitleActivity {

    /**
     * Extra keys shared by the newInstance overloads and getIntentData; EXTRA_FILE is set only by
     * the File overload and EXTRA_URL only by the String one.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_FILE = "file";

    private String title;
    private String url;
    private File file;

    public static void newInstance(Context context, String title, String url) {
        context.startActivity(new Intent(context, TxImagePreViewActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    public static void newInstance(Context context, String title, File file) {
        context.startActivity(new Intent(context, TxImagePreViewActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_FILE, file));
    }

    @Override
    public int getViewByXml() {
        return R.layout.tx_activity_image_preview;
    }

    @Override
    public void getIntentData(Intent intent) {
        title = intent.getStringExtra(EXTRA_TITLE);
        url = intent.getStringExtra(EXTRA_URL);
        // File is Serializable, so it travels as a serializable extra; when the screen was started
        // with a URL the extra is absent and file stays null.
        file = (File) intent.getSerializableExtra(EXTRA_FILE);
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    public void initView() {
        ImageView imageView = findViewById(R.id.tx_iv_preview);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A file takes precedence over a URL; if neither extra was given, the URL branch runs with
        // a null url.
        if (file != null) {
            Glide.with(this).load(file).into(imageView);
        } else {
            Glide.with(this).load(url).into(imageView);
        }
    }
}
