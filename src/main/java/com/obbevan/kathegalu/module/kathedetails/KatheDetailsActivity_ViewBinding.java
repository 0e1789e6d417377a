/*
 * Wires the two text views of the details screen into the activity's fields, and clears them again
 * on unbind.
 */
package com.obbevan.kathegalu.module.kathedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbevan.kathegalu.R;

public class KatheDetailsActivity_ViewBinding implements Unbinder {
  private KatheDetailsActivity target;

  @UiThread
  public KatheDetailsActivity_ViewBinding(KatheDetailsActivity target, View source) {
    this.target = target;

    // Required lookups throw if the view is absent or of another type, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvKathe = Utils.findRequiredViewAsType(source, R.id.tv_kathe, "field 'tvKathe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KatheDetailsActivity target = this.target;
    // A second unbind fails fast here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvKathe = null;
  }
}
