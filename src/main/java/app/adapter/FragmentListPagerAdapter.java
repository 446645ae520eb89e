package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    /**
     * The manager goes to the superclass; the fragment list is kept by reference.
     */
    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The item id is the position itself. With container id 5 and position 2, the tag comes
        // from (5, 2), so reordering the list moves tags to other fragments.
        // Reuse the fragment the manager still holds under this tag, else add the one from the list
        // A fragment already found under the tag is reused, and the list entry for this position
        // is not consulted.
        return fragments.get(position);
    }
}
