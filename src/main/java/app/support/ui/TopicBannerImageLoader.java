/*
 * Adapts the banner library's loader to topic wheel beans: it loads the bean's image path into the
 * view through the app image loader. For other path types it does nothing, though the view is
 * still cast to ImageView first.
 */
package app.support.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.bean.response.TopicwheelImgBean;

import app.log.image.ImageLoader;

public class TopicBannerImageLoader extends banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        ImageView iv = (ImageView) imageView;
        if (path instanceof TopicwheelImgBean) {
            TopicwheelImgBean bean = (TopicwheelImgBean) path;
            ImageLoader.load(context, iv, bean.getImgpath());
        }
    }
}
