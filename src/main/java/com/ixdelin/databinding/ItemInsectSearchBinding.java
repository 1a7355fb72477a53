/*
 * Binds the item_insect_search layout to three typed fields: a zoomable image and two text views
 * inside a ConstraintLayout root. Instances come only from bind, either directly or through the
 * inflate overloads. That way a holder is never built with a missing view.
 */
package com.ixdelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ItemInsectSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivInsect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemInsectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView ivInsect, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInsect = ivInsect;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated item is what goes to bind. When attachToParent is
    // true, it is added to parent afterwards, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_insect_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsectSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivInsect, tvDesc, tvTitle. If both text views are missing, only
    // tvDesc is reported, because the search stops at the first break.
    missingId: {
      id = R.id.ivInsect;
      SubsamplingScaleImageView ivInsect = ViewBindings.findChildViewById(rootView, id);
      if (ivInsect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast works only if the root of the layout is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemInsectSearchBinding((ConstraintLayout) rootView, ivInsect, tvDesc, tvTitle);
    }
    // This is reached only through a break. The message carries the resource name, for example
    // "com.ixdelin:id/tvDesc", rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
