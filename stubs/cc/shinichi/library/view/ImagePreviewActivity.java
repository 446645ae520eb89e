/*
 * Reads the ImagePreview instance once in onCreate, finishes at once when its list is empty, and
 * builds its views in code. The close flags are copied at that moment, so later changes to the
 * settings do not reach an open viewer. Drag close compares the vertical travel between down and
 * up with a quarter of the image view's height. onDestroy calls reset(), so the next start() needs
 * a context and list set again.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * Stand-in for BigImageViewPager's viewer activity: pages the ImagePreview images full screen on
 * black, starting at its index, with an "n/total" indicator; a tap closes it when click-close is
 * on, a long drag down (or up, when enabled) closes it when drag-close is on.
 */
public class ImagePreviewActivity extends Activity {

    private List<String> imageList;
    private TextView indicator;
    private float downY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImagePreview preview = ImagePreview.getInstance();
        imageList = preview.getImageList();
        if (imageList == null || imageList.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (20 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        indicator.setVisibility(imageList.size() > 1 ? View.VISIBLE : View.GONE);
        setContentView(root);

        final boolean clickClose = preview.isEnableClickClose();
        final boolean dragClose = preview.isEnableDragClose();
        final boolean upDragClose = preview.isEnableUpDragClose();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ImagePreviewActivity.this).load(imageList.get(position)).into(imageView);
                imageView.setOnClickListener(v -> {
                    if (clickClose) {
                        finish();
                    }
                });
                imageView.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        downY = event.getRawY();
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        float dy = event.getRawY() - downY;
                        float threshold = v.getHeight() / 4f;
                        if ((dragClose && dy > threshold) || (upDragClose && -dy > threshold)) {
                            finish();
                            return true;
                        }
                    }
                    return false;
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = preview.getIndex();
        pager.setCurrentItem(index);
        showIndex(index);
    }

    private void showIndex(int position) {
        indicator.setText((position + 1) + "/" + imageList.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImagePreview.getInstance().reset();
    }
}
