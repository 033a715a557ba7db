/*
 * Gives typed, non-null references to every required view in the activity_new_account layout.
 * Alongside the same EditText, TextView, ScrollView and LinearLayout ids as ActivityEditeBinding,
 * the layout holds a camera PreviewView, an ImageButton, a RadioGroup with two RadioButtons and
 * four plain View fields named shadow_*. inflate builds the tree and hands its root to bind. bind
 * looks up each child id in a fixed order and breaks out at the first absent one, throwing with
 * its resource name; otherwise it passes the root and all 23 views to the private constructor.
 * getRoot returns that ConstraintLayout root.
 */
package com.lorravel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.authenticator.R;

/**
 * Constructed only inside bind, after all 23 lookups succeed, so every public field is non-null
 * for the life of the object.
 */
public final class ActivityNewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView. It is found by id like
   * the other children, not by casting the root.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutQR;

  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final EditText TextEditAccountName;

  @NonNull
  public final EditText TextEditIssuer;

  @NonNull
  public final EditText TextEditSecretKey;

  @NonNull
  public final ImageButton btnFlash;

  /**
   * imgQrBox and the four shadow fields are typed only as View, so bind accepts any view class
   * under those ids. Callers that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View imgQrBox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * offerSettings and searchSettings are looked up separately from toggleSettings. The binding
   * does not check that they sit inside that RadioGroup.
   */
  @NonNull
  public final RadioButton offerSettings;

  /**
   * PreviewView comes from the CameraX camera-view library, so this class does not compile without
   * that dependency.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RadioButton searchSettings;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowLeft;

  @NonNull
  public final View shadowRight;

  @NonNull
  public final View shadowTop;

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

  @NonNull
  public final RadioGroup toggleSettings;

  /**
   * The parameter order mirrors the single call at the end of bind. Swapping two views of the same
   * type there, such as shadowLeft and shadowRight, would still compile and would silently
   * mislabel the fields.
   */
  private ActivityNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutQR, @NonNull ScrollView ScrollView,
      @NonNull EditText TextEditAccountName, @NonNull EditText TextEditIssuer,
      @NonNull EditText TextEditSecretKey, @NonNull ImageButton btnFlash, @NonNull View imgQrBox,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull RadioButton offerSettings,
      @NonNull PreviewView previewView, @NonNull RadioButton searchSettings,
      @NonNull View shadowBottom, @NonNull View shadowLeft, @NonNull View shadowRight,
      @NonNull View shadowTop, @NonNull TextView textCancel, @NonNull TextView textIssuer,
      @NonNull TextView textSave, @NonNull TextView textTextEditAccountName,
      @NonNull TextView textViewSecretKey, @NonNull RadioGroup toggleSettings) {
    this.rootView = rootView;
    this.ConstraintLayoutQR = ConstraintLayoutQR;
    this.ScrollView = ScrollView;
    this.TextEditAccountName = TextEditAccountName;
    this.TextEditIssuer = TextEditIssuer;
    this.TextEditSecretKey = TextEditSecretKey;
    this.btnFlash = btnFlash;
    this.imgQrBox = imgQrBox;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.offerSettings = offerSettings;
    this.previewView = previewView;
    this.searchSettings = searchSettings;
    this.shadowBottom = shadowBottom;
    this.shadowLeft = shadowLeft;
    this.shadowRight = shadowRight;
    this.shadowTop = shadowTop;
    this.textCancel = textCancel;
    this.textIssuer = textIssuer;
    this.textSave = textSave;
    this.textTextEditAccountName = textTextEditAccountName;
    this.textViewSecretKey = textViewSecretKey;
    this.toggleSettings = toggleSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached
   * until the caller sets it as content.
   */
  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the explicit addView is the single attach.
    // Passing true for attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. A root of a different type passes
   * every lookup and then fails the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityNewAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the failed lookup. That skips the return, so
    // control reaches the name lookup and the throw.
    missingId: {
      // Ids are checked in this fixed order and only the first absent one is reported. If both
      // btn_flash and toggleSettings were missing, only btn_flash would appear in the message.
      id = R.id.ConstraintLayoutQR;
      ConstraintLayout ConstraintLayoutQR = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutQR == null) {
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

      id = R.id.btn_flash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.img_qr_box;
      View imgQrBox = ViewBindings.findChildViewById(rootView, id);
      if (imgQrBox == null) {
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

      id = R.id.offerSettings;
      RadioButton offerSettings = ViewBindings.findChildViewById(rootView, id);
      if (offerSettings == null) {
        break missingId;
      }

      id = R.id.previewView;
      // As with every lookup here, a view found under this id but of another class fails with
      // ClassCastException at the assignment, not with the missing-view message.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.searchSettings;
      RadioButton searchSettings = ViewBindings.findChildViewById(rootView, id);
      if (searchSettings == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.shadow_left;
      View shadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (shadowLeft == null) {
        break missingId;
      }

      id = R.id.shadow_right;
      View shadowRight = ViewBindings.findChildViewById(rootView, id);
      if (shadowRight == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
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

      id = R.id.toggleSettings;
      RadioGroup toggleSettings = ViewBindings.findChildViewById(rootView, id);
      if (toggleSettings == null) {
        break missingId;
      }

      // Reached only after all lookups return non-null; the root cast here is the last step that
      // can fail.
      return new ActivityNewAccountBinding((ConstraintLayout) rootView, ConstraintLayoutQR,
          ScrollView, TextEditAccountName, TextEditIssuer, TextEditSecretKey, btnFlash, imgQrBox,
          linearLayout, linearLayout2, linearLayout3, offerSettings, previewView, searchSettings,
          shadowBottom, shadowLeft, shadowRight, shadowTop, textCancel, textIssuer, textSave,
          textTextEditAccountName, textViewSecretKey, toggleSettings);
    }
    // getResourceName gives the full name, in the form package:id/previewView, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before the constructor means no half-filled binding exists; the caller gets a
    // NullPointerException naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
