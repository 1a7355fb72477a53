/*
 * Connects SearchActivity's annotated view fields and its close-button handler to views found
 * under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root. The two-argument constructor does the lookups, and unbind
 * drops every reference and listener it set.
 */
package com.ixdelin.insectes;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdelin.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivCloseView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvInsects = Utils.findRequiredViewAsType(source, R.id.rvInsects, "field 'rvInsects'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // The close button is kept in ivCloseView only so that unbind can remove its listener; the
    // activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    ivCloseView = view;
    // A debouncing listener ignores taps that follow too quickly, so a fast double tap calls
    // onCloseClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInsects = null;
    target.searchView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
