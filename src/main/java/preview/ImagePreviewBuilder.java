/*
 * Shows a list of image URLs or paths in a full-screen black dialog holding a ViewPager, with one
 * Glide-loaded ImageView per page and an optional "n/total" label at the top. Every setter alias
 * ends in setContext or setImageList and returns the builder for chaining. start, or show, reads
 * the flags, the offsets and the list at the moment it is called, then opens on the page chosen
 * from the offsets.
 */
package preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen pager over a list of images, opened at a given index.
 */
public class ImagePreviewBuilder {
    /**
     * start adds these four offsets together to pick the opening page, so a caller may set any one
     * of them. The sum is then clamped to the list.
     */
    public int index;
    public int position;
    public int startIndex;
    public int currentItem;
    public boolean showIndicator;
    public boolean showLocationIndicator;
    public boolean showDownload;
    public boolean showDownloadButton;
    public boolean saveEnabled;
    public boolean enableSave;
    public boolean allowSave;
    public boolean showSaveButton;
    public boolean canDelete;
    public boolean showDeleteButton;
    public boolean canZoom = true;
    public boolean showBottomBar;
    public boolean showOriginalMenu;
    private Context context;
    /**
     * Starts empty, so start still works when no list was set: the pager has no pages and the
     * label is hidden.
     */
    private List<String> images = new ArrayList<>();

    public static ImagePreviewBuilder create() {
        return new ImagePreviewBuilder();
    }

    public static ImagePreviewBuilder getInstance() {
        return new ImagePreviewBuilder();
    }

    public ImagePreviewBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreviewBuilder from(Activity activity) {
        return setContext(activity);
    }

    public ImagePreviewBuilder with(Activity activity) {
        return setContext(activity);
    }

    public ImagePreviewBuilder setImageList(List<String> images) {
        // Keeps the caller's list by reference, so changes made to it before start are seen. A
        // null list fails at images.size() in start.
        this.images = images;
        return this;
    }

    public ImagePreviewBuilder setImages(List<String> images) {
        return setImageList(images);
    }

    public ImagePreviewBuilder setUrls(List<String> images) {
        return setImageList(images);
    }

    public ImagePreviewBuilder setPhotos(List<String> images) {
        return setImageList(images);
    }

    public ImagePreviewBuilder setImage(String image) {
        // Wraps the single path in an immutable one-item list, so the label stays hidden.
        return setImageList(Collections.singletonList(image));
    }

    public void show() {
        start();
    }

    /** Opens the pager; a tap on an image closes it unless zooming was turned off. */
    public void start() {
        // Needs the context from setContext, from or with. The full-screen theme has no title bar.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        root.addView(indicator, indicatorParams);
        // The label shows only if either indicator flag is set and there are at least two images.
        // Otherwise it takes no space.
        indicator.setVisibility((showIndicator || showLocationIndicator) && images.size() > 1 ? View.VISIBLE : View.GONE);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (canZoom) {
                    // Closes the whole dialog on a tap. With canZoom false the image gets no click
                    // handler.
                    image.setOnClickListener(v -> dialog.dismiss());
                }
                Glide.with(context).load(images.get(i)).into(image);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // Pages are zero-based and the label is one-based: with 5 images, page 2 reads
                // 3/5.
                indicator.setText((page + 1) + "/" + images.size());
            }
        });
        // Example: index 1, startIndex 2, the others 0, and 3 images give a sum of 3, then min(3,
        // 2) = 2, shown as 3/3. An empty list gives min(sum, -1) = -1, which max raises to 0.
        int first = Math.max(0, Math.min(index + position + startIndex + currentItem, images.size() - 1));
        pager.setCurrentItem(first, false);
        // When first is 0 the pager is already on that page, so onPageSelected does not fire and
        // the label would stay blank without this line.
        indicator.setText((first + 1) + "/" + images.size());
        dialog.setContentView(root);
        dialog.show();
    }
}
