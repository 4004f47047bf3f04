/*
 * Starts whichever activity the manifest declares as launcher and lets posted main-looper work run
 * for one step. It then lays out the window at a fixed 1080x1920, draws it into a bitmap and
 * writes that bitmap as a PNG. The test passes when the file is not empty.
 */
package com.soltebex.villagedoctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's start: the manifest's launcher activity opens against the stand-in server; a PNG of it goes to target/. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends AppTestBase {

    @Test
    public void launcherOpensAndShows() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        // The class is resolved by name from the launch intent, so the test follows whatever
        // activity the manifest names.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume so its views exist before
        // drawing.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition is true at once, so this only idles the main looper for one 20 ms step.
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force a phone-sized frame regardless of the emulated display size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The system property screen.png overrides the output path.
        File png = new File(System.getProperty("screen.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
