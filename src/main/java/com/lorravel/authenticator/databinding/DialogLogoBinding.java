/*
 * Binds the dialog_logo layout to its ConstraintLayout root and five required child views. Callers
 * either inflate the layout, optionally adding it to a parent, or hand an existing tree to bind.
 * Both paths end in bind, which checks Exit, SearchText, imageView3, logoList and searchView in
 * that order and builds the binding only when all five are present.
 */
package com.lorravel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.authenticator.R;

public final class DialogLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Exit;

  /**
   * Typed as EditText, so the view under this id must be an EditText or a subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText SearchText;

  @NonNull
  public final ImageView imageView3;

  /**
   * A RecyclerView that the binding only finds; it sets no adapter or layout manager, so that
   * setup is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView logoList;

  @NonNull
  public final LinearLayout searchView;

  private DialogLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Exit,
      @NonNull EditText SearchText, @NonNull ImageView imageView3, @NonNull RecyclerView logoList,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.Exit = Exit;
    this.SearchText = SearchText;
    this.imageView3 = imageView3;
    this.logoList = logoList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the dialog layout's own root
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.dialog_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Exit;
      ImageView Exit = ViewBindings.findChildViewById(rootView, id);
      if (Exit == null) {
        break missingId;
      }

      id = R.id.SearchText;
      EditText SearchText = ViewBindings.findChildViewById(rootView, id);
      if (SearchText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.logoList;
      RecyclerView logoList = ViewBindings.findChildViewById(rootView, id);
      if (logoList == null) {
        break missingId;
      }

      // Last check: if only searchView were absent, the earlier four lookups succeed, the break
      // leaves id at R.id.searchView, and the thrown message names that resource.
      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new DialogLogoBinding((ConstraintLayout) rootView, Exit, SearchText, imageView3,
          logoList, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
