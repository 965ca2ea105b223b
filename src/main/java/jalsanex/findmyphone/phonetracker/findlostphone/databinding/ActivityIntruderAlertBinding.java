/*
 * Connects the intruder alert screen's layout to Java code by looking up each required view once
 * and keeping it in a public final field. Callers either inflate the layout through one of the two
 * inflate methods, which always end in bind, or pass an already inflated root straight to bind.
 * bind walks the required ids in a fixed order. It either builds the binding with every view
 * present or throws on the first one that is absent, so a binding object never holds a null view.
 * The included shimmer layout is wrapped in its own nested binding rather than kept as a plain
 * view.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jaygoo.widget.RangeSeekBar;
import com.skyfishjy.library.RippleBackground;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Instances come only from bind, since the constructor is private; each field refers to a view
 * inside the tree under rootView and is fixed for the life of the object.
 */
public final class ActivityIntruderAlertBinding implements ViewBinding
{
  /**
   * Kept private and exposed through getRoot so callers get the root typed as ConstraintLayout,
   * the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final CardView addEmail;

  public final ImageView backButtonId;

  public final CardView changePin;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout4;

  public final CardView emailIntruder;

  public final CardView emailLocation;

  public final FrameLayout flAdNative;

  public final CardView headerId;

  public final ImageView imvAddEmail;

  public final ImageView imvChangePin;

  public final ImageView imvEmailIntruder;

  public final ImageView imvEmailLocation;

  public final ImageView imvRingerAlarm;

  public final ImageView imvShowIntruders;

  /**
   * Unlike the other fields this holds a binding, not a view, and gives access to the views inside
   * the included loading layout through that class's own fields.
   */
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  public final RangeSeekBar rangeSeekbar;

  public final CardView ringerAlarm;

  public final RippleBackground rippleBackground;

  public final CardView showIntruders;

  public final SwitchCompat switchEmailIntruder;

  public final SwitchCompat switchEmailLocation;

  public final SwitchCompat switchRingerAlarm;

  public final MaterialCardView turnOnButton;

  public final TextView tvEmailProvider;

  public final TextView tvEml;

  public final TextView tvFl;

  public final TextView tvHeading;

  public final TextView tvNoOfAttempts;

  public final TextView tvSelectedNumber;

  public final TextView tvStatus;

  public final TextView tvUserEmail;

  /**
   * Only stores its arguments; the null checks on them happen in bind before this is called.
   */
  private ActivityIntruderAlertBinding(ConstraintLayout rootView, CardView addEmail, ImageView backButtonId,
      CardView changePin, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      CardView emailIntruder, CardView emailLocation, FrameLayout flAdNative, CardView headerId,
      ImageView imvAddEmail, ImageView imvChangePin, ImageView imvEmailIntruder, ImageView imvEmailLocation,
      ImageView imvRingerAlarm, ImageView imvShowIntruders,
      LoadingCustomNativeAdmobMediaBinding includeShimmer, RangeSeekBar rangeSeekbar, CardView ringerAlarm,
      RippleBackground rippleBackground, CardView showIntruders, SwitchCompat switchEmailIntruder,
      SwitchCompat switchEmailLocation, SwitchCompat switchRingerAlarm, MaterialCardView turnOnButton,
      TextView tvEmailProvider, TextView tvEml, TextView tvFl, TextView tvHeading, TextView tvNoOfAttempts,
      TextView tvSelectedNumber, TextView tvStatus, TextView tvUserEmail) {
    this.rootView = rootView;
    this.addEmail = addEmail;
    this.backButtonId = backButtonId;
    this.changePin = changePin;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.emailIntruder = emailIntruder;
    this.emailLocation = emailLocation;
    this.flAdNative = flAdNative;
    this.headerId = headerId;
    this.imvAddEmail = imvAddEmail;
    this.imvChangePin = imvChangePin;
    this.imvEmailIntruder = imvEmailIntruder;
    this.imvEmailLocation = imvEmailLocation;
    this.imvRingerAlarm = imvRingerAlarm;
    this.imvShowIntruders = imvShowIntruders;
    this.includeShimmer = includeShimmer;
    this.rangeSeekbar = rangeSeekbar;
    this.ringerAlarm = ringerAlarm;
    this.rippleBackground = rippleBackground;
    this.showIntruders = showIntruders;
    this.switchEmailIntruder = switchEmailIntruder;
    this.switchEmailLocation = switchEmailLocation;
    this.switchRingerAlarm = switchRingerAlarm;
    this.turnOnButton = turnOnButton;
    this.tvEmailProvider = tvEmailProvider;
    this.tvEml = tvEml;
    this.tvFl = tvFl;
    this.tvHeading = tvHeading;
    this.tvNoOfAttempts = tvNoOfAttempts;
    this.tvSelectedNumber = tvSelectedNumber;
    this.tvStatus = tvStatus;
    this.tvUserEmail = tvUserEmail;
  }

