/*
 * Holds direct references to the views of the activity_gps_tracker layout, so callers can reach
 * each one without repeating id lookups. inflate builds the layout from its resource and passes
 * the root to bind. bind looks up every required child by id, and only when all are found does it
 * call the private constructor, which stores each reference in a final field. If a view is absent,
 * the lookup stops at the first missing id and throws a NullPointerException naming that id's
 * resource. getRoot returns the layout root, which must be a ConstraintLayout for bind to succeed.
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

import com.google.android.gms.maps.MapView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Implements ViewBinding, so code that accepts any binding can use getRoot on it. Because the
 * constructor is private and only bind calls it, every instance has all 27 view fields non-null.
 */
public final class ActivityGpsTrackerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final CardView btnResumePause;

  @NonNull
  public final CardView btnStart;

  @NonNull
  public final CardView btnStopJourney;

  @NonNull
  public final CardView cardHistory;

  @NonNull
  public final CardView clAverageSpeed;

  @NonNull
  public final CardView clDistance;

  @NonNull
  public final CardView clDuration;

  @NonNull
  public final CardView clMaxSpeed;

  @NonNull
  public final CardView cvStartNew;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  /**
   * As a Google Maps MapView, it draws its map only when its host forwards the activity lifecycle
   * calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textView56;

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
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMaxSp;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStopStart;

  /**
   * Performs no checks of its own and just copies each argument into the field of the same name,
   * relying on bind to have found every view first.
   */
  private ActivityGpsTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
      @NonNull CardView btnResumePause, @NonNull CardView btnStart, @NonNull CardView btnStopJourney,
      @NonNull CardView cardHistory, @NonNull CardView clAverageSpeed, @NonNull CardView clDistance,
      @NonNull CardView clDuration, @NonNull CardView clMaxSpeed, @NonNull CardView cvStartNew,
      @NonNull FrameLayout frAds, @NonNull CardView headerId, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull MapView mapView, @NonNull TextView textView56,
      @NonNull TextView tvAvgSp, @NonNull TextView tvAvgSpeed, @NonNull TextView tvDis,
      @NonNull TextView tvDistance, @NonNull TextView tvDur, @NonNull TextView tvDuration,
      @NonNull TextView tvHeading, @NonNull TextView tvMaxSp, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvStart, @NonNull TextView tvStopStart) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.btnResumePause = btnResumePause;
    this.btnStart = btnStart;
    this.btnStopJourney = btnStopJourney;
    this.cardHistory = cardHistory;
    this.clAverageSpeed = clAverageSpeed;
    this.clDistance = clDistance;
    this.clDuration = clDuration;
    this.clMaxSpeed = clMaxSpeed;
    this.cvStartNew = cvStartNew;
    this.frAds = frAds;
    this.headerId = headerId;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.mapView = mapView;
    this.textView56 = textView56;
    this.tvAvgSp = tvAvgSp;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDis = tvDis;
    this.tvDistance = tvDistance;
    this.tvDur = tvDur;
    this.tvDuration = tvDuration;
    this.tvHeading = tvHeading;
    this.tvMaxSp = tvMaxSp;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvStart = tvStart;
    this.tvStopStart = tvStopStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was handed to bind, so after inflate it is the layout's own root
    // and never the parent container.
    return rootView;
  }

  @NonNull
  public static ActivityGpsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root instead of the parent, which
    // bind needs; the parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_gps_tracker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks any required id, and in that case nothing is returned
    // to the caller.
    return bind(root);
  }

  /**
   * The argument must be the root of this layout, because lookups search beneath it and it is
   * later cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityGpsTrackerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from anywhere inside this labeled block jumps straight past it to the error path,
    // with id still holding the id that failed; a normal pass ends in the return and never reaches
    // that path.
    missingId: {
      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.btnResumePause;
      // findChildViewById is generic, so if a view with this id is not a CardView, the assignment
      // fails with a ClassCastException instead of breaking out as null.
      CardView btnResumePause = ViewBindings.findChildViewById(rootView, id);
      if (btnResumePause == null) {
        break missingId;
      }

      id = R.id.btnStart;
      CardView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStopJourney;
      CardView btnStopJourney = ViewBindings.findChildViewById(rootView, id);
      if (btnStopJourney == null) {
        break missingId;
      }

      id = R.id.card_history;
      CardView cardHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardHistory == null) {
        break missingId;
      }

      id = R.id.cl_average_speed;
      CardView clAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clAverageSpeed == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      CardView clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.cl_duration;
      CardView clDuration = ViewBindings.findChildViewById(rootView, id);
      if (clDuration == null) {
        break missingId;
      }

      id = R.id.cl_max_speed;
      CardView clMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clMaxSpeed == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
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

      id = R.id.tv_Start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stopStart;
      TextView tvStopStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStopStart == null) {
        break missingId;
      }

      // Reached only after all 27 lookups return non-null; the cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityGpsTrackerBinding((ConstraintLayout) rootView, bannerLine, btnResumePause,
          btnStart, btnStopJourney, cardHistory, clAverageSpeed, clDistance, clDuration, clMaxSpeed,
          cvStartNew, frAds, headerId, ivBack, ivHistory, mapView, textView56, tvAvgSp, tvAvgSpeed,
          tvDis, tvDistance, tvDur, tvDuration, tvHeading, tvMaxSp, tvMaxSpeed, tvStart,
          tvStopStart);
    }
    // For example, if btnStart was missing, id is R.id.btnStart here, and getResourceName gives
    // its full name in the form package:id/btnStart.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as an unchecked NullPointerException whose message ends with that
    // full resource name, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
