/*
 * Loads images into ImageViews with Glide, first passing any non-null URL through
 * ApiClient.resolve; every request shows icon_error_img when it fails. The plain, rounded-corner
 * and circular loads differ only in the transform added to the options, and loadImage,
 * loadRoundImage and loadRounded simply forward to load.
 */
package app.log.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnelio.lib_common.R;

import app.network.ApiClient;
import app.ui.RoundedCornersTransformation;

/**
 * Loads network images into views with Glide; the error image shows when a load fails.
 */
public class ImageLoader {

    public static RequestOptions options() {
        // A new RequestOptions per call, so a transform or circleCrop added by one caller never
        // carries into another request.
        return new RequestOptions().error(R.drawable.icon_error_img);
    }

    public static void load(Context context, ImageView imageView, String url) {
        // A null URL skips resolve and goes to Glide as null.
        Glide.with(context).load(url == null ? null : ApiClient.resolve(url)).apply(options()).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, int radius) {
        // The corner transform is added on top of the error option, so failed loads still show the
        // error image.
        Glide.with(context).load(url == null ? null : ApiClient.resolve(url))
                .apply(options().transform(new RoundedCornersTransformation(context, radius)))
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadRoundImage(Context context, ImageView imageView, String url, int radius) {
        load(context, imageView, url, radius);
    }

    public static void loadRounded(Context context, ImageView imageView, String url, int radius) {
        load(context, imageView, url, radius);
    }

    public static void loadHeadImage(Context context, ImageView imageView, String url) {
        // circleCrop clips the image to a circle inside the view's bounds.
        Glide.with(context).load(url == null ? null : ApiClient.resolve(url)).apply(options().circleCrop()).into(imageView);
    }
}
