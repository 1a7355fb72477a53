/*
 * Binds the activity_insects layout, a LinearLayout root with one RecyclerView, rvInsects. inflate
 * builds the views and bind returns the binding, or throws when rvInsects is absent.
 */
package com.ixdelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdelin.R;

public final class ActivityInsectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once, so the binding always refers to the RecyclerView found at bind time.
   */
  @NonNull
  public final RecyclerView rvInsects;

  private ActivityInsectsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInsects) {
    this.rootView = rootView;
    this.rvInsects = rvInsects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the view handed to bind is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_insects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsectsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvInsects;
      // A view of another class under this ID throws ClassCastException on this assignment.
      RecyclerView rvInsects = ViewBindings.findChildViewById(rootView, id);
      if (rvInsects == null) {
        break missingId;
      }

      return new ActivityInsectsBinding((LinearLayout) rootView, rvInsects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
