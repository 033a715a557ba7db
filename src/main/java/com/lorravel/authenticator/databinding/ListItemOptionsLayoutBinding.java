/*
 * Holds typed references to the views of the list_item_options_layout resource, so callers can
 * reach them without repeated lookups. Each inflate overload builds the view tree and then hands
 * it to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent. Only when all nineteen children are found does bind call the private
 * constructor, which stores them in final fields. getRoot then returns the top-level
 * ConstraintLayout that contains them.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorravel.authenticator.R;

/**
 * Implements ViewBinding, so code that accepts any binding can reach this layout's root through
 * getRoot.
 */
public final class ListItemOptionsLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view, cast to ConstraintLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a child view that bind found by the id of the same name; none is null
   * once an instance exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final EditText SearchText;

  @NonNull
  public final ImageView imageListElement;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutBased;

  @NonNull
  public final LinearLayout layoutInvisible;

  @NonNull
  public final LinearLayout linearCopy;

  @NonNull
  public final LinearLayout linearDelete;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearMove;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView textKeyNr;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView up;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ListItemOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SearchText, @NonNull ImageView imageListElement,
      @NonNull ImageView imageView10, @NonNull ImageView imageView3,
      @NonNull LinearLayout layoutBased, @NonNull LinearLayout layoutInvisible,
      @NonNull LinearLayout linearCopy, @NonNull LinearLayout linearDelete,
      @NonNull LinearLayout linearEdit, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearMove, @NonNull LinearLayout optionsLayout,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView remainTime,
      @NonNull LinearLayout searchView, @NonNull TextView textKeyNr, @NonNull TextView textName,
      @NonNull TextView textView, @NonNull ImageView up) {
    this.rootView = rootView;
    this.SearchText = SearchText;
    this.imageListElement = imageListElement;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.layoutBased = layoutBased;
    this.layoutInvisible = layoutInvisible;
    this.linearCopy = linearCopy;
    this.linearDelete = linearDelete;
    this.linearEdit = linearEdit;
    this.linearLayout6 = linearLayout6;
    this.linearMove = linearMove;
    this.optionsLayout = optionsLayout;
    this.progressBar = progressBar;
    this.remainTime = remainTime;
    this.searchView = searchView;
    this.textKeyNr = textKeyNr;
    this.textName = textName;
    this.textView = textView;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params and the
    // view is attached nowhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes; attachToRoot stays false so that attaching is done explicitly below.
    View root = inflater.inflate(R.layout.list_item_options_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the finished binding, or propagates the exception bind throws when the layout lacks
    // a required id.
    return bind(root);
  }

  @NonNull
  public static ListItemOptionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if SearchText is found but imageListElement is absent, id equals
      // R.id.imageListElement and the lookups from imageView10 onward never run.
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

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutBased;
      LinearLayout layoutBased = ViewBindings.findChildViewById(rootView, id);
      if (layoutBased == null) {
        break missingId;
      }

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

      id = R.id.linearMove;
      LinearLayout linearMove = ViewBindings.findChildViewById(rootView, id);
      if (linearMove == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The CircularProgressIndicator is matched by id like any other view; the lookup returns it
      // as the declared type.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remainTime;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textKeyNr;
      TextView textKeyNr = ViewBindings.findChildViewById(rootView, id);
      if (textKeyNr == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the root is a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ListItemOptionsLayoutBinding((ConstraintLayout) rootView, SearchText,
          imageListElement, imageView10, imageView3, layoutBased, layoutInvisible, linearCopy,
          linearDelete, linearEdit, linearLayout6, linearMove, optionsLayout, progressBar,
          remainTime, searchView, textKeyNr, textName, textView, up);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which keeps its @NonNull result true on every
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
