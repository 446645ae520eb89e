/*
 * Connects GoodsInfoActivity's fields and click methods to its layout. The constructor looks up
 * each required view in source and assigns it to the activity. Buy, back and comment taps are
 * routed through debounced listeners to buy(), back() and comment(). unbind() nulls those fields
 * and detaches the listeners, and it can run only once.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  public GoodsInfoActivity target;

  public View tvBuyView;

  public View tvBackView;

  public View tvCommentView;

  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    // The buy view is cast only to check its type; it is not stored on the activity, only in
    // tvBuyView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'buy'");
    Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buy();
      }
    });
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvInStock = Utils.findRequiredViewAsType(source, R.id.tv_in_stock, "field 'tvInStock'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_videoList, "field 'rvVideoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.vRelatedVideo = Utils.findRequiredView(source, R.id.v_related_video, "field 'vRelatedVideo'");
    target.tvRelatedVideoList = Utils.findRequiredViewAsType(source, R.id.tv_related_video_list, "field 'tvRelatedVideoList'", TextView.class);
    // tv_comment has only a method binding, so there is no type check and no activity field.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'comment'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is nulled first to mark the binding
    // as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvOriginalPrice = null;
    target.tvSold = null;
    target.tvDiscountPrice = null;
    target.tvInStock = null;
    target.webView = null;
    target.rvVideoList = null;
    target.vRelatedVideo = null;
    target.tvRelatedVideoList = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
