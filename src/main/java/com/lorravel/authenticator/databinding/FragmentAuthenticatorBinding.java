/*
 * Binds the fragment_authenticator layout: its ConstraintLayout root plus eight required children,
 * among them a RecyclerView, an EditText and a LottieAnimationView from the Lottie library.
 * inflate creates the tree from the layout resource and routes it through bind. bind checks each
 * child in a fixed order before the private constructor stores them. A caller holding the binding
 * can therefore use every field without null checks, while a layout missing any of these ids fails
 * in bind with a NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorravel.authenticator.R;

public final class FragmentAuthenticatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText SearchText;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final ImageView imageAdd;

  /**
   * Declared with the Lottie view class, so the view under this id must be a LottieAnimationView
   * or a subclass, not a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView imageTL;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTap;

  /**
   * Only bind calls this, after all eight views have been found.
   */
  private FragmentAuthenticatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SearchText, @NonNull RecyclerView accountsList,
      @NonNull ImageView imageAdd, @NonNull LottieAnimationView imageTL,
      @NonNull ImageView imageView3, @NonNull LinearLayout searchView, @NonNull TextView textView,
      @NonNull TextView textViewTap) {
    this.rootView = rootView;
    this.SearchText = SearchText;
    this.accountsList = accountsList;
    this.imageAdd = imageAdd;
    this.imageTL = imageTL;
    this.imageView3 = imageView3;
    this.searchView = searchView;
    this.textView = textView;
    this.textViewTap = textViewTap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach steps as the overload without a parent, except that with a parent
    // the root gets layout params built from it.
    View root = inflater.inflate(R.layout.fragment_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.SearchText;
      EditText SearchText = ViewBindings.findChildViewById(rootView, id);
      if (SearchText == null) {
        break missingId;
      }

      id = R.id.accountsList;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type at this assignment, so a plain ImageView
      // carrying this id throws ClassCastException here rather than taking the missing-id path.
      id = R.id.imageTL;
      LottieAnimationView imageTL = ViewBindings.findChildViewById(rootView, id);
      if (imageTL == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Final lookup: reaching the constructor call below means none of the eight ids was missing.
      id = R.id.textViewTap;
      TextView textViewTap = ViewBindings.findChildViewById(rootView, id);
      if (textViewTap == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; all nine parameters share no
      // single type, so swapping two views of the same type would still compile.
      return new FragmentAuthenticatorBinding((ConstraintLayout) rootView, SearchText, accountsList,
          imageAdd, imageTL, imageView3, searchView, textView, textViewTap);
    }
    // Runs only after a break, when id holds the identifier of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
