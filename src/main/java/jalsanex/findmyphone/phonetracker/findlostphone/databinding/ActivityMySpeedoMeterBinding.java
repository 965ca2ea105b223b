/*
 * Holds typed references to every view with an id in the speedometer screen layout, so callers
 * reach them as fields instead of looking each one up. Both inflate overloads build the view tree
 * from R.layout.activity_my_speedo_meter and hand it to bind. bind looks up each of the thirty-one
 * required children by id in a fixed order, and it builds the holder only when all of them are
 * found. The first absent id aborts bind with a NullPointerException naming that id, so a holder
 * never has a null field. getRoot returns the top ConstraintLayout that bind received.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.unicodelabs.kdgaugeview.KdGaugeView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityMySpeedoMeterBinding implements ViewBinding {
  /**
   * Top-level layout of the inflated tree. bind casts the passed view to ConstraintLayout only
   * after every child lookup has succeeded, so a layout whose root is another type fails with
   * ClassCastException at that late point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final ConstraintLayout bottomSelectionLyt;

  @NonNull
  public final ImageView btnBackSpeedMeter;

  @NonNull
  public final CardView btnStart;

  @NonNull
  public final LinearLayout clAnalogue;

  @NonNull
  public final ConstraintLayout clAverageSpeed;

  @NonNull
  public final LinearLayout clDigital;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final CardView constraintLayout4;

  @NonNull
  public final ConstraintLayout digitalMeter;

  @NonNull
  public final Chronometer durationtvz;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvAnalogue;

  @NonNull
  public final ImageView imvDigital;

  @NonNull
  public final ImageView ivTripState;

  /**
   * Gauge widget from the kdgaugeview library. bind requires it like every other view, so removing
   * it from the layout makes bind throw even if no caller reads this field.
   */
  @NonNull
  public final KdGaugeView pointerSpeedometer;

  @NonNull
  public final ImageView resetbt;

  @NonNull
  public final CardView topHeadSpeedMeter;

  @NonNull
  public final TextView tvAnalogue;

  @NonNull
  public final TextView tvAvgSp;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDigital;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTripState;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so only bind can build a holder, and bind calls it only after all lookups returned
   * non-null views. It just stores each reference, taking its arguments in the same order as the
   * fields.
   */
  private ActivityMySpeedoMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull ConstraintLayout bottomSelectionLyt,
      @NonNull ImageView btnBackSpeedMeter, @NonNull CardView btnStart,
      @NonNull LinearLayout clAnalogue, @NonNull ConstraintLayout clAverageSpeed,
      @NonNull LinearLayout clDigital, @NonNull ConstraintLayout clDistance,
      @NonNull ConstraintLayout clDuration, @NonNull CardView constraintLayout4,
      @NonNull ConstraintLayout digitalMeter, @NonNull Chronometer durationtvz,
      @NonNull FrameLayout frAds, @NonNull ImageView imvAnalogue, @NonNull ImageView imvDigital,
      @NonNull ImageView ivTripState, @NonNull KdGaugeView pointerSpeedometer,
      @NonNull ImageView resetbt, @NonNull CardView topHeadSpeedMeter, @NonNull TextView tvAnalogue,
      @NonNull TextView tvAvgSp, @NonNull TextView tvAvgSpeed, @NonNull TextView tvDigital,
      @NonNull TextView tvDis, @NonNull TextView tvDistance, @NonNull TextView tvDur,
      @NonNull TextView tvHeading, @NonNull TextView tvMaxSpeed, @NonNull TextView tvSpeed,
      @NonNull TextView tvTripState, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.bottomSelectionLyt = bottomSelectionLyt;
    this.btnBackSpeedMeter = btnBackSpeedMeter;
    this.btnStart = btnStart;
    this.clAnalogue = clAnalogue;
    this.clAverageSpeed = clAverageSpeed;
    this.clDigital = clDigital;
    this.clDistance = clDistance;
    this.clDuration = clDuration;
    this.constraintLayout4 = constraintLayout4;
    this.digitalMeter = digitalMeter;
    this.durationtvz = durationtvz;
    this.frAds = frAds;
    this.imvAnalogue = imvAnalogue;
    this.imvDigital = imvDigital;
    this.ivTripState = ivTripState;
    this.pointerSpeedometer = pointerSpeedometer;
    this.resetbt = resetbt;
    this.topHeadSpeedMeter = topHeadSpeedMeter;
    this.tvAnalogue = tvAnalogue;
    this.tvAvgSp = tvAvgSp;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDigital = tvDigital;
    this.tvDis = tvDis;
    this.tvDistance = tvDistance;
    this.tvDur = tvDur;
    this.tvHeading = tvHeading;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvSpeed = tvSpeed;
    this.tvTripState = tvTripState;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same root view that bind received, so the views these fields point to are the ones
   * shown when this root is displayed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityMySpeedoMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMySpeedoMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here because LayoutInflater returns the parent instead of the
    // layout's own root when it attaches, and bind needs the layout root. The parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_my_speedo_meter, parent, false);
    if (attachToParent) {
      // Adding the root after inflation keeps the layout params that were computed from the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the lookups in a fixed order and stops at the first missing one. For example, if both
   * tv_dis and tv_unit are absent, tv_dis is checked first, so only it is named in the exception.
   */
  @NonNull
  public static ActivityMySpeedoMeterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the constructor call and lands on the throw below,
    // leaving id holding the id whose lookup failed.
    missingId: {
      id = R.id.banner_line;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when no view has the id.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.bottom_selection_lyt;
      // The result type is inferred from the variable, so a view of a different class declared
      // under this id fails with ClassCastException at this assignment rather than later at use.
      ConstraintLayout bottomSelectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectionLyt == null) {
        break missingId;
      }

      id = R.id.btnBackSpeedMeter;
      ImageView btnBackSpeedMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSpeedMeter == null) {
        break missingId;
      }

      id = R.id.btnStart;
      CardView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clAnalogue;
      LinearLayout clAnalogue = ViewBindings.findChildViewById(rootView, id);
      if (clAnalogue == null) {
        break missingId;
      }

      id = R.id.cl_average_speed;
      ConstraintLayout clAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clAverageSpeed == null) {
        break missingId;
      }

      id = R.id.clDigital;
      LinearLayout clDigital = ViewBindings.findChildViewById(rootView, id);
      if (clDigital == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.cl_duration;
      ConstraintLayout clDuration = ViewBindings.findChildViewById(rootView, id);
      if (clDuration == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      CardView constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.digitalMeter;
      ConstraintLayout digitalMeter = ViewBindings.findChildViewById(rootView, id);
      if (digitalMeter == null) {
        break missingId;
      }

      id = R.id.durationtvz;
      // Unlike the labels around it, this id must name a Chronometer in the layout, because of the
      // inferred cast on this assignment.
      Chronometer durationtvz = ViewBindings.findChildViewById(rootView, id);
      if (durationtvz == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imv_analogue;
      ImageView imvAnalogue = ViewBindings.findChildViewById(rootView, id);
      if (imvAnalogue == null) {
        break missingId;
      }

      id = R.id.imv_digital;
      ImageView imvDigital = ViewBindings.findChildViewById(rootView, id);
      if (imvDigital == null) {
        break missingId;
      }

      id = R.id.iv_trip_state;
      ImageView ivTripState = ViewBindings.findChildViewById(rootView, id);
      if (ivTripState == null) {
        break missingId;
      }

      id = R.id.pointerSpeedometer;
      KdGaugeView pointerSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (pointerSpeedometer == null) {
        break missingId;
      }

      id = R.id.resetbt;
      ImageView resetbt = ViewBindings.findChildViewById(rootView, id);
      if (resetbt == null) {
        break missingId;
      }

      id = R.id.topHeadSpeedMeter;
      CardView topHeadSpeedMeter = ViewBindings.findChildViewById(rootView, id);
      if (topHeadSpeedMeter == null) {
        break missingId;
      }

      id = R.id.tv_analogue;
      TextView tvAnalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalogue == null) {
        break missingId;
      }

      id = R.id.tv_avg_sp;
      TextView tvAvgSp = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSp == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_digital;
      TextView tvDigital = ViewBindings.findChildViewById(rootView, id);
      if (tvDigital == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_trip_state;
      TextView tvTripState = ViewBindings.findChildViewById(rootView, id);
      if (tvTripState == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null,
      // matching the @NonNull fields.
      return new ActivityMySpeedoMeterBinding((ConstraintLayout) rootView, bannerLine,
          bottomSelectionLyt, btnBackSpeedMeter, btnStart, clAnalogue, clAverageSpeed, clDigital,
          clDistance, clDuration, constraintLayout4, digitalMeter, durationtvz, frAds, imvAnalogue,
          imvDigital, ivTripState, pointerSpeedometer, resetbt, topHeadSpeedMeter, tvAnalogue,
          tvAvgSp, tvAvgSpeed, tvDigital, tvDis, tvDistance, tvDur, tvHeading, tvMaxSpeed, tvSpeed,
          tvTripState, tvUnit);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/tv_unit when
    // the last lookup is the one that failed, so the message carries a readable name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
