/*
 * Links the header holder's ivHeader field to the ImageView with the matching id inside the row
 * view, failing if that view is missing or of another type, and nulls the field again on unbind.
 */
package com.ixdelin.insectes;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelin.R;

public class ViewHolderCategoryHeaderItem_ViewBinding implements Unbinder {
  private ViewHolderCategoryHeaderItem target;

  @UiThread
  public ViewHolderCategoryHeaderItem_ViewBinding(ViewHolderCategoryHeaderItem target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderCategoryHeaderItem target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
  }
}
