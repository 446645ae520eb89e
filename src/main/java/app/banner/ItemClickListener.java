package app.banner;

import android.view.View;

import com.youth.banner.Banner;

public class ItemClickListener implements View.OnClickListener {

    public final Banner.a_2 parent;
    public final int position;

    public ItemClickListener(Banner.a_2 parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the position captured at construction, mapped through f before being passed on.
        Banner.j(parent.this$0).a(parent.this$0.f(position));
    }
}
