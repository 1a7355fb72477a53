/*
 * Connects an AlertDialog's fields to views in its layout, routes button clicks to its handler
 * methods, and undoes all of this in unbind. The one-argument constructor searches the dialog
 * window's decor view, so setContentView must already have run. Each required lookup fails if a
 * view id is missing or the view has the wrong type. The two button views are kept in fields so
 * that unbind can detach their listeners.
 */
package com.ixdelin;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlertDialog_ViewBinding implements Unbinder {
  private AlertDialog target;

  private View btnOKView;
  private View btnCancelView;

  public AlertDialog_ViewBinding(AlertDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertDialog_ViewBinding(final AlertDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onOKClick'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
    btnOKView = view;
    // A debouncing listener forwards the tap to onOKClick, and the cancel button below uses the
    // same pattern for onCancelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOKClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
  }

  @Override
  public void unbind() {
    AlertDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.btnOK = null;
    target.btnCancel = null;
    target.space = null;

    btnOKView.setOnClickListener(null);
    btnOKView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
