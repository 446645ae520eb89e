package com.hm.library.image_selector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the image selector's gallery screen (no media store or camera here): lists the image
 * files (jpg, jpeg, png, gif, webp, bmp) in the app's pictures folders —
 * getExternalFilesDir(DIRECTORY_PICTURES) and filesDir/Pictures — newest first. In single mode
 * ("select_count_mode" 0) a tap returns that file; in multi mode (1, the default) taps check up to
 * "max_select_count" (default 9) files and the done button returns them. The result is RESULT_OK
 * with the paths in the "select_result" string list; back cancels. In single mode with "is_crop" the
 * tapped file goes through ImageCropActivity and its "select_result" path string is returned.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    private static final int CROP = 1;

    private final List<File> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private ListView list;
    private Button done;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean single = intent.getIntExtra("select_count_mode", 1) == 0;
        maxCount = single ? 1 : intent.getIntExtra("max_select_count", 9);
        images.addAll(findImages());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        int titleBg = intent.getIntExtra("title_bg_color", 0);
        bar.setBackgroundColor(titleBg == 0 ? Color.BLACK : getResources().getColor(titleBg, getTheme()));
        TextView back = new TextView(this);
        int backRes = intent.getIntExtra("back_res_id", 0);
        if (backRes != 0) {
            back.setCompoundDrawablesWithIntrinsicBounds(backRes, 0, 0, 0);
        } else {
            back.setText("\u2190");
        }
        back.setTextColor(Color.WHITE);
        back.setPadding(32, 24, 32, 24);
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText(images.isEmpty() ? "No images" : "Images");
        title.setTextColor(Color.WHITE);
        title.setPadding(16, 24, 16, 24);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        done = new Button(this);
        done.setOnClickListener(v -> finishWith(selected));
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        bar.addView(done);
        root.addView(bar);

        list = new ListView(this);
        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }
        list.setChoiceMode(single ? AbsListView.CHOICE_MODE_NONE : AbsListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position).getAbsolutePath();
            if (single && getIntent().getBooleanExtra("is_crop", false)) {
                startActivityForResult(new Intent(this, ImageCropActivity.class).putExtra("img_path", path), CROP);
                return;
            }
            if (single) {
                ArrayList<String> one = new ArrayList<>();
                one.add(path);
                finishWith(one);
                return;
            }
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() < maxCount) {
                selected.add(path);
            } else {
                list.setItemChecked(position, false);
            }
            updateDone();
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDone();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CROP && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void updateDone() {
        done.setText("Done (" + selected.size() + "/" + maxCount + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    private List<File> findImages() {
        List<File> found = new ArrayList<>();
        for (File dir : new File[]{getExternalFilesDir(Environment.DIRECTORY_PICTURES), new File(getFilesDir(), "Pictures")}) {
            File[] files = dir == null ? null : dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp"))) {
                    found.add(file);
                }
            }
        }
        File[] sorted = found.toArray(new File[0]);
        Arrays.sort(sorted, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return Arrays.asList(sorted);
    }
}
