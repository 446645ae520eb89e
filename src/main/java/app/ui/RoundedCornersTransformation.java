/*
 * Glide bitmap transformation that center-crops the source to the requested size and redraws it
 * into an ARGB_8888 bitmap with rounded corners. The corner radius is scaled by the system display
 * density when the object is constructed and is then used for every transform.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * The radius is an instance field, so every instance draws with the value it was constructed
 * with.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    public float radius = 0f;

    public RoundedCornersTransformation(Context context, int radius) {
        // Radius is scaled by the system density, e.g. 8 at density 2.0 gives 16 pixels.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmapTemp = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (bitmapTemp == null) {
            return null;
        }
        // Reuses a pooled bitmap of the cropped size when one is returned, otherwise allocates a
        // new one.
        Bitmap bitmap = pool.get(bitmapTemp.getWidth(), bitmapTemp.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(bitmapTemp.getWidth(), bitmapTemp.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The CLAMP shader maps the cropped image onto the canvas, so filling the rounded
        // rectangle paints image pixels and leaves the corners outside it unpainted; anti-aliasing
        // smooths the curves.
        paint.setShader(new BitmapShader(bitmapTemp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmapTemp.getWidth(), bitmapTemp.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

}
