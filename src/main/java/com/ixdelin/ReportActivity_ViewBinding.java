/*
 * Connects ReportActivity's annotated fields to views found by id and attaches four click
 * handlers, then undoes all of it in unbind. Each lookup throws when a required view is missing or
 * has the wrong type, and the quoted text names the field and method in that error. The clickable
 * views are kept in fields so unbind can detach their listeners.
 */
package com.ixdelin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The target is set once by the constructor and cleared once by unbind.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View cvEmailView;

  private View cvPhoneView;

  private View layoutImageDescView;

  private View btnSubmitView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", TextView.class);
    // A view that also gets a click handler is found untyped first, kept in a field, then cast for
    // the target.
    view = Utils.findRequiredView(source, R.id.cvEmail, "field 'cvEmail' and method 'onCVEmailClick'");
    target.cvEmail = Utils.castView(view, R.id.cvEmail, "field 'cvEmail'", CardView.class);
    cvEmailView = view;
    // The debouncing listener drops a second click that arrives before the reset posted by the
    // first has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCVEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvPhone, "field 'cvPhone' and method 'onCVPhoneClick'");
    target.cvPhone = Utils.castView(view, R.id.cvPhone, "field 'cvPhone'", CardView.class);
    cvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCVPhoneClick();
      }
    });
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.ivEmail, "field 'ivEmail'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.ivPhone, "field 'ivPhone'", ImageView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.ivReport, "field 'ivReport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutImageDesc, "field 'layoutImageDesc' and method 'onLayoutImageDescClick'");
    target.layoutImageDesc = Utils.castView(view, R.id.layoutImageDesc, "field 'layoutImageDesc'", LinearLayout.class);
    layoutImageDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLayoutImageDescClick();
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etContactEmail = Utils.findRequiredViewAsType(source, R.id.etContactEmail, "field 'etContactEmail'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.etContactPhone, "field 'etContactPhone'", EditText.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tvStep1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tvStep2, "field 'tvStep2'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tvStep3, "field 'tvStep3'", TextView.class);
    target.laStep3 = Utils.findRequiredViewAsType(source, R.id.laStep3, "field 'laStep3'", TextView.class);
    // vStep1 and vStep2 are plain Views, so no type cast is needed.
    target.vStep1 = Utils.findRequiredView(source, R.id.vStep1, "field 'vStep1'");
    target.vStep2 = Utils.findRequiredView(source, R.id.vStep2, "field 'vStep2'");
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmit();
      }
    });
  }

  /**
   * Clears the target before anything else, so a second call throws. Nulling the fields and
   * removing the listeners leaves the views holding no reference to the activity.
   */
  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.cvEmail = null;
    target.cvPhone = null;
    target.ivEmail = null;
    target.ivPhone = null;
    target.ivReport = null;
    target.layoutImageDesc = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.etContactEmail = null;
    target.etContactPhone = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
    target.tvStep3 = null;
    target.laStep3 = null;
    target.vStep1 = null;
    target.vStep2 = null;
    target.btnSubmit = null;

    cvEmailView.setOnClickListener(null);
    cvEmailView = null;
    cvPhoneView.setOnClickListener(null);
    cvPhoneView = null;
    layoutImageDescView.setOnClickListener(null);
    layoutImageDescView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
