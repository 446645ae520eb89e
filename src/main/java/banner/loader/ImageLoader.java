package banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 图片加载器,用户应该用自己喜欢的图片加载库去实现这个抽象类
 */
public abstract class ImageLoader implements Serializable {

    /**
     * Creates the view that shows the image; an ImageView by default.
     */
    public View createImageView(Context context) {
        return new ImageView(context);
    }

    /**
     * path is an Object, so each implementation decides which types it accepts.
     */
    public abstract void displayImage(Context context, Object path, View imageView);

}
