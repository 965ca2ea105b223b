/*
 * Holds typed references to the seventeen child views of the activity_geo_fence_edit_place_screen
 * layout, covering the text, seek bar, switch and card controls, together with its
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each child by id in declaration order, builds the object only if every lookup
 * succeeds, and otherwise throws a NullPointerException carrying the resource name of the first
 * missing id. Since the constructor is private and fed only by bind, all public fields are
 * non-null and never reassigned.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityGeoFenceEditPlaceScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomLay;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CardView cardMyLocation;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout circleLay;

  @NonNull
  public final TextView circleRadiusTv;

  /**
   * bind stores the lookup result in a SeekBar variable, so the layout element must be a SeekBar
   * or subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final SeekBar circleSeekBar;

  /**
   * Must be the androidx.appcompat SwitchCompat or a subclass. The platform Switch under this id
   * would fail the type check in bind.
   */
  @NonNull
  public final SwitchCompat enterNotificationBtn;

  @NonNull
  public final SwitchCompat exitNotificationBtn;

  /**
   * Typed as ConstraintLayout in this layout. The same id is bound as a CardView in some other
   * bindings, so each binding checks only its own layout.
   */
  @NonNull
  public final ConstraintLayout headerId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView locationMarkerGreen;

  /**
   * An EditText, so callers can read and edit its text directly.
   */
  @NonNull
  public final EditText placeName;

  @NonNull
  public final CardView savePlaceBtn;

  @NonNull
  public final TextView tvHeading;

  private ActivityGeoFenceEditPlaceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomLay, @NonNull TextView cancelBtn,
      @NonNull CardView cardMyLocation, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull LinearLayout circleLay, @NonNull TextView circleRadiusTv,
      @NonNull SeekBar circleSeekBar, @NonNull SwitchCompat enterNotificationBtn,
      @NonNull SwitchCompat exitNotificationBtn, @NonNull ConstraintLayout headerId,
      @NonNull ImageView ivBack, @NonNull ImageView ivMyLocation,
      @NonNull ImageView locationMarkerGreen, @NonNull EditText placeName,
      @NonNull CardView savePlaceBtn, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.cancelBtn = cancelBtn;
    this.cardMyLocation = cardMyLocation;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.circleLay = circleLay;
    this.circleRadiusTv = circleRadiusTv;
    this.circleSeekBar = circleSeekBar;
    this.enterNotificationBtn = enterNotificationBtn;
    this.exitNotificationBtn = exitNotificationBtn;
    this.headerId = headerId;
    this.ivBack = ivBack;
    this.ivMyLocation = ivMyLocation;
    this.locationMarkerGreen = locationMarkerGreen;
    this.placeName = placeName;
    this.savePlaceBtn = savePlaceBtn;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root has no parent layout params until
   * someone adds it.
   */
  @NonNull
  public static ActivityGeoFenceEditPlaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoFenceEditPlaceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so that the returned view is the layout root and not the
    // parent. That root is what bind and the cast to ConstraintLayout need.
    View root = inflater.inflate(R.layout.activity_geo_fence_edit_place_screen, parent, false);
    // addView is called directly on parent, so passing true with a null parent fails here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast requires a ConstraintLayout. Each child must also match
   * its declared widget type, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityGeoFenceEditPlaceScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported. For example, with both bottomLay
      // and tv_heading absent, only bottomLay is named, because the first break ends the search.
      id = R.id.bottomLay;
      CardView bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.card_myLocation;
      CardView cardMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardMyLocation == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.circleLay;
      LinearLayout circleLay = ViewBindings.findChildViewById(rootView, id);
      if (circleLay == null) {
        break missingId;
      }

      id = R.id.circleRadiusTv;
      TextView circleRadiusTv = ViewBindings.findChildViewById(rootView, id);
      if (circleRadiusTv == null) {
        break missingId;
      }

      id = R.id.circle_seek_bar;
      SeekBar circleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circleSeekBar == null) {
        break missingId;
      }

      id = R.id.enterNotificationBtn;
      SwitchCompat enterNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterNotificationBtn == null) {
        break missingId;
      }

      id = R.id.exitNotificationBtn;
      SwitchCompat exitNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitNotificationBtn == null) {
        break missingId;
      }

      id = R.id.headerId;
      ConstraintLayout headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_myLocation;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.locationMarkerGreen;
      ImageView locationMarkerGreen = ViewBindings.findChildViewById(rootView, id);
      if (locationMarkerGreen == null) {
        break missingId;
      }

      id = R.id.place_name;
      EditText placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.savePlaceBtn;
      CardView savePlaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePlaceBtn == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast is where a
      // non-ConstraintLayout root fails.
      return new ActivityGeoFenceEditPlaceScreenBinding((ConstraintLayout) rootView, bottomLay,
          cancelBtn, cardMyLocation, cardView2, cardView3, circleLay, circleRadiusTv, circleSeekBar,
          enterNotificationBtn, exitNotificationBtn, headerId, ivBack, ivMyLocation,
          locationMarkerGreen, placeName, savePlaceBtn, tvHeading);
    }
    // id still holds the value from the failed step, and getResourceName converts it to a
    // package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
