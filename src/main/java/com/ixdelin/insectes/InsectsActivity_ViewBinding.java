/*
 * Sets the activity's toolbar title and insect list fields from views found by id under a root
 * view; unbind nulls them and drops the target, so a second unbind throws.
 */
package com.ixdelin.insectes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelin.R;

/**
 * Binds the toolbar title and the insect list. findRequiredViewAsType throws if a view is
 * missing or has another type.
 */
public class InsectsActivity_ViewBinding implements Unbinder {
  private InsectsActivity target;

  public InsectsActivity_ViewBinding(InsectsActivity target) {
    // Searching the window's decor view needs the activity's layout to be set beforehand, or the
    // lookups below find no views.
    this(target, target.getWindow().getDecorView());
  }

  public InsectsActivity_ViewBinding(InsectsActivity target, View source) {
    this.target = target;

    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", TextView.class);
    target.rvInsects = Utils.findRequiredViewAsType(source, R.id.rvInsects, "field 'rvInsects'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsectsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target makes a repeated unbind fail the check above.
    this.target = null;

    target.tvToolBarTitle = null;
    target.rvInsects = null;
  }
}
