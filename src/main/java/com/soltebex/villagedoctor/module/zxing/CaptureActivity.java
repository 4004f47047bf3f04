package com.soltebex.villagedoctor.module.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.zxing.view.ViewfinderView;

/**
 * QR scanner of the ECG ("xd") and B-ultrasound ("bc") devices. The camera is a device, so this
 * screen stands in for the decoder: the scanned serial is typed into the field (or passed in the
 * extra KEY_SERIAL), and the device kind is picked with one of the two buttons (or passed in the
 * extra KEY_TYPE). The result carries "key_1" = serial and "key_2" = "xd" or "bc".
 */
public class CaptureActivity extends AppCompatActivity {
    public static final String KEY_SERIAL = "key_1";
    public static final String KEY_TYPE = "key_2";
    public static final String TYPE_EGC = "xd";
    public static final String TYPE_BC = "bc";

    @BindView(R.id.surfaceview)
    SurfaceView surfaceview;
    @BindView(R.id.viewfinder_view)
    ViewfinderView viewfinderView;

    private EditText etSerial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        etSerial = findViewById(R.id.et_serial);
        findViewById(R.id.tv_egc).setOnClickListener(v -> handleDecode(etSerial.getText().toString().trim(), TYPE_EGC));
        findViewById(R.id.tv_bc).setOnClickListener(v -> handleDecode(etSerial.getText().toString().trim(), TYPE_BC));

        String serial = getIntent().getStringExtra(KEY_SERIAL);
        String type = getIntent().getStringExtra(KEY_TYPE);
        if (!TextUtils.isEmpty(serial) && !TextUtils.isEmpty(type)) {
            handleDecode(serial, type);
        }
    }

    /**
     * Hands the scanned serial and device kind back to the caller and closes. An empty serial is
     * not a scan result, so the screen stays open.
     */
    private void handleDecode(String serial, String type) {
        if (TextUtils.isEmpty(serial)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(KEY_SERIAL, serial);
        data.putExtra(KEY_TYPE, type);
        setResult(RESULT_OK, data);
        finish();
    }
}
