/*
 * Loads a remote image into an image view with Glide, showing an optional loading view for as long
 * as the request runs.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageViewLoader {
    /**
     * Loads the URL into the image view over the placeholder; the loading view, when given, is
     * shown until Glide finishes, whether the image came or not.
     */
    public static void load(ImageView imageView, String url, View loadingView, Drawable placeholder) {
        // Shown before the request starts, so it covers the placeholder until one of the
        // listener's callbacks hides it.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        Glide.with(imageView).load(url).placeholder(placeholder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                hide();
                // Returning false leaves the target to handle the failure as Glide normally does.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                    boolean isFirstResource) {
                hide();
                // False here lets Glide put the drawable into the image view; true would mean the
                // listener had already set it.
                return false;
            }

            private void hide() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        }).into(imageView);
    }
}
