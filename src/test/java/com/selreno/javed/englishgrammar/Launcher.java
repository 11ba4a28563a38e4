/*
 * Runs with native graphics so that drawing yields real pixels. The variant property defaults to
 * the first entry of Variants.PACKAGES. The decor view is drawn into a bitmap sized to the window,
 * and the class, title and file path are printed afterwards.
 */
package com.selreno.javed.englishgrammar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts one variant as a launcher would, under Robolectric, and saves a screenshot of its first
 * screen as target/VARIANT.png. Run: mvn test -Dtest=Launcher -Dvariant=PACKAGE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        String variant = System.getProperty("variant", Variants.PACKAGES[0]);
        Activity activity = Variants.launch(variant);
        View window = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so this relies on the decor view
        // having been measured and laid out by the time launch returns.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target", variant + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; the try block closes the
            // stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + " ("
                + activity.getTitle() + "); screenshot: " + file.getAbsolutePath());
    }
}
