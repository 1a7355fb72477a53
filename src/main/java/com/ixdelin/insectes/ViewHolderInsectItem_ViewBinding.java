/*
 * Assigns all five annotated fields of ViewHolderInsectItem from views with matching ids under the
 * row, checking each view's type, and clears them on unbind. The lookup throws if any id is absent
 * from the layout, so the layout and these ids must change together.
 */
package com.ixdelin.insectes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderInsectItem_ViewBinding implements Unbinder {
  private ViewHolderInsectItem target;

  @UiThread
  public ViewHolderInsectItem_ViewBinding(ViewHolderInsectItem target, View source) {
    this.target = target;

    target.ivInsect = Utils.findRequiredViewAsType(source, R.id.ivInsect, "field 'ivInsect'", SubsamplingScaleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivFleche = Utils.findRequiredViewAsType(source, R.id.ivFleche, "field 'ivFleche'", ImageView.class);
    // vClickable only has to be a View, so it is found without any further type check.
    target.vClickable = Utils.findRequiredView(source, R.id.vClickable, "field 'vClickable'");
    target.avLoader = Utils.findRequiredViewAsType(source, R.id.avLoader, "field 'avLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderInsectItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the guard above.
    this.target = null;

    target.ivInsect = null;
    target.tvTitle = null;
    target.ivFleche = null;
    target.vClickable = null;
    target.avLoader = null;
  }
}
