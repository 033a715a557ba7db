/*
 * Wraps the views of the activity_edite layout so callers get typed, non-null references instead
 * of repeated id lookups. A caller either calls inflate, which builds the view tree and hands its
 * root to bind, or calls bind on an existing tree. bind checks every required child id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it passes all views to the private constructor. The resulting object never changes,
 * and getRoot returns the ConstraintLayout that the caller sets as content or adds to a parent.
 */
package com.lorravel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.authenticator.R;

/**
 * Instances come only from bind, so every public field has been checked against null before the
 * object exists.
 */
public final class ActivityEditeBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DeleteText;

  @NonNull
  public final LinearLayout LayoutDelete;

  @NonNull
  public final LinearLayout LayoutDeleteText;

  @NonNull
  public final ScrollView ScrollView;

  /**
   * The three EditText fields are the only input widgets in this binding; the rest are TextViews,
   * LinearLayouts and a ScrollView.
   */
  @NonNull
  public final EditText TextEditAccountName;

  @NonNull
  public final EditText TextEditIssuer;

  @NonNull
  public final EditText TextEditSecretKey;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textIssuer;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textTextEditAccountName;

  @NonNull
  public final TextView textViewSecretKey;

  /**
   * Only stores references, because all null checks happen in bind before this runs. The argument
   * order must match the single call at the end of bind.
   */
  private ActivityEditeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView DeleteText,
      @NonNull LinearLayout LayoutDelete, @NonNull LinearLayout LayoutDeleteText,
      @NonNull ScrollView ScrollView, @NonNull EditText TextEditAccountName,
      @NonNull EditText TextEditIssuer, @NonNull EditText TextEditSecretKey,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textCancel,
      @NonNull TextView textIssuer, @NonNull TextView textSave,
      @NonNull TextView textTextEditAccountName, @NonNull TextView textViewSecretKey) {
    this.rootView = rootView;
    this.DeleteText = DeleteText;
    this.LayoutDelete = LayoutDelete;
    this.LayoutDeleteText = LayoutDeleteText;
    this.ScrollView = ScrollView;
    this.TextEditAccountName = TextEditAccountName;
    this.TextEditIssuer = TextEditIssuer;
    this.TextEditSecretKey = TextEditSecretKey;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textCancel = textCancel;
    this.textIssuer = textIssuer;
    this.textSave = textSave;
    this.textTextEditAccountName = textTextEditAccountName;
    this.textViewSecretKey = textViewSecretKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityEditeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching. The addView call below is then the only attach, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_edite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated tree goes through the same missing-view
    // check as a tree passed in directly.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Any other type passes all the lookups and
   * then fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static ActivityEditeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the return, so only a failed lookup reaches the
    // throw below, and id still holds the id that failed.
    missingId: {
      // The order of lookups decides which id is reported. If DeleteText and textSave were both
      // absent, the message would name DeleteText because it is checked first.
      id = R.id.DeleteText;
      TextView DeleteText = ViewBindings.findChildViewById(rootView, id);
      if (DeleteText == null) {
        break missingId;
      }

      id = R.id.LayoutDelete;
      LinearLayout LayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDelete == null) {
        break missingId;
      }

      id = R.id.LayoutDeleteText;
      LinearLayout LayoutDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDeleteText == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.TextEditAccountName;
      EditText TextEditAccountName = ViewBindings.findChildViewById(rootView, id);
      if (TextEditAccountName == null) {
        break missingId;
      }

      id = R.id.TextEditIssuer;
      EditText TextEditIssuer = ViewBindings.findChildViewById(rootView, id);
      if (TextEditIssuer == null) {
        break missingId;
      }

      id = R.id.TextEditSecretKey;
      EditText TextEditSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (TextEditSecretKey == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textIssuer;
      TextView textIssuer = ViewBindings.findChildViewById(rootView, id);
      if (textIssuer == null) {
        break missingId;
      }

      id = R.id.textSave;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.textTextEditAccountName;
      TextView textTextEditAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textTextEditAccountName == null) {
        break missingId;
      }

      id = R.id.textViewSecretKey;
      TextView textViewSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecretKey == null) {
        break missingId;
      }

      return new ActivityEditeBinding((ConstraintLayout) rootView, DeleteText, LayoutDelete,
          LayoutDeleteText, ScrollView, TextEditAccountName, TextEditIssuer, TextEditSecretKey,
          linearLayout, linearLayout2, linearLayout3, textCancel, textIssuer, textSave,
          textTextEditAccountName, textViewSecretKey);
    }
    // Turns the numeric id into its full resource name, in the form package:id/textSave, so the
    // message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw comes before the constructor, so no binding with a null field ever exists; the
    // caller gets a NullPointerException naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
