/*
 * Fills the search holder's image, title and description fields from views with matching ids in
 * the row, and clears them on unbind. A missing or mistyped view makes the lookup throw when the
 * holder is bound.
 */
package com.ixdelin.insectes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ViewHolderInsectSearchItem_ViewBinding implements Unbinder {
  private ViewHolderInsectSearchItem target;

  @UiThread
  public ViewHolderInsectSearchItem_ViewBinding(ViewHolderInsectSearchItem target, View source) {
    this.target = target;

    target.ivInsect = Utils.findRequiredViewAsType(source, R.id.ivInsect, "field 'ivInsect'", SubsamplingScaleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderInsectSearchItem target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInsect = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
