/*
 * Ties the activity_view_detail layout to typed references to its views. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id and only then calls the private constructor. Since bind is the only way to reach that
 * constructor, every public field of an instance points at a view that was found in the tree. A
 * missing child stops the lookups with a NullPointerException that names its resource, and the
 * root must be a ConstraintLayout for the final cast to work.
 */
package com.lorravel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.authenticator.R;

public final class ActivityViewDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; bind casts the view it was given and it ends up here, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * object for the life of the binding, even if that view is later removed from the tree.
   */
  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView CopyPassword;

  @NonNull
  public final ImageView EyeClosed;

  @NonNull
  public final LinearLayout LayoutIconsWebsite;

  /**
   * This field has the same name as its type, android.widget.ScrollView. Java keeps type names and
   * variable names apart, so both this declaration and the matching local in bind compile.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final TextView TextEditName;

  @NonNull
  public final TextView TextEditPassword;

  @NonNull
  public final TextView TextEditUsername;

  @NonNull
  public final TextView TextEditWebsite;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textPrimSimpbol;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  private ActivityViewDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Back,
      @NonNull ImageView CopyPassword, @NonNull ImageView EyeClosed,
      @NonNull LinearLayout LayoutIconsWebsite, @NonNull ScrollView ScrollView,
      @NonNull TextView TextEditName, @NonNull TextView TextEditPassword,
      @NonNull TextView TextEditUsername, @NonNull TextView TextEditWebsite,
      @NonNull ImageView imageViewGoogle, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textEdit,
      @NonNull TextView textPrimSimpbol, @NonNull TextView textView, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.Back = Back;
    this.CopyPassword = CopyPassword;
    this.EyeClosed = EyeClosed;
    this.LayoutIconsWebsite = LayoutIconsWebsite;
    this.ScrollView = ScrollView;
    this.TextEditName = TextEditName;
    this.TextEditPassword = TextEditPassword;
    this.TextEditUsername = TextEditUsername;
    this.TextEditWebsite = TextEditWebsite;
    this.imageViewGoogle = imageViewGoogle;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textEdit = textEdit;
    this.textPrimSimpbol = textPrimSimpbol;
    this.textView = textView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: nothing is attached, and the layout's root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but asking the inflater not to attach lets it build layout params for the
    // root from parent. It still returns the layout's own root rather than parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.activity_view_detail, parent, false);
    // Attaching happens only after inflation, so the view added to parent is the same root that
    // bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the
    // identifier of the lookup that failed, which the error path below needs.
    int id;
    missingId: {
      // Each step sets id before searching, then breaks out on null. The lookups run in this order
      // and stop at the first miss, so only the first missing view is reported: if both
      // CopyPassword and textView6 were absent, the message would name CopyPassword.
      id = R.id.Back;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id is never matched here.
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.CopyPassword;
      ImageView CopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (CopyPassword == null) {
        break missingId;
      }

      id = R.id.EyeClosed;
      ImageView EyeClosed = ViewBindings.findChildViewById(rootView, id);
      if (EyeClosed == null) {
        break missingId;
      }

      id = R.id.LayoutIconsWebsite;
      LinearLayout LayoutIconsWebsite = ViewBindings.findChildViewById(rootView, id);
      if (LayoutIconsWebsite == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type at this assignment. A view of another class
      // carrying this id throws ClassCastException here instead of taking the missing-id path.
      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.TextEditName;
      TextView TextEditName = ViewBindings.findChildViewById(rootView, id);
      if (TextEditName == null) {
        break missingId;
      }

      id = R.id.TextEditPassword;
      TextView TextEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (TextEditPassword == null) {
        break missingId;
      }

      id = R.id.TextEditUsername;
      TextView TextEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (TextEditUsername == null) {
        break missingId;
      }

      id = R.id.TextEditWebsite;
      TextView TextEditWebsite = ViewBindings.findChildViewById(rootView, id);
      if (TextEditWebsite == null) {
        break missingId;
      }

      id = R.id.imageViewGoogle;
      ImageView imageViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogle == null) {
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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textPrimSimpbol;
      TextView textPrimSimpbol = ViewBindings.findChildViewById(rootView, id);
      if (textPrimSimpbol == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ActivityViewDetailBinding((ConstraintLayout) rootView, Back, CopyPassword,
          EyeClosed, LayoutIconsWebsite, ScrollView, TextEditName, TextEditPassword,
          TextEditUsername, TextEditWebsite, imageViewGoogle, linearLayout, linearLayout2,
          linearLayout3, linearLayout4, textEdit, textPrimSimpbol, textView, textView6);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
