/*
 * Assigns the list screen's progress bar, recycler view and banner from the inflated layout to the
 * fragment's fields. On unbind it nulls them, so the fragment holds no views afterwards.
 */
package com.obbevan.kathegalu.module.kathegalu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obbevan.kathegalu.R;

public class KatheFragment_ViewBinding implements Unbinder {
  private KatheFragment target;

  @UiThread
  public KatheFragment_ViewBinding(KatheFragment target, View source) {
    this.target = target;

    // Each lookup is required: a layout lacking one of these ids, or holding another view type
    // under it, makes binding throw.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KatheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind reaches the check above and
    // throws.
    this.target = null;

    target.progress = null;
    target.rvItems = null;
    target.mAdView = null;
  }
}
