/*
 * Binds the item_zoomage layout, which has a LinearLayout root and one required zoomable image
 * child, ivDesc. It inflates through LayoutInflater or binds an existing root. A missing child
 * gives a NullPointerException naming its id.
 */
package com.ixdelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ItemZoomageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivDesc;

  private ItemZoomageBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView ivDesc) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and then added to parent only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_zoomage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDesc;
      SubsamplingScaleImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here.
      return new ItemZoomageBinding((LinearLayout) rootView, ivDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
