/*
 * Binds the activity_insect_detail layout: a LinearLayout root holding twenty views. Among them
 * are a WebView, a ViewPager with a PageIndicatorView, and three parallel groups named Identifier,
 * Information and Prevention, each with an ImageView, a LinearLayout, a TextView and a
 * bottom-border View. inflate builds the views and calls bind, which fetches every view by ID in
 * alphabetical ID order. bind returns a binding only when all twenty are present and otherwise
 * throws, naming the first one missing. Every field is final and set once in the constructor, so a
 * binding never changes which views it points at.
 */
package com.ixdelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdelin.R;
import com.rd.PageIndicatorView;

public final class ActivityInsectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIdentifier;

  @NonNull
  public final ImageView ivInformation;

  @NonNull
  public final ImageView ivPrevention;

  @NonNull
  public final LinearLayout layoutIdentifier;

  /**
   * layoutImages is a FrameLayout, unlike the other layout fields, and layoutRibbon has no
   * matching iv, tv or border view.
   */
  @NonNull
  public final FrameLayout layoutImages;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final LinearLayout layoutPrevention;

  @NonNull
  public final LinearLayout layoutRibbon;

  /**
   * PageIndicatorView comes from the com.rd library, not from AndroidX.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * spacer is an android.widget.Space, so it takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdentifier;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvPrevention;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomBorderIdentifier;

  @NonNull
  public final View vBottomBorderInformation;

  @NonNull
  public final View vBottomBorderPrevention;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * Takes twenty-one positional parameters: the root first, then the views in bind's lookup order.
   * Several share a type (five TextViews, four LinearLayouts besides the root, three ImageViews,
   * three Views), so a misordered argument compiles and silently binds the wrong view.
   */
  private ActivityInsectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIdentifier, @NonNull ImageView ivInformation,
      @NonNull ImageView ivPrevention, @NonNull LinearLayout layoutIdentifier,
      @NonNull FrameLayout layoutImages, @NonNull LinearLayout layoutInformation,
      @NonNull LinearLayout layoutPrevention, @NonNull LinearLayout layoutRibbon,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull Space spacer, @NonNull TextView tvDesc,
      @NonNull TextView tvIdentifier, @NonNull TextView tvInformation,
      @NonNull TextView tvPrevention, @NonNull TextView tvTitle,
      @NonNull View vBottomBorderIdentifier, @NonNull View vBottomBorderInformation,
      @NonNull View vBottomBorderPrevention, @NonNull ViewPager viewPager,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivIdentifier = ivIdentifier;
    this.ivInformation = ivInformation;
    this.ivPrevention = ivPrevention;
    this.layoutIdentifier = layoutIdentifier;
    this.layoutImages = layoutImages;
    this.layoutInformation = layoutInformation;
    this.layoutPrevention = layoutPrevention;
    this.layoutRibbon = layoutRibbon;
    this.pageIndicatorView = pageIndicatorView;
    this.spacer = spacer;
    this.tvDesc = tvDesc;
    this.tvIdentifier = tvIdentifier;
    this.tvInformation = tvInformation;
    this.tvPrevention = tvPrevention;
    this.tvTitle = tvTitle;
    this.vBottomBorderIdentifier = vBottomBorderIdentifier;
    this.vBottomBorderInformation = vBottomBorderInformation;
    this.vBottomBorderPrevention = vBottomBorderPrevention;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  /**
   * Returns the root held since construction, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityInsectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root itself when attachToParent is true; bind
    // therefore always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_insect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsectDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID before the lookup, so after a break, id names the view that failed.
    // The twenty checks run in alphabetical ID order, so when several views are missing only the
    // earliest is reported, such as ivIdentifier before webView.
    missingId: {
      id = R.id.ivIdentifier;
      // The element type is taken from the variable, so a view of another class under this ID
      // throws ClassCastException on this assignment instead of reaching the null check.
      ImageView ivIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentifier == null) {
        break missingId;
      }

      id = R.id.ivInformation;
      ImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.ivPrevention;
      ImageView ivPrevention = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevention == null) {
        break missingId;
      }

      id = R.id.layoutIdentifier;
      LinearLayout layoutIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentifier == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      FrameLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layoutInformation;
      LinearLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layoutPrevention;
      LinearLayout layoutPrevention = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevention == null) {
        break missingId;
      }

      id = R.id.layoutRibbon;
      LinearLayout layoutRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRibbon == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentifier;
      TextView tvIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifier == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvPrevention;
      TextView tvPrevention = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevention == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomBorderIdentifier;
      View vBottomBorderIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBorderIdentifier == null) {
        break missingId;
      }

      id = R.id.vBottomBorderInformation;
      View vBottomBorderInformation = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBorderInformation == null) {
        break missingId;
      }

      id = R.id.vBottomBorderPrevention;
      View vBottomBorderPrevention = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBorderPrevention == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null; the explicit cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityInsectDetailBinding((LinearLayout) rootView, ivIdentifier, ivInformation,
          ivPrevention, layoutIdentifier, layoutImages, layoutInformation, layoutPrevention,
          layoutRibbon, pageIndicatorView, spacer, tvDesc, tvIdentifier, tvInformation,
          tvPrevention, tvTitle, vBottomBorderIdentifier, vBottomBorderInformation,
          vBottomBorderPrevention, viewPager, webView);
    }
    // Builds the exception text from the resource name, so a missing tvTitle is reported by its
    // full name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
