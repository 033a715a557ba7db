/*
 * Inflates the password tab's layout and looks up its six required child views by id, holding them
 * as fields. inflate always inflates without attaching, adds the root to the parent only when
 * asked, and then passes the root to bind. bind checks the views one after another and builds the
 * object through the private constructor only when all of them are found. When one is missing, it
 * throws with the resource name of that id, so a layout that no longer matches these ids fails
 * when the tab's views are created.
 */
package com.lorravel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorravel.authenticator.R;

/**
 * Binding for fragment_password: the password list, its search box and the empty state.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText SearchText;

  @NonNull
  public final ListView ListViewPassword;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final LottieAnimationView imageTL;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView textViewTap;

  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText SearchText,
      @NonNull ListView ListViewPassword, @NonNull ImageView imageAdd,
      @NonNull LottieAnimationView imageTL, @NonNull LinearLayout searchView,
      @NonNull TextView textViewTap) {
    this.rootView = rootView;
    this.SearchText = SearchText;
    this.ListViewPassword = ListViewPassword;
    this.imageAdd = imageAdd;
    this.imageTL = imageTL;
    this.searchView = searchView;
    this.textViewTap = textViewTap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root itself; with
    // attachment the inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.SearchText;
      // Searches the root's descendants for the id and returns null when the layout lacks it.
      EditText SearchText = ViewBindings.findChildViewById(rootView, id);
      if (SearchText == null) {
        break missingId;
      }

      id = R.id.ListViewPassword;
      ListView ListViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ListViewPassword == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageTL;
      LottieAnimationView imageTL = ViewBindings.findChildViewById(rootView, id);
      if (imageTL == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textViewTap;
      TextView textViewTap = ViewBindings.findChildViewById(rootView, id);
      if (textViewTap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, SearchText, ListViewPassword,
          imageAdd, imageTL, searchView, textViewTap);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching a layout mismatch must catch
    // that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
