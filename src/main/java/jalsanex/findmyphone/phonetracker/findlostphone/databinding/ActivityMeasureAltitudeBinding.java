/*
 * Gives typed access to the twelve required views of the activity_measure_altitude layout plus its
 * ConstraintLayout root. The inflate overloads create the tree from that layout and then delegate
 * to bind, which can also be called on a tree that already exists. bind resolves every view by id
 * beneath the root before building the binding, so a returned instance never holds a null field;
 * if any view is absent, nothing is built and an exception names the missing id.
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

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityMeasureAltitudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final CardView cvStartNew;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imvCurrentLoc;

  @NonNull
  public final ImageView imvLoc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final CardView zoomIn;

  @NonNull
  public final CardView zoomOut;

  private ActivityMeasureAltitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull CardView cvStartNew, @NonNull FrameLayout frAds,
      @NonNull CardView headerId, @NonNull ImageView imvCurrentLoc, @NonNull ImageView imvLoc,
      @NonNull ImageView ivBack, @NonNull TextView tvAltitude, @NonNull TextView tvHeading,
      @NonNull TextView tvStartLocation, @NonNull CardView zoomIn, @NonNull CardView zoomOut) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.cvStartNew = cvStartNew;
    this.frAds = frAds;
    this.headerId = headerId;
    this.imvCurrentLoc = imvCurrentLoc;
    this.imvLoc = imvLoc;
    this.ivBack = ivBack;
    this.tvAltitude = tvAltitude;
    this.tvHeading = tvHeading;
    this.tvStartLocation = tvStartLocation;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureAltitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the returned
    // root stands alone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureAltitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always gets the layout's
    // own root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_measure_altitude, parent, false);
    // Attaches explicitly when asked; this dereferences parent, so a true flag with a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureAltitudeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The id variable is updated before each lookup, so after a break it holds the id of the view
    // that failed.
    missingId: {
      id = R.id.banner_line;
      // Views are checked in this order and the first null ends the search; a layout missing both
      // banner_line and zoom_out reports only banner_line.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.cv_start_new;
      CardView cvStartNew = ViewBindings.findChildViewById(rootView, id);
      if (cvStartNew == null) {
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

      id = R.id.imv_current_loc;
      ImageView imvCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (imvCurrentLoc == null) {
        break missingId;
      }

      id = R.id.imv_loc;
      ImageView imvLoc = ViewBindings.findChildViewById(rootView, id);
      if (imvLoc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_startLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      CardView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      CardView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast requires the tree to start
      // with a ConstraintLayout, or ClassCastException is thrown here.
      return new ActivityMeasureAltitudeBinding((ConstraintLayout) rootView, bannerLine, cvStartNew,
          frAds, headerId, imvCurrentLoc, imvLoc, ivBack, tvAltitude, tvHeading, tvStartLocation,
          zoomIn, zoomOut);
    }
    // Converts the numeric id into its resource name so the error message is readable, for example
    // ending in id/zoom_out when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
