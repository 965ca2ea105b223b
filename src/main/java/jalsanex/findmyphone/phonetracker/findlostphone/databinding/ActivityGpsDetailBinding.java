/*
 * Gives the GPS detail screen typed, final references to twenty-two views under a ConstraintLayout
 * root. inflate builds R.layout.activity_gps_detail and passes the root to bind. bind resolves
 * every child in a fixed order and calls the private constructor only when all are present;
 * otherwise it throws, naming the first missing id. The class holds no state besides these
 * references, so one instance is used with the tree it was bound to.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityGpsDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final ConstraintLayout clAverageSpeed;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ConstraintLayout clMaxSpeed;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvStartNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTrackImg;

  /**
   * tvAvgSp and tvAvgSpeed are separate views bound from the ids tv_avg_sp and tv_avg_speed, as
   * are tvDis/tvDistance, tvDur/tvDuration and tvMaxSp/tvMaxSpeed. Since each pair shares the
   * TextView type, swapping them compiles but writes text into the other view.
   */
  @NonNull
  public final TextView tvAvgSp;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMaxSp;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvStartLocation;

  /**
   * Takes thirteen consecutive TextView parameters, so the order must match bind's call exactly; a
   * swap such as tvDis with tvDistance still compiles but binds the wrong view to the field.
   */
  private ActivityGpsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBack,
      @NonNull ConstraintLayout clAverageSpeed, @NonNull ConstraintLayout clDistance,
      @NonNull ConstraintLayout clDuration, @NonNull ConstraintLayout clMaxSpeed,
      @NonNull ConstraintLayout clTop, @NonNull CardView cvStartNew, @NonNull ImageView ivBack,
      @NonNull ImageView ivTrackImg, @NonNull TextView tvAvgSp, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDis, @NonNull TextView tvDistance, @NonNull TextView tvDur,
      @NonNull TextView tvDuration, @NonNull TextView tvE, @NonNull TextView tvEndLocation,
      @NonNull TextView tvHeading, @NonNull TextView tvMaxSp, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvS, @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.clAverageSpeed = clAverageSpeed;
    this.clDistance = clDistance;
    this.clDuration = clDuration;
    this.clMaxSpeed = clMaxSpeed;
    this.clTop = clTop;
    this.cvStartNew = cvStartNew;
    this.ivBack = ivBack;
    this.ivTrackImg = ivTrackImg;
    this.tvAvgSp = tvAvgSp;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDis = tvDis;
    this.tvDistance = tvDistance;
    this.tvDur = tvDur;
    this.tvDuration = tvDuration;
    this.tvE = tvE;
    this.tvEndLocation = tvEndLocation;
    this.tvHeading = tvHeading;
    this.tvMaxSp = tvMaxSp;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvS = tvS;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only supplies layout params and
    // bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_gps_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and leaves this labeled block on a null result. The
    // return is skipped and the throw below sees id set to the first missing view, in the order
    // written.
    missingId: {
      id = R.id.card_back;
      // findChildViewById is generic, so the assignment to CardView casts the result; a view with
      // this id but another class throws ClassCastException here rather than taking the missing-id
      // path.
      CardView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.cl_average_speed;
      ConstraintLayout clAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clAverageSpeed == null) {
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

      id = R.id.cl_max_speed;
      ConstraintLayout clMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clMaxSpeed == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cv_start_new;
      CardView cvStartNew = ViewBindings.findChildViewById(rootView, id);
      if (cvStartNew == null) {
        break missingId;
      }

      // iv_back and tv_heading are also looked up by other bindings, but each lookup searches only
      // under this binding's rootView, so the shared ids resolve to this layout's views.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_trackImg;
      ImageView ivTrackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackImg == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_e;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tv_endLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_max_sp;
      TextView tvMaxSp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSp == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_startLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityGpsDetailBinding((ConstraintLayout) rootView, cardBack, clAverageSpeed,
          clDistance, clDuration, clMaxSpeed, clTop, cvStartNew, ivBack, ivTrackImg, tvAvgSp,
          tvAvgSpeed, tvDis, tvDistance, tvDur, tvDuration, tvE, tvEndLocation, tvHeading, tvMaxSp,
          tvMaxSpeed, tvS, tvStartLocation);
    }
    // getResourceName gives package:id/entry. For example, if card_back through cl_top were found
    // but cv_start_new was not, id still holds R.id.cv_start_new and the message ends in
    // ":id/cv_start_new".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
