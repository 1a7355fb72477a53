/*
 * Connects InsectDetailActivity's @BindView fields to views in the layout and sends clicks on the
 * three tab layouts to onInformationClick, onIdentifierClick and onPreventionClick. The
 * constructor looks up every view under the given root, throwing if any is missing or of the wrong
 * type, and keeps the three clickable layouts in its own fields. unbind nulls the activity's
 * fields, detaches the three click listeners, and can run only once.
 */
package com.ixdelin.insectes;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelin.R;
import com.rd.PageIndicatorView;

public class InsectDetailActivity_ViewBinding implements Unbinder {
  private InsectDetailActivity target;

  /**
   * Kept here because the activity's fields are nulled during unbind, yet the listeners on these
   * views still have to be removed afterwards.
   */
  private View informationClickView;
  private View identifierClickView;
  private View preventionClickView;

  public InsectDetailActivity_ViewBinding(InsectDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public InsectDetailActivity_ViewBinding(final InsectDetailActivity target, View source) {
    this.target = target;

    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", TextView.class);
    View view;
    // Each tab layout is both a field and a click source, so it is found once, cast for the field
    // and reused for the listener; the error message names both uses.
    view = Utils.findRequiredView(source, R.id.layoutInformation, "field 'layoutInformation' and method 'onInformationClick'");
    target.layoutInformation = Utils.castView(view, R.id.layoutInformation, "field 'layoutInformation'", LinearLayout.class);
    informationClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another debounced click
    // is still being handled, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInformationClick();
      }
    });
    target.ivInformation = Utils.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", ImageView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tvInformation, "field 'tvInformation'", TextView.class);
    // The bottom borders are declared as plain View, so they need no type cast.
    target.vBottomBorderInformation = Utils.findRequiredView(source, R.id.vBottomBorderInformation, "field 'vBottomBorderInformation'");
    view = Utils.findRequiredView(source, R.id.layoutIdentifier, "field 'layoutIdentifier' and method 'onIdentifierClick'");
    target.layoutIdentifier = Utils.castView(view, R.id.layoutIdentifier, "field 'layoutIdentifier'", LinearLayout.class);
    identifierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIdentifierClick();
      }
    });
    target.ivIdentifier = Utils.findRequiredViewAsType(source, R.id.ivIdentifier, "field 'ivIdentifier'", ImageView.class);
    target.tvIdentifier = Utils.findRequiredViewAsType(source, R.id.tvIdentifier, "field 'tvIdentifier'", TextView.class);
    target.vBottomBorderIdentifier = Utils.findRequiredView(source, R.id.vBottomBorderIdentifier, "field 'vBottomBorderIdentifier'");
    view = Utils.findRequiredView(source, R.id.layoutPrevention, "field 'layoutPrevention' and method 'onPreventionClick'");
    target.layoutPrevention = Utils.castView(view, R.id.layoutPrevention, "field 'layoutPrevention'", LinearLayout.class);
    preventionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPreventionClick();
      }
    });
    target.ivPrevention = Utils.findRequiredViewAsType(source, R.id.ivPrevention, "field 'ivPrevention'", ImageView.class);
    target.tvPrevention = Utils.findRequiredViewAsType(source, R.id.tvPrevention, "field 'tvPrevention'", TextView.class);
    target.vBottomBorderPrevention = Utils.findRequiredView(source, R.id.vBottomBorderPrevention, "field 'vBottomBorderPrevention'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    InsectDetailActivity target = this.target;
    // A second unbind throws because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once unbound.
    target.tvToolBarTitle = null;
    target.layoutInformation = null;
    target.ivInformation = null;
    target.tvInformation = null;
    target.vBottomBorderInformation = null;
    target.layoutIdentifier = null;
    target.ivIdentifier = null;
    target.tvIdentifier = null;
    target.vBottomBorderIdentifier = null;
    target.layoutPrevention = null;
    target.ivPrevention = null;
    target.tvPrevention = null;
    target.vBottomBorderPrevention = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.webView = null;
    target.viewPager = null;
    target.pageIndicatorView = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners, which captured target.
    informationClickView.setOnClickListener(null);
    informationClickView = null;
    identifierClickView.setOnClickListener(null);
    identifierClickView = null;
    preventionClickView.setOnClickListener(null);
    preventionClickView = null;
  }
}
