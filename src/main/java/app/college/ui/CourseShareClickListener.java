/*
 * Butter Knife debounced click handler that asks the given CourseDescriptionActivity to start
 * sharing the course.
 */
package app.college.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity_ViewBinding;

public class CourseShareClickListener extends DebouncingOnClickListener {
    public final CourseDescriptionActivity activity;

    public CourseShareClickListener(CourseDescriptionActivity_ViewBinding source, CourseDescriptionActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps inside the debounce window are dropped by DebouncingOnClickListener, so sharing starts
     * once per burst.
     */
    @Override public void doClick(View view) {
        activity.share();
    }
}