  /**
   * Returns the same ConstraintLayout instance that was passed to the constructor, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityIntruderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityIntruderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, lets the inflater use parent to build
    // the root's layout params while leaving the add to the explicit addView below, so the root is
    // added exactly once.
    View root = inflater.inflate(R.layout.activity_intruder_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception from bind is
    // thrown even though the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id whose view is not found under
   * rootView, and ClassCastException if rootView itself is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityIntruderAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id holding the first missing one; reaching the end of the block means all lookups
    // succeeded and the method returns from inside it.
    missingId: {
      // Lookups run top to bottom; for example, if tv_fl and tv_heading are both absent but every
      // earlier view exists, the break happens at tv_fl and only that name appears in the message.
      id = R.id.addEmail;
      CardView addEmail = ViewBindings.findChildViewById(rootView, id);
      if (addEmail == null) {
        break missingId;
      }

      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.changePin;
      CardView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.emailIntruder;
      CardView emailIntruder = ViewBindings.findChildViewById(rootView, id);
      if (emailIntruder == null) {
        break missingId;
      }

      id = R.id.emailLocation;
      CardView emailLocation = ViewBindings.findChildViewById(rootView, id);
      if (emailLocation == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.imv_addEmail;
      ImageView imvAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (imvAddEmail == null) {
        break missingId;
      }

      id = R.id.imv_changePin;
      ImageView imvChangePin = ViewBindings.findChildViewById(rootView, id);
      if (imvChangePin == null) {
        break missingId;
      }

      id = R.id.imv_emailIntruder;
      ImageView imvEmailIntruder = ViewBindings.findChildViewById(rootView, id);
      if (imvEmailIntruder == null) {
        break missingId;
      }

      id = R.id.imv_emailLocation;
      ImageView imvEmailLocation = ViewBindings.findChildViewById(rootView, id);
      if (imvEmailLocation == null) {
        break missingId;
      }

      id = R.id.imv_ringerAlarm;
      ImageView imvRingerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imvRingerAlarm == null) {
        break missingId;
      }

      id = R.id.imv_showIntruders;
      ImageView imvShowIntruders = ViewBindings.findChildViewById(rootView, id);
      if (imvShowIntruders == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because the include's root type is whatever the included layout
      // declares; only its presence is checked here.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included layout's views are reached through this nested binding, which is built from
      // the include's root only after the null check above.
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.range_seekbar;
      RangeSeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.ringerAlarm;
      CardView ringerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ringerAlarm == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.showIntruders;
      CardView showIntruders = ViewBindings.findChildViewById(rootView, id);
      if (showIntruders == null) {
        break missingId;
      }

      id = R.id.switchEmailIntruder;
      SwitchCompat switchEmailIntruder = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailIntruder == null) {
        break missingId;
      }

      id = R.id.switchEmailLocation;
      SwitchCompat switchEmailLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailLocation == null) {
        break missingId;
      }

      id = R.id.switchRingerAlarm;
      SwitchCompat switchRingerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchRingerAlarm == null) {
        break missingId;
      }

      id = R.id.turnOnButton;
      MaterialCardView turnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnButton == null) {
        break missingId;
      }

      id = R.id.tv_email_provider;
      TextView tvEmailProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailProvider == null) {
        break missingId;
      }

      id = R.id.tv_eml;
      TextView tvEml = ViewBindings.findChildViewById(rootView, id);
      if (tvEml == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_no_of_attempts;
      TextView tvNoOfAttempts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfAttempts == null) {
        break missingId;
      }

      id = R.id.tv_selected_number;
      TextView tvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, matching the types of the
      // rootView field and getRoot.
      return new ActivityIntruderAlertBinding((ConstraintLayout) rootView, addEmail, backButtonId,
          changePin, constraintLayout3, constraintLayout4, emailIntruder, emailLocation, flAdNative,
          headerId, imvAddEmail, imvChangePin, imvEmailIntruder, imvEmailLocation, imvRingerAlarm,
          imvShowIntruders, binding_includeShimmer, rangeSeekbar, ringerAlarm, rippleBackground,
          showIntruders, switchEmailIntruder, switchEmailLocation, switchRingerAlarm, turnOnButton,
          tvEmailProvider, tvEml, tvFl, tvHeading, tvNoOfAttempts, tvSelectedNumber, tvStatus,
          tvUserEmail);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable package:id/name form instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId without a clash, because Java keeps
    // statement labels in a separate namespace from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
