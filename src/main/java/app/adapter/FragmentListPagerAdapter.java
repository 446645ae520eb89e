package app.adapter;

import a.m.a.l;
import a.m.a.x;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentListPagerAdapter extends x {

    public List<Fragment> fragments;

    /**
     * The manager goes to the superclass; the fragment list is kept by reference.
     */
    public FragmentListPagerAdapter(l fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public Object a(ViewGroup container, int position) {

        if (e == null) {
            e = c.a();
        }
        // The item id is the position itself. With container id 5 and position 2, the tag comes
        // from (5, 2), so reordering the list moves tags to other fragments.
        long itemId = position;
        // Reuse the fragment the manager still holds under this tag, else add the one from the list
        Fragment fragment = c.a(x.a(container.getId(), itemId));
        // A fragment already found under the tag is reused, and the list entry for this position
        // is not consulted.
        if (fragment != null) {
            e.a(fragment);
        } else {
            fragment = fragments.get(position);
            e.a(container.getId(), fragment, x.a(container.getId(), itemId), 1);
        }
        // Any fragment other than f has its menu hidden. With d_4 at 1 it is passed with STARTED;
        // otherwise its user-visible hint is cleared.
        if (fragment != f) {
            fragment.setMenuVisibility(false);
            if (d_4 == 1) {
                e.a(fragment, a.o.e_2.b_2.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }
}
