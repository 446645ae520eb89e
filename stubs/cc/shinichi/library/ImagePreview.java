/*
 * One static instance holds the settings made by the chained setters. start() puts no extras in
 * its Intent, so ImagePreviewActivity reads the images, index and close flags back from
 * getInstance(), and reset() returns every field to its initial value.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Stand-in for BigImageViewPager's ImagePreview: collects the images, the first index and the
 * close gestures, then start() opens the full-screen viewer. The settings go back to their
 * defaults when the viewer closes.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextWeakReference;
    private List<String> imageList = new ArrayList<>();
    private int index = 0;
    private boolean isShowDownButton = true;
    private boolean isEnableDragClose = false;
    private boolean isEnableUpDragClose = false;
    private boolean isEnableClickClose = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
        return this;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public boolean isShowDownButton() {
        return isShowDownButton;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        isShowDownButton = showDownButton;
        return this;
    }

    public boolean isEnableDragClose() {
        return isEnableDragClose;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        isEnableDragClose = enableDragClose;
        return this;
    }

    public boolean isEnableUpDragClose() {
        return isEnableUpDragClose;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        isEnableUpDragClose = enableUpDragClose;
        return this;
    }

    public boolean isEnableClickClose() {
        return isEnableClickClose;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        isEnableClickClose = enableClickClose;
        return this;
    }

    public void reset() {
        imageList = new ArrayList<>();
        index = 0;
        isShowDownButton = true;
        isEnableDragClose = false;
        isEnableUpDragClose = false;
        isEnableClickClose = true;
        contextWeakReference = null;
    }

    public void start() {
        Context context = contextWeakReference.get();
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }
}
