package app.banner;

import android.view.View;

import com.youth.banner.Banner;

public class ItemClickListener implements View.OnClickListener {

    public final Banner.BannerPagerAdapter parent;
    public final int position;

    public ItemClickListener(Banner.BannerPagerAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the position captured at construction, mapped through toRealPosition before being passed on.
        parent.banner.listener.OnBannerClick(parent.banner.toRealPosition(position));
    }
}
