/*
 * Gives typed access to the views of the item_insect layout, so callers get each child view from a
 * field instead of looking it up again. The inflate overloads inflate the layout and pass its root
 * to bind, or bind can be called on a root that is already inflated. bind looks up seven required
 * child views in a fixed order. It either builds an instance whose public fields are all non-null
 * and final, or throws naming the first view that is missing. The root must be a ConstraintLayout.
 */
package com.ixdelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemInsectBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoader;

  @NonNull
  public final ImageView ivFleche;

  @NonNull
  public final SubsamplingScaleImageView ivInsect;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClickable;

  private ItemInsectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avLoader, @NonNull ImageView ivFleche,
      @NonNull SubsamplingScaleImageView ivInsect, @NonNull LinearLayout layoutTitle,
      @NonNull Space spacer, @NonNull TextView tvTitle, @NonNull View vClickable) {
    this.rootView = rootView;
    this.avLoader = avLoader;
    this.ivFleche = ivFleche;
    this.ivInsect = ivInsect;
    this.layoutTitle = layoutTitle;
    this.spacer = spacer;
    this.tvTitle = tvTitle;
    this.vClickable = vClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching LayoutParams are built; attachment is done by
    // addView instead, so the view returned is always the inflated item and not the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_insect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. For
    // example, if avLoader is found but ivFleche is not, the exception names ivFleche and the last
    // five views are never searched.
    missingId: {
      id = R.id.avLoader;
      AVLoadingIndicatorView avLoader = ViewBindings.findChildViewById(rootView, id);
      if (avLoader == null) {
        break missingId;
      }

      id = R.id.ivFleche;
      ImageView ivFleche = ViewBindings.findChildViewById(rootView, id);
      if (ivFleche == null) {
        break missingId;
      }

      id = R.id.ivInsect;
      SubsamplingScaleImageView ivInsect = ViewBindings.findChildViewById(rootView, id);
      if (ivInsect == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClickable;
      View vClickable = ViewBindings.findChildViewById(rootView, id);
      if (vClickable == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a
      // ConstraintLayout, even when all seven children were found.
      return new ItemInsectBinding((ConstraintLayout) rootView, avLoader, ivFleche, ivInsect,
          layoutTitle, spacer, tvTitle, vClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
