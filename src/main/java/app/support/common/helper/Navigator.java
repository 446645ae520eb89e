/*
 * Static pass-throughs: starting an activity by class, and forwarding subscription, RecyclerView
 * layout, empty-text checks, photo grid, upload configuration and prefix builders to CommonUtils
 * unchanged.
 */
package app.support.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.adapter.GridImageAdapter;
import com.qiniu.android.storage.Configuration;

import app.recycler.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Starts screens; also carries the shared helpers its callers reach under this name.
 */
public class Navigator {

    public static void startActivity(Context context, Class<?> target) {
        context.startActivity(new Intent(context, target));
    }

    public static void open(Activity activity, Class<?> target) {
        // Same as startActivity, with the Activity used as the launching context.
        startActivity(activity, target);
    }

    public static void subscribe(Observable observable, Observer observer) {
        CommonUtils.subscribe(observable, observer);
    }

    /**
     * Both layout methods make the same call, so orientation and the reverse flag reach
     * CommonUtils.setLinearLayout exactly as given.
     */
    public static void setLayoutManager(Context context, int orientation, boolean reverse, RecyclerView recyclerView) {
        CommonUtils.setLinearLayout(context, orientation, reverse, recyclerView);
    }

    public static void setLinearLayoutManager(Context context, int orientation, boolean reverse, RecyclerView recyclerView) {
        CommonUtils.setLinearLayout(context, orientation, reverse, recyclerView);
    }

    public static boolean isEmpty(EditText editText) {
        return CommonUtils.isTextEmpty(editText);
    }

    /**
     * The adapter comes back from CommonUtils.attachGridAdapter, which receives the RecyclerView
     * and decoration together.
     */
    public static GridImageAdapter createPhotoAdapter(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        return CommonUtils.attachGridAdapter(recyclerView, itemDecoration);
    }

    /**
     * Arguments are forwarded in the same order; the caller finishes the Qiniu configuration from
     * the returned builder.
     */
    public static Configuration.Builder createUploadConfigBuilder(int chunkSize, int putThreshold, int connectTimeout, boolean useHttps, int responseTimeout) {
        return CommonUtils.buildUploadConfig(chunkSize, putThreshold, connectTimeout, useHttps, responseTimeout);
    }

    /**
     * Returns the StringBuilder from CommonUtils.newBuilderOf so callers can keep appending to it.
     */
    public static StringBuilder buildKeyPrefix(String prefix) {
        return CommonUtils.newBuilderOf(prefix);
    }
}
