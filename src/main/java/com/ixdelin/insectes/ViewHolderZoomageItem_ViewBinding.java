/*
 * Links ViewHolderZoomageItem.ivDesc to the SubsamplingScaleImageView with that id in the row
 * view, throwing if the view is missing, and clears the field on unbind.
 */
package com.ixdelin.insectes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ViewHolderZoomageItem_ViewBinding implements Unbinder {
  private ViewHolderZoomageItem target;

  @UiThread
  public ViewHolderZoomageItem_ViewBinding(ViewHolderZoomageItem target, View source) {
    this.target = target;

    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.ivDesc, "field 'ivDesc'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderZoomageItem target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDesc = null;
  }
}
