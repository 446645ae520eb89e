package app.adapter;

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

    /**
     * The item id is the position itself, so a fragment the manager still holds under the tag
     * for this position is reused and the list entry is not consulted.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
