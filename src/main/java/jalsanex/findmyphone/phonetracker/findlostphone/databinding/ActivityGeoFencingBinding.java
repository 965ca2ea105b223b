/*
 * Gives the geo-fencing screen typed, final references to its views, so callers use fields instead
 * of looking views up by id. Both inflate methods build the tree from
 * R.layout.activity_geo_fencing and pass its root to bind. bind also serves trees that were
 * inflated elsewhere: it finds every required child under the root and hands them all to the
 * private constructor, or throws naming the first one that is absent. The object holds nothing
 * beyond these references, each set once and never reassigned.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityGeoFencingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface requires; it is the
   * same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final CardView bottomLay;

  @NonNull
  public final CardView cardMyLocation;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout circleLay;

  @NonNull
  public final AppCompatSeekBar circleSeekBar;

  @NonNull
  public final SwitchCompat enterNotificationBtn;

  @NonNull
  public final SwitchCompat exitNotificationBtn;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView locationMarkerGreen;

  @NonNull
  public final EditText placeName;

  @NonNull
  public final CardView savePlaceBtn;

  @NonNull
  public final TextView tvCurrentRadius;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Argument order must match the call in bind, because many parameters share a type (five
   * CardView, three ImageView and three TextView values), and a swap would still compile but wire
   * the wrong view to a field.
   */
  private ActivityGeoFencingBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
      @NonNull CardView bottomLay, @NonNull CardView cardMyLocation, @NonNull CardView cardView2,
      @NonNull LinearLayout circleLay, @NonNull AppCompatSeekBar circleSeekBar,
      @NonNull SwitchCompat enterNotificationBtn, @NonNull SwitchCompat exitNotificationBtn,
      @NonNull FrameLayout frAds, @NonNull CardView headerId, @NonNull ImageView ivBack,
      @NonNull ImageView ivMyLocation, @NonNull ImageView locationMarkerGreen,
      @NonNull EditText placeName, @NonNull CardView savePlaceBtn,
      @NonNull TextView tvCurrentRadius, @NonNull TextView tvDescription,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.bottomLay = bottomLay;
    this.cardMyLocation = cardMyLocation;
    this.cardView2 = cardView2;
    this.circleLay = circleLay;
    this.circleSeekBar = circleSeekBar;
    this.enterNotificationBtn = enterNotificationBtn;
    this.exitNotificationBtn = exitNotificationBtn;
    this.frAds = frAds;
    this.headerId = headerId;
    this.ivBack = ivBack;
    this.ivMyLocation = ivMyLocation;
    this.locationMarkerGreen = locationMarkerGreen;
    this.placeName = placeName;
    this.savePlaceBtn = savePlaceBtn;
    this.tvCurrentRadius = tvCurrentRadius;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root's own layout
   * params are not resolved against any parent.
   */
  @NonNull
  public static ActivityGeoFencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoFencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, while the addView call below does the attaching. This way bind
    // always receives the layout's own root rather than the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_geo_fencing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoFencingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup and breaks out of this labeled block on a
    // null result. Control then skips the return and reaches the throw with id still holding the
    // first missing view. Lookups run in the order written, so only that first absence is
    // reported.
    missingId: {
      id = R.id.banner_line;
      // Searches under rootView for that id; null means the inflated layout lacks a view one of
      // the fields needs.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      CardView bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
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

      id = R.id.circleLay;
      LinearLayout circleLay = ViewBindings.findChildViewById(rootView, id);
      if (circleLay == null) {
        break missingId;
      }

      id = R.id.circle_seek_bar;
      AppCompatSeekBar circleSeekBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_current_radius;
      TextView tvCurrentRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRadius == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityGeoFencingBinding((ConstraintLayout) rootView, bannerLine, bottomLay,
          cardMyLocation, cardView2, circleLay, circleSeekBar, enterNotificationBtn,
          exitNotificationBtn, frAds, headerId, ivBack, ivMyLocation, locationMarkerGreen,
          placeName, savePlaceBtn, tvCurrentRadius, tvDescription, tvHeading);
    }
    // Turns the integer id into its resource name, in the form package:id/entry. For example, if
    // banner_line was found but bottomLay was not, the message ends in ":id/bottomLay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
