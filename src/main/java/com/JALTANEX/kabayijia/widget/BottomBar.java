/*
 * Horizontal tab bar that switches fragments inside a caller-given container. Callers configure it
 * through chained setters and addItem, then call build. build creates one equal-width tab per item
 * and selects the first one. selectTab adds the chosen tab's fragment the first time it is picked
 * and shows it after that, hides every other existing fragment, and recolors the icons and titles.
 * The selected index is saved and restored with the view state.
 */
package com.JALTANEX.kabayijia.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tabs, each showing its fragment in the container; the other tabs' fragments are hidden.
 */
public class BottomBar extends LinearLayout {
    /**
     * Items keep the order they were added in. That order is the tab order and the index that
     * selectTab takes.
     */
    private final List<Item> items = new ArrayList<>();
    /**
     * Must be set before the first selectTab, because fragments are added to this container id.
     */
    private int containerId;
    /**
     * Title text size, in sp units.
     */
    private int titleSize = 12;
    private int titleColor = Color.GRAY;
    private int titleSelectedColor = Color.BLACK;
    /**
     * Icon size, in dp units, converted to pixels by dp().
     */
    private int iconWidth = 24;
    private int iconHeight = 24;
    /**
     * Stays -1 until a tab has been selected.
     */
    private int selected = -1;

    /**
     * One tab's configuration, plus the views that build creates for it. iconView and titleView
     * stay null until build runs.
     */
    private static class Item {
        final Class<? extends Fragment> fragmentClass;
        final String title;
        final int icon;
        final int selectedIcon;
        ImageView iconView;
        TextView titleView;

        Item(Class<? extends Fragment> fragmentClass, String title, int icon, int selectedIcon) {
            this.fragmentClass = fragmentClass;
            this.title = title;
            this.icon = icon;
            this.selectedIcon = selectedIcon;
        }
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(@IdRes int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, and in that
     * case the two colors keep their earlier values.
     */
    public BottomBar setTitleColors(String color, String selectedColor) {
        this.titleColor = Color.parseColor(color);
        this.titleSelectedColor = Color.parseColor(selectedColor);
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int icon, int selectedIcon) {
        items.add(new Item(fragmentClass, title, icon, selectedIcon));
        return this;
    }

    public BottomBar setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public BottomBar setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        return this;
    }

    /**
     * Converts dp to pixels and truncates. For example, 24 dp at density 1.5 gives 36 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Rebuilds every tab from items, so calling it again replaces the old tab views. The
     * savedInstanceState parameter is not read.
     */
    public void build(Bundle savedInstanceState) {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            item.iconView = new ImageView(getContext());
            item.iconView.setImageResource(item.icon);
            tab.addView(item.iconView, new LayoutParams(dp(iconWidth), dp(iconHeight)));
            item.titleView = new TextView(getContext());
            item.titleView.setText(item.title);
            item.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            item.titleView.setTextColor(titleColor);
            tab.addView(item.titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            // Each listener captures its own index in the final variable position.
            tab.setOnClickListener(v -> selectTab(position));
            // Width 0 with weight 1 gives every tab the same share of the bar's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // When items is empty this returns at the range check and nothing is added.
        selectTab(0);
    }

    public void selectTab(int position) {
        // An out-of-range position, or a call before build has created views, does nothing. With
        // three items, 3 and -1 both return early.
        if (position < 0 || position >= items.size() || items.get(0).iconView == null) {
            return;
        }
        // Requires the view's context to be a FragmentActivity, otherwise the cast throws.
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            // The class name is the fragment tag, so two items with the same fragment class share
            // a single fragment.
            String tag = item.fragmentClass.getName();
            Fragment fragment = manager.findFragmentByTag(tag);
            boolean chosen = i == position;
            if (chosen) {
                // Fragments are created only on first selection, through the manager's
                // FragmentFactory, and are tagged so later calls can find them.
                if (fragment == null) {
                    transaction.add(containerId, manager.getFragmentFactory().instantiate(getContext().getClassLoader(), tag), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            // For example, selectTab(1) with three items shows or adds fragment 1 and hides 0 and
            // 2 if they exist. Only tab 1 gets its selected icon and color.
            item.iconView.setImageResource(chosen ? item.selectedIcon : item.icon);
            item.titleView.setTextColor(chosen ? titleSelectedColor : titleColor);
        }
        // commitAllowingStateLoss does not throw when the activity's state is already saved, but
        // the change may be lost on restore.
        transaction.commitAllowingStateLoss();
        selected = position;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putInt("selected", selected);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the Bundle built by onSaveInstanceState above.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        // A saved -1, or a restore before build has run, falls through selectTab's guard with no
        // effect.
        selectTab(bundle.getInt("selected"));
    }
}
