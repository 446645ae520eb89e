/*
 * Butter Knife debounced click handler that asks the given CourseDescriptionActivity to show its
 * course synopsis.
 */
package app.college.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity_ViewBinding;

public class CourseSynopsisClickListener extends DebouncingOnClickListener {
    public final CourseDescriptionActivity activity;

    public CourseSynopsisClickListener(CourseDescriptionActivity_ViewBinding source, CourseDescriptionActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps inside the debounce window are dropped by DebouncingOnClickListener before they reach
     * this call.
     */
    @Override public void doClick(View view) {
        activity.showSynopsis();
    }
}
