/*
 * Gives typed access to the views of the list_item_password resource, whose top-level view is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind resolves six children by id in
 * order, throws on the first one absent, and then builds the instance. linearLayoutCountry is
 * never looked up; bind reuses the root for it, so rootView and linearLayoutCountry refer to the
 * same view.
 */
package com.lorravel.authenticator.databinding;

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

import com.lorravel.authenticator.R;

public final class ListItemPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same view for linearLayoutCountry as well.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView imageListElement;
  @NonNull
  public final ImageView imageViewGoogle;
  /**
   * Not looked up by id but always the root view itself, so changes made through it, such as
   * visibility or padding, apply to the whole item.
   */
  @NonNull
  public final LinearLayout linearLayoutCountry;
  @NonNull
  public final LinearLayout linearLayoutEdit;
  @NonNull
  public final TextView textEdit;
  @NonNull
  public final TextView textNamePK;
  @NonNull
  public final TextView textWebsite;

  private ListItemPasswordBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView imageListElement, @NonNull ImageView imageViewGoogle,
                                  @NonNull LinearLayout linearLayoutCountry, @NonNull LinearLayout linearLayoutEdit,
                                  @NonNull TextView textEdit, @NonNull TextView textNamePK, @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.imageListElement = imageListElement;
    this.imageViewGoogle = imageViewGoogle;
    this.linearLayoutCountry = linearLayoutCountry;
    this.linearLayoutEdit = linearLayoutEdit;
    this.textEdit = textEdit;
    this.textNamePK = textNamePK;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.list_item_password, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves the failing id for the error message
      // below.
      id = R.id.imageListElement;
      ImageView imageListElement = ViewBindings.findChildViewById(rootView, id);
      if (imageListElement == null) {
        break missingId;
      }

      id = R.id.imageViewGoogle;
      ImageView imageViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogle == null) {
        break missingId;
      }

      // A cast instead of a lookup, so this step can never break out. If the root is not a
      // LinearLayout, a ClassCastException is thrown here, before linearLayoutEdit and the later
      // ids are checked.
      LinearLayout linearLayoutCountry = (LinearLayout) rootView;

      id = R.id.linearLayoutEdit;
      LinearLayout linearLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEdit == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textNamePK;
      TextView textNamePK = ViewBindings.findChildViewById(rootView, id);
      if (textNamePK == null) {
        break missingId;
      }

      id = R.id.textWebsite;
      TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the root is cast again for the rootView field.
      return new ListItemPasswordBinding((LinearLayout) rootView, imageListElement, imageViewGoogle,
              linearLayoutCountry, linearLayoutEdit, textEdit, textNamePK, textWebsite);
    }
    // Converts the saved id into its resource name, for example the textWebsite id if that was the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
