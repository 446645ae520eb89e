/*
 * Shows a vertical list of page images whose URLs come from the launching Intent, with a divider
 * in the theme colour. initData must run before initView, because initView reads title and
 * imageUrls. Tapping a non-empty entry opens a full-screen preview of the whole list at that
 * position. The window is marked secure while it is shown.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.ImageListAdapter;
import com.talnelio.lib_common.base.activity.BaseActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import app.ui.decoration.DividerItemDecoration;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：图片详情
 */
public class DatumInfoActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public String title;
    /**
     * Holds the first URL plus size - 1 derived URLs. It always has at least one entry, even when
     * the extra is missing.
     */
    public List<String> imageUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_datum_info;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        String firstUrl = getIntent().getStringExtra("firstUrl");
        // Without the extra, size defaults to 1 and only firstUrl is shown. A zero or negative
        // size also leaves just firstUrl, because the loop never runs.
        int size = getIntent().getIntExtra("size", 1);
        imageUrls = new ArrayList<>();
        imageUrls.add(firstUrl);
        // The following pages share the first URL's prefix and are numbered from 1
        for (int i = 0; i < size - 1; i++) {
            // Removes the last five characters of firstUrl and appends the number and ".jpg". For
            // example, with firstUrl "x/p0.jpg" and size 3, the list becomes "x/p0.jpg",
            // "x/p1.jpg" and "x/p2.jpg". When size > 1, firstUrl must be non-null and at least
            // five characters long, or this line throws.
            imageUrls.add(firstUrl.substring(0, firstUrl.length() - 5) + (i + 1) + ".jpg");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and screen recording of this window and keeps it off
        // non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        titleBarView.setTitle(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.theme_color), UiUtils.dipToPx(2.0F)));
        ImageListAdapter adapter = new ImageListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // TextUtils.isEmpty also treats null as empty, so a missing firstUrl makes its row do
            // nothing when tapped.
            if (TextUtils.isEmpty(imageUrls.get(position))) {
                return;
            }
            // The preview gets the full URL list and the tapped index, so the user can swipe
            // between pages from there. Dragging closes it, a single tap does not, and no download
            // button is shown.
            cc.shinichi.library.ImagePreview builder = cc.shinichi.library.ImagePreview.getInstance();
            builder.setContext(this);
            builder.setImageList(imageUrls);
            builder.setIndex(position);
            builder.setEnableDragClose(true);
            builder.setEnableClickClose(false);
            builder.setEnableUpDragClose(true);
            builder.setShowDownButton(false);
            builder.start();
        });
        // Data is set only after the adapter is bound to the RecyclerView and its click listener
        // is registered.
        adapter.setNewData(imageUrls);
    }

}
