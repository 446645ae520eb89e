package app.adapter;

import a.z.a.a_2;

import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages come from the given list. The view at each position is both added to the pager and
 * returned as that page's key.
 */
public class ViewListPagerAdapter extends a_2 {
    public List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void a(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int a() {
        // A null list counts as zero pages. The other methods read the list without this check.
        return views != null ? views.size() : 0;
    }

    @Override
    public Object a(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean a(View view, Object object) {
        // Matches because each page's key is its view itself.
        return view == object;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }

    /**
     * No state is saved, so nothing is restored on recreation.
     */
    @Override
    public Parcelable c() {
        return null;
    }

    @Override
    public void a(View container) {
    }

    @Override
    public void b(View container) {
    }
}
