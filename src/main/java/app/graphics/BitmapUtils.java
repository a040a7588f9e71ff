/*
 * Helpers for fitting bitmaps to the device's display size.
 */
package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public final class BitmapUtils {
    /**
     * Scales the bitmap to cover the screen, keeping its aspect ratio, and crops the middle.
     */
    public static Bitmap resizeForScreen(Bitmap bitmap, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // The larger ratio makes both sides cover the screen. Example: a 1000x1000 bitmap on a
        // 1080x1920 screen gives scale 1.92, so the bitmap becomes 1920x1920 and is cropped from x
        // 420, y 0.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Math.max keeps rounding from leaving a side a pixel short, which would push the crop
        // past the bitmap's edge.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(width, Math.round(bitmap.getWidth() * scale)),
                Math.max(height, Math.round(bitmap.getHeight() * scale)), true);
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2, width, height);
    }
}
