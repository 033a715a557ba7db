/*
 * Binds the dialog_password_layout layout to its ConstraintLayout root and nineteen required
 * children: one EditText, four ImageViews, ten LinearLayouts and four TextViews. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up each child by id in
 * a fixed order and only then calls the private constructor, so no instance exists with a missing
 * view. The first absent id stops the lookups and surfaces as a NullPointerException carrying that
 * id's resource name.
 */
package com.lorravel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.authenticator.R;

public final class DialogPasswordLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EditText here; the other layouts in this package that bind an id named SearchText also
   * require an EditText for it.
   */
  @NonNull
  public final EditText SearchText;

  @NonNull
  public final ImageView imageListElement;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final LinearLayout layoutInvisible;

  /**
   * Typed as LinearLayout, so any listener or visibility change set through this field applies to
   * the whole container bound to this id.
   */
  @NonNull
  public final LinearLayout linearCopy;

  @NonNull
  public final LinearLayout linearDelete;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayoutEdit;

  @NonNull
  public final LinearLayout linearMove;

  @NonNull
  public final LinearLayout linearViewDetail;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textNamePK;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textWebsite;

  /**
   * The last field and the last id checked in bind; like imageListElement, imageView3 and
   * imageViewGoogle, it is an ImageView.
   */
  @NonNull
  public final ImageView up;

  /**
   * Parameters come in the same order bind looks the views up, sorted by the character codes of
   * the id names, which puts the capitalised SearchText first. The constructor only stores them.
   */
  private DialogPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SearchText, @NonNull ImageView imageListElement,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewGoogle,
      @NonNull LinearLayout layoutInvisible, @NonNull LinearLayout linearCopy,
      @NonNull LinearLayout linearDelete, @NonNull LinearLayout linearEdit,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayoutEdit,
      @NonNull LinearLayout linearMove, @NonNull LinearLayout linearViewDetail,
      @NonNull LinearLayout optionsLayout, @NonNull LinearLayout searchView,
      @NonNull TextView textEdit, @NonNull TextView textNamePK, @NonNull TextView textView,
      @NonNull TextView textWebsite, @NonNull ImageView up) {
    this.rootView = rootView;
    this.SearchText = SearchText;
    this.imageListElement = imageListElement;
    this.imageView3 = imageView3;
    this.imageViewGoogle = imageViewGoogle;
    this.layoutInvisible = layoutInvisible;
    this.linearCopy = linearCopy;
    this.linearDelete = linearDelete;
    this.linearEdit = linearEdit;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutEdit = linearLayoutEdit;
    this.linearMove = linearMove;
    this.linearViewDetail = linearViewDetail;
    this.optionsLayout = optionsLayout;
    this.searchView = searchView;
    this.textEdit = textEdit;
    this.textNamePK = textNamePK;
    this.textView = textView;
    this.textWebsite = textWebsite;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: nothing is attached, and the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the dialog layout's root as the returned view, which is
    // what bind expects to receive and cast.
    View root = inflater.inflate(R.layout.dialog_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nineteen separate throw sites: any failed lookup breaks to the
    // single error path after the block, with id still set.
    missingId: {
      id = R.id.SearchText;
      EditText SearchText = ViewBindings.findChildViewById(rootView, id);
      if (SearchText == null) {
        break missingId;
      }

      id = R.id.imageListElement;
      ImageView imageListElement = ViewBindings.findChildViewById(rootView, id);
      if (imageListElement == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewGoogle;
      ImageView imageViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogle == null) {
        break missingId;
      }

      // Only the presence of a view with this id is checked; its visibility makes no difference to
      // the lookup.
      id = R.id.layoutInvisible;
      LinearLayout layoutInvisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvisible == null) {
        break missingId;
      }

      id = R.id.linearCopy;
      LinearLayout linearCopy = ViewBindings.findChildViewById(rootView, id);
      if (linearCopy == null) {
        break missingId;
      }

      id = R.id.linearDelete;
      LinearLayout linearDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearDelete == null) {
        break missingId;
      }

      id = R.id.linearEdit;
      LinearLayout linearEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayoutEdit;
      LinearLayout linearLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEdit == null) {
        break missingId;
      }

      id = R.id.linearMove;
      LinearLayout linearMove = ViewBindings.findChildViewById(rootView, id);
      if (linearMove == null) {
        break missingId;
      }

      id = R.id.linearViewDetail;
      LinearLayout linearViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearViewDetail == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textWebsite;
      TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded; the cast of the root to ConstraintLayout is the one
      // check left.
      return new DialogPasswordLayoutBinding((ConstraintLayout) rootView, SearchText,
          imageListElement, imageView3, imageViewGoogle, layoutInvisible, linearCopy, linearDelete,
          linearEdit, linearLayout6, linearLayoutEdit, linearMove, linearViewDetail, optionsLayout,
          searchView, textEdit, textNamePK, textView, textWebsite, up);
    }
    // For example, if linearMove is absent, the lookups from SearchText through linearLayoutEdit
    // succeed, the break leaves id at R.id.linearMove, and the message ends with id/linearMove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
