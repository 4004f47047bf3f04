// Stand-in for com.gamerole.orcameralib.CameraActivity (ID-card camera): a full-screen camera
// preview (android.hardware.Camera) with a card-shaped guide frame and a shutter button. The photo
// is written as JPEG to the "outputFilePath" extra and the activity finishes with RESULT_OK; the
// "contentType" extra (e.g. "IDCardFront") only names the card side. If the camera cannot be
// opened or the file not written, it finishes with RESULT_CANCELED.
package com.gamerole.orcameralib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    private static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";

    private Camera mCamera;
    private String mOutputFilePath;
    private boolean mTaking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOutputFilePath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (mOutputFilePath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(new CardFrame(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Button shutter = new Button(this);
        shutter.setText("拍照");
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams shutterParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shutterParams.bottomMargin = margin;
        root.addView(shutter, shutterParams);
        setContentView(root);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no back camera");
            }
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setRotation(90);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void takePicture() {
        if (mCamera == null || mTaking) {
            return;
        }
        mTaking = true;
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The whole JPEG from the camera is saved as it is, while the library crops the
                // photo to the guide frame before writing it.
                try (FileOutputStream out = new FileOutputStream(mOutputFilePath)) {
                    out.write(data);
                    setResult(RESULT_OK);
                } catch (IOException e) {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            releaseCamera();
        }
    }

    /** The guide frame: a card-shaped (85.6 x 54 mm) outline in the middle, the rest dimmed. */
    private static class CardFrame extends View {
        private final Paint mDim = new Paint();
        private final Paint mLine = new Paint(Paint.ANTI_ALIAS_FLAG);

        CardFrame(Context context) {
            super(context);
            mDim.setColor(Color.parseColor("#88000000"));
            mLine.setColor(Color.WHITE);
            mLine.setStyle(Paint.Style.STROKE);
            mLine.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            float cardW = w * 0.85f;
            float cardH = cardW * 54f / 85.6f;
            float left = (w - cardW) / 2f;
            float top = (h - cardH) / 2f;
            canvas.drawRect(0, 0, w, top, mDim);
            canvas.drawRect(0, top + cardH, w, h, mDim);
            canvas.drawRect(0, top, left, top + cardH, mDim);
            canvas.drawRect(left + cardW, top, w, top + cardH, mDim);
            canvas.drawRect(left, top, left + cardW, top + cardH, mLine);
        }
    }
}
