/*
 * Wraps the view tree of the activity_other_tools layout in an object whose final fields point
 * straight at its named child views, so callers reach each card, frame, image and text view
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * build the tree and pass it on, or from bind, which takes a tree that already exists. bind
 * resolves every id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The shimmer placeholder is held as its own nested binding rather than as a view.
 * Once built, the object holds no other state and none of its fields change.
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

/**
 * Fields are public and final and are filled once by the private constructor, so each reference
 * points at the same view for the whole life of the binding.
 */
public final class ActivityOtherToolsBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the inflated layout; it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView areaCodes;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialCardView compass;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout frAds;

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
  public final CardView imv7;

  /**
   * A nested binding rather than a view: bind wraps the included layout's root with
   * LoadingNativeSmallBinding.bind, so that layout's own children are reached through this object.
   */
  @NonNull
  public final LoadingNativeSmallBinding includeShimmer;

  @NonNull
  public final MaterialCardView nearbyWifi;

  @NonNull
  public final MaterialCardView simChange;

  @NonNull
  public final MaterialCardView speedoMeter;

  @NonNull
  public final CardView topHeader;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final MaterialCardView worldClock;

  /**
   * Private, so instances come only from bind, which has checked every view before passing it
   * here.
   */
  private ActivityOtherToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView areaCodes, @NonNull ImageView backButtonId,
      @NonNull View bottomLine, @NonNull MaterialCardView compass, @NonNull FrameLayout flAdNative,
      @NonNull FrameLayout frAds, @NonNull CardView imv1, @NonNull CardView imv2,
      @NonNull CardView imv3, @NonNull CardView imv4, @NonNull CardView imv5,
      @NonNull CardView imv7, @NonNull LoadingNativeSmallBinding includeShimmer,
      @NonNull MaterialCardView nearbyWifi, @NonNull MaterialCardView simChange,
      @NonNull MaterialCardView speedoMeter, @NonNull CardView topHeader,
      @NonNull TextView tvHeading, @NonNull MaterialCardView worldClock) {
    this.rootView = rootView;
    this.areaCodes = areaCodes;
    this.backButtonId = backButtonId;
    this.bottomLine = bottomLine;
    this.compass = compass;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.imv5 = imv5;
    this.imv7 = imv7;
    this.includeShimmer = includeShimmer;
    this.nearbyWifi = nearbyWifi;
    this.simChange = simChange;
    this.speedoMeter = speedoMeter;
    this.topHeader = topHeader;
    this.tvHeading = tvHeading;
    this.worldClock = worldClock;
  }

  /**
   * Returns the same ConstraintLayout that bind received, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // the parent is passed only so layout params can be built for it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_other_tools, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with the same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityOtherToolsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order below, so when several ids are missing the message names the
      // earliest one. For example, with both compass and worldClock absent, the block is left at
      // compass and that name is reported.
      id = R.id.areaCodes;
      MaterialCardView areaCodes = ViewBindings.findChildViewById(rootView, id);
      if (areaCodes == null) {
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

      id = R.id.compass;
      MaterialCardView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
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

      id = R.id.imv7;
      CardView imv7 = ViewBindings.findChildViewById(rootView, id);
      if (imv7 == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View, because only its presence is checked here and the typed
      // wrapping comes next.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // This block checks only that the included root exists; its inner views are left to
      // LoadingNativeSmallBinding.bind.
      LoadingNativeSmallBinding binding_includeShimmer = LoadingNativeSmallBinding.bind(includeShimmer);

      id = R.id.nearbyWifi;
      MaterialCardView nearbyWifi = ViewBindings.findChildViewById(rootView, id);
      if (nearbyWifi == null) {
        break missingId;
      }

      id = R.id.simChange;
      MaterialCardView simChange = ViewBindings.findChildViewById(rootView, id);
      if (simChange == null) {
        break missingId;
      }

      id = R.id.speedoMeter;
      MaterialCardView speedoMeter = ViewBindings.findChildViewById(rootView, id);
      if (speedoMeter == null) {
        break missingId;
      }

      id = R.id.top_header;
      CardView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.worldClock;
      MaterialCardView worldClock = ViewBindings.findChildViewById(rootView, id);
      if (worldClock == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast assumes the layout's top view is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityOtherToolsBinding((ConstraintLayout) rootView, areaCodes, backButtonId,
          bottomLine, compass, flAdNative, frAds, imv1, imv2, imv3, imv4, imv5, imv7,
          binding_includeShimmer, nearbyWifi, simChange, speedoMeter, topHeader, tvHeading,
          worldClock);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
