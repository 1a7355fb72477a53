/*
 * Binds the toolbar layout, whose root is itself a Toolbar, to typed references for a profile
 * image, a search icon, a frame container and a title text view. bind looks up the four child
 * views in order and reports the first id it cannot find. The toolbar field is taken from the root
 * instead of being looked up.
 */
package com.ixdelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdelin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivToolbarFind;

  @NonNull
  public final FrameLayout layoutToolbar;

  /**
   * This is the same object as rootView; getRoot() and this field always return one instance.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolBarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull CircleImageView ivProfile,
      @NonNull ImageView ivToolbarFind, @NonNull FrameLayout layoutToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivToolbarFind = ivToolbarFind;
    this.layoutToolbar = layoutToolbar;
    this.toolbar = toolbar;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Only children below the root are searched. The lookups stop at the first null, so with
    // ivProfile absent, none of the other views are looked up.
    missingId: {
      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivToolbarFind;
      ImageView ivToolbarFind = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarFind == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The Toolbar is the root view itself, so it is taken by cast instead of a child lookup, and
      // no id is set for it. A root of any other type throws ClassCastException here, after the
      // first three views are found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // rootView and toolbar are passed as the same reference, once for each of the two fields.
      return new ToolbarBinding((Toolbar) rootView, ivProfile, ivToolbarFind, layoutToolbar,
          toolbar, tvToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
