/*
 * Wires a KatheListRecyclerAdapter.ViewHolder to its row layout: the constructor looks up the
 * three text views and the favourite icon by id, stores them in the holder's fields, and attaches
 * click listeners that call the holder's onFavChanges and onItemClick. unbind reverses this and
 * can run only once per binding.
 */
package com.obbevan.kathegalu.module.kathegalu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbevan.kathegalu.R;

public class KatheListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KatheListRecyclerAdapter.ViewHolder target;

  /**
   * Keeps the favourite icon view so unbind can remove its click listener.
   */
  private View view2131230820;

  private View view2131230833;

  @UiThread
  public KatheListRecyclerAdapter$ViewHolder_ViewBinding(final KatheListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The favourite icon is looked up once and serves both as the ivFav field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'onFavChanges'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavChanges();
      }
    });
    // The whole row (list_item) is only a click target; no field of the holder keeps it.
    view = Utils.findRequiredView(source, R.id.list_item, "method 'onItemClick'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KatheListRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvId = null;
    target.tvType = null;
    target.ivFav = null;

    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
