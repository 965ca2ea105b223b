/*
 * Holds typed references to the views of the activity_main_gps_tracker layout, so callers can
 * reach them without their own id lookups. An instance comes from one of the two inflate
 * overloads, which first build the view tree from that layout, or from bind when the tree already
 * exists; both paths end in bind. bind looks up each required view by id under the given root.
 * Only when every one is present does it pass them to the private constructor, so each public
 * field is set once and is never null afterwards. A missing view aborts the whole bind with an
 * exception naming that view's id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityMainGpsTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView altitudeMeter;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialCardView favoritePlaces;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final MaterialCardView gpsTracker;

  @NonNull
  public final CardView imv1;

  @NonNull
  public final CardView imv2;

  @NonNull
  public final CardView imv3;

  @NonNull
  public final CardView imv4;

  @NonNull
  public final CardView imv5;

  @NonNull
  public final CardView imv6;

  @NonNull
  public final ImageView imvLockedLocationTracker;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, built in bind from
   * the view with id includeShimmer.
   */
  @NonNull
  public final LoadingNativeSmallBinding includeShimmer;

  @NonNull
  public final MaterialCardView ipAddress;

  @NonNull
  public final MaterialCardView locationTracker;

  @NonNull
  public final CardView topHeader;

  @NonNull
  public final MaterialCardView traficMaps;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityMainGpsTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView altitudeMeter, @NonNull ImageView backButtonId,
      @NonNull View bottomLine, @NonNull MaterialCardView favoritePlaces,
      @NonNull FrameLayout flAdNative, @NonNull FrameLayout frAds,
      @NonNull MaterialCardView gpsTracker, @NonNull CardView imv1, @NonNull CardView imv2,
      @NonNull CardView imv3, @NonNull CardView imv4, @NonNull CardView imv5, @NonNull CardView imv6,
      @NonNull ImageView imvLockedLocationTracker,
      @NonNull LoadingNativeSmallBinding includeShimmer, @NonNull MaterialCardView ipAddress,
      @NonNull MaterialCardView locationTracker, @NonNull CardView topHeader,
      @NonNull MaterialCardView traficMaps, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.altitudeMeter = altitudeMeter;
    this.backButtonId = backButtonId;
    this.bottomLine = bottomLine;
    this.favoritePlaces = favoritePlaces;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.gpsTracker = gpsTracker;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.imv5 = imv5;
    this.imv6 = imv6;
    this.imvLockedLocationTracker = imvLockedLocationTracker;
    this.includeShimmer = includeShimmer;
    this.ipAddress = ipAddress;
    this.locationTracker = locationTracker;
    this.topHeader = topHeader;
    this.traficMaps = traficMaps;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGpsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGpsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, but attachment
    // is always false here. Attaching happens on the next lines instead, so the inflater returns
    // the layout's own root rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_main_gps_tracker, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGpsTrackerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below; the normal
    // path returns from inside it.
    missingId: {
      id = R.id.altitudeMeter;
      // Lookups run in a fixed order and stop at the first null. If both altitudeMeter and
      // tv_heading were absent, only altitudeMeter's id would be reported.
      MaterialCardView altitudeMeter = ViewBindings.findChildViewById(rootView, id);
      if (altitudeMeter == null) {
        break missingId;
      }

      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.favoritePlaces;
      MaterialCardView favoritePlaces = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlaces == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.gpsTracker;
      MaterialCardView gpsTracker = ViewBindings.findChildViewById(rootView, id);
      if (gpsTracker == null) {
        break missingId;
      }

      id = R.id.imv1;
      CardView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      CardView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      CardView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv4;
      CardView imv4 = ViewBindings.findChildViewById(rootView, id);
      if (imv4 == null) {
        break missingId;
      }

      id = R.id.imv5;
      CardView imv5 = ViewBindings.findChildViewById(rootView, id);
      if (imv5 == null) {
        break missingId;
      }

      id = R.id.imv_6;
      CardView imv6 = ViewBindings.findChildViewById(rootView, id);
      if (imv6 == null) {
        break missingId;
      }

      id = R.id.imv_locked_location_tracker;
      ImageView imvLockedLocationTracker = ViewBindings.findChildViewById(rootView, id);
      if (imvLockedLocationTracker == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found first as a plain View, and the nested binding is made only after the null check, so
      // a missing include is reported under the includeShimmer id.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingNativeSmallBinding binding_includeShimmer = LoadingNativeSmallBinding.bind(includeShimmer);

      id = R.id.ipAddress;
      MaterialCardView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.locationTracker;
      MaterialCardView locationTracker = ViewBindings.findChildViewById(rootView, id);
      if (locationTracker == null) {
        break missingId;
      }

      id = R.id.top_header;
      CardView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.traficMaps;
      MaterialCardView traficMaps = ViewBindings.findChildViewById(rootView, id);
      if (traficMaps == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. A tree with another root type fails
      // here with ClassCastException even though every child view was found.
      return new ActivityMainGpsTrackerBinding((ConstraintLayout) rootView, altitudeMeter,
          backButtonId, bottomLine, favoritePlaces, flAdNative, frAds, gpsTracker, imv1, imv2, imv3,
          imv4, imv5, imv6, imvLockedLocationTracker, binding_includeShimmer, ipAddress,
          locationTracker, topHeader, traficMaps, tvHeading);
    }
    // Example: if tv_heading is the only absent view, every earlier check passes and id still
    // holds R.id.tv_heading. The message then ends with its full resource name, of the form
    // package:id/tv_heading, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
