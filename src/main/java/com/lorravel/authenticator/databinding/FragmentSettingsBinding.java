/*
 * Inflates the settings tab's layout and checks that its seven required child views are present:
 * six LinearLayout rows and one Switch. inflate inflates without attaching, adds the root to the
 * parent only on request, and then calls bind. bind looks up each id in a fixed order and
 * constructs the binding only when every lookup succeeded. The first missing id stops the lookups,
 * and an exception names that id.
 */
package com.lorravel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.authenticator.R;

/**
 * Binding for fragment_settings: the lock switch and the six rows below it.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout PrivacyPolicy;

  @NonNull
  public final LinearLayout RateUs;

  @NonNull
  public final LinearLayout Share;

  @NonNull
  public final LinearLayout Support;

  /**
   * Typed as the platform Switch, so the layout's view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final Switch SwitchWidget;

  @NonNull
  public final LinearLayout TermsUse;

  @NonNull
  public final LinearLayout Version;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout PrivacyPolicy, @NonNull LinearLayout RateUs, @NonNull LinearLayout Share,
      @NonNull LinearLayout Support, @NonNull Switch SwitchWidget, @NonNull LinearLayout TermsUse,
      @NonNull LinearLayout Version) {
    this.rootView = rootView;
    this.PrivacyPolicy = PrivacyPolicy;
    this.RateUs = RateUs;
    this.Share = Share;
    this.Support = Support;
    this.SwitchWidget = SwitchWidget;
    this.TermsUse = TermsUse;
    this.Version = Version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the return value is always the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at the throw is the id that failed.
    int id;
    // Each break leaves the block before the return and reaches the exception below.
    missingId: {
      id = R.id.PrivacyPolicy;
      // Returns null when no descendant of rootView has this id.
      LinearLayout PrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.RateUs;
      LinearLayout RateUs = ViewBindings.findChildViewById(rootView, id);
      if (RateUs == null) {
        break missingId;
      }

      id = R.id.Share;
      LinearLayout Share = ViewBindings.findChildViewById(rootView, id);
      if (Share == null) {
        break missingId;
      }

      id = R.id.Support;
      LinearLayout Support = ViewBindings.findChildViewById(rootView, id);
      if (Support == null) {
        break missingId;
      }

      id = R.id.SwitchWidget;
      // Any descendant with this id is returned as a Switch; a view of another class would fail
      // here at runtime.
      Switch SwitchWidget = ViewBindings.findChildViewById(rootView, id);
      if (SwitchWidget == null) {
        break missingId;
      }

      id = R.id.TermsUse;
      LinearLayout TermsUse = ViewBindings.findChildViewById(rootView, id);
      if (TermsUse == null) {
        break missingId;
      }

      id = R.id.Version;
      LinearLayout Version = ViewBindings.findChildViewById(rootView, id);
      if (Version == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, PrivacyPolicy, RateUs, Share,
          Support, SwitchWidget, TermsUse, Version);
    }
    // Resolves the failing id to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the cause is a layout that does not match the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
