/*
 * Binds the course page's views to the activity's fields and wires six click listeners, then
 * undoes both in unbind. Each findRequired call throws an exception naming the field or method if
 * the id is missing from the layout, so the layout must contain every one of them. Views that
 * carry a listener are also kept here so unbind can detach it; the share view has a listener but
 * no field.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.college.ui.CourseBuyClickListener;
import app.college.ui.CourseCollectClickListener;
import app.college.ui.CourseMemberUpgradeClickListener;
import app.college.ui.CourseSynopsisClickListener;
import app.college.ui.CourseCatalogueClickListener;
import app.college.ui.CourseShareClickListener;

public class CourseDescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value marks the binding as active.
   */
  private CourseDescriptionActivity target;

  private View buyView;

  private View collectView;

  private View memberUpgradeView;

  private View synopsisView;

  private View catalogueView;

  private View shareView;

  public CourseDescriptionActivity_ViewBinding(CourseDescriptionActivity target, View source) {
    this.target = target;

    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    // Reused for each view that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'buy'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new CourseBuyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'collect'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new CourseCollectClickListener(this, target));
    target.iVipInfoCard = Utils.findRequiredViewAsType(source, R.id.iv_vip_info_card, "field 'iVipInfoCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_upgrade, "field 'tvMemberUpgrade' and method 'memberUpgrade'");
    target.tvMemberUpgrade = Utils.castView(view, R.id.tv_member_upgrade, "field 'tvMemberUpgrade'", TextView.class);
    memberUpgradeView = view;
    view.setOnClickListener(new CourseMemberUpgradeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_synopsis, "field 'tvSynopsis' and method 'showSynopsis'");
    target.tvSynopsis = Utils.castView(view, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
    synopsisView = view;
    view.setOnClickListener(new CourseSynopsisClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_catalogue, "field 'tvCatalogue' and method 'showCatalogue'");
    target.tvCatalogue = Utils.castView(view, R.id.tv_catalogue, "field 'tvCatalogue'", TextView.class);
    catalogueView = view;
    view.setOnClickListener(new CourseCatalogueClickListener(this, target));
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    // tv_share has no field on the activity, only a listener, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new CourseShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    CourseDescriptionActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind fails fast.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivVideo = null;
    target.tvName = null;
    target.tvViewCount = null;
    target.tvBuy = null;
    target.tvCollect = null;
    target.iVipInfoCard = null;
    target.tvMemberUpgrade = null;
    target.tvSynopsis = null;
    target.tvCatalogue = null;
    target.tvPrice = null;
    target.tvSubscript = null;
    target.viewpager = null;

    // Each listener is removed before its view is dropped, so the views no longer reference the
    // listener objects that hold the activity.
    buyView.setOnClickListener(null);
    buyView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    memberUpgradeView.setOnClickListener(null);
    memberUpgradeView = null;
    synopsisView.setOnClickListener(null);
    synopsisView = null;
    catalogueView.setOnClickListener(null);
    catalogueView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
