/*
 * Debounced click handler that forwards a tap to the course description activity's memberUpgrade
 * method. The binding argument is ignored; only the activity reference is stored.
 */
package app.college.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity_ViewBinding;

public class CourseMemberUpgradeClickListener extends DebouncingOnClickListener {
    public final CourseDescriptionActivity activity;

    public CourseMemberUpgradeClickListener(CourseDescriptionActivity_ViewBinding binding, CourseDescriptionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.memberUpgrade();
    }
}
