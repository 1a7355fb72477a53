/*
 * Wires the four contact icons in ContactActivity's layout to its click handlers, and removes
 * those listeners in unbind. The one-argument constructor looks up views in the activity window's
 * decor view, so the layout must already be set, as onCreate does before calling ButterKnife.bind.
 * Every lookup is required and throws if the id is absent. Each listener debounces taps before
 * calling its handler, and the views are kept in fields so that unbind can detach them.
 */
package com.ixdelin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View closeView;
  private View mailView;
  private View chatView;
  private View phoneView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivContactClose, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivContactMail, "method 'onMailClick'");
    mailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivContactChat, "method 'onChatClick'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivContactPhone, "method 'onPhoneClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // Because the first call clears target, a second unbind throws instead of detaching the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    mailView.setOnClickListener(null);
    mailView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
