/*
 * Binds the activity_contact layout: a RelativeLayout root and four ImageViews, ivContactChat,
 * ivContactClose, ivContactMail and ivContactPhone. inflate builds the views and passes the root
 * to bind. bind fetches each ImageView by ID and either returns a binding holding all four or
 * throws, naming the first one not found.
 */
package com.ixdelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdelin.R;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContactChat;

  @NonNull
  public final ImageView ivContactClose;

  @NonNull
  public final ImageView ivContactMail;

  @NonNull
  public final ImageView ivContactPhone;

  /**
   * All four view arguments are ImageViews, so their positional order must match the field names;
   * a swap would still compile.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContactChat,
      @NonNull ImageView ivContactClose, @NonNull ImageView ivContactMail,
      @NonNull ImageView ivContactPhone) {
    this.rootView = rootView;
    this.ivContactChat = ivContactChat;
    this.ivContactClose = ivContactClose;
    this.ivContactMail = ivContactMail;
    this.ivContactPhone = ivContactPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent without adding the root yet.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: if both ivContactChat and ivContactMail are
    // absent, the message names ivContactChat only.
    missingId: {
      id = R.id.ivContactChat;
      ImageView ivContactChat = ViewBindings.findChildViewById(rootView, id);
      if (ivContactChat == null) {
        break missingId;
      }

      id = R.id.ivContactClose;
      ImageView ivContactClose = ViewBindings.findChildViewById(rootView, id);
      if (ivContactClose == null) {
        break missingId;
      }

      id = R.id.ivContactMail;
      ImageView ivContactMail = ViewBindings.findChildViewById(rootView, id);
      if (ivContactMail == null) {
        break missingId;
      }

      id = R.id.ivContactPhone;
      ImageView ivContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPhone == null) {
        break missingId;
      }

      return new ActivityContactBinding((RelativeLayout) rootView, ivContactChat, ivContactClose,
          ivContactMail, ivContactPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
