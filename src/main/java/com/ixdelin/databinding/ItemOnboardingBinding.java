/*
 * Binds the item_onboarding layout, with a LinearLayout root, to five typed fields: three image
 * views and two text views. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves the children in declared order. bind either returns a fully populated holder or
 * throws with the name of the first missing id. Because the fields are final, each holder stays
 * tied to the one view tree it was bound to.
 */
package com.ixdelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdelin.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOnBoarding;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final TextView tvOnBoardingDescription;

  @NonNull
  public final TextView tvOnBoardingTitle;

  /**
   * The constructor is private so that every instance goes through bind, which has already checked
   * each argument for null.
   */
  private ItemOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivOnBoarding, @NonNull ImageView ivPrev,
      @NonNull TextView tvOnBoardingDescription, @NonNull TextView tvOnBoardingTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivOnBoarding = ivOnBoarding;
    this.ivPrev = ivPrev;
    this.tvOnBoardingDescription = tvOnBoardingDescription;
    this.tvOnBoardingTitle = tvOnBoardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The caller then has to add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is left to addView so that bind always receives the item
    // root. parent is needed here only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The id that is assigned last before a break is the one reported. For example, a layout
    // without ivPrev fails with that name, even if the two text views are also missing.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivOnBoarding;
      ImageView ivOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnBoarding == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingDescription;
      TextView tvOnBoardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingDescription == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingTitle;
      TextView tvOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingTitle == null) {
        break missingId;
      }

      // bind can be given any View, but this cast requires it to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new ItemOnboardingBinding((LinearLayout) rootView, ivNext, ivOnBoarding, ivPrev,
          tvOnBoardingDescription, tvOnBoardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
