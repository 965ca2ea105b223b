/*
 * Binds every view of the R.layout.item_view_gps_history tree to a public final field so a caller
 * can fill one list row without repeated lookups. The inflate overloads build the tree and then
 * hand its root to bind. bind resolves each child ID in a fixed order and throws on the first one
 * that is missing. The private constructor only stores what bind found. Because the parameter list
 * is long and most of it is TextView, the argument order in bind and the parameter order in the
 * constructor have to stay in step. The itemView field is the root itself rather than a child.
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

public final class ItemViewGpsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnDeleteJourney;

  /**
   * The cl fields are resolved from snake_case IDs such as R.id.cl_average_speed. bind spells out
   * each ID, so renaming one in the layout requires changing bind as well.
   */
  @NonNull
  public final ConstraintLayout clAverageSpeed;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ConstraintLayout clLarge;

  @NonNull
  public final ConstraintLayout clMaxSpeed;

  @NonNull
  public final ConstraintLayout clSmall;

  /**
   * Filled by casting the root, not by an ID lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPathSmall;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView textView56;

  /**
   * tvAvgSp and tvAvgSpeed are separate views from R.id.tv_avg_sp and R.id.tv_avg_speed. The same
   * holds for the tvDis/tvDistance and tvMaxSp/tvMaxSpeed pairs, so a caller that mixes up the
   * names writes text into the wrong view.
   */
  @NonNull
  public final TextView tvAvgSp;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDur;

  /**
   * tvDur, tvDuration and tvDurationMain are three distinct views with IDs tv_dur, tv_duration and
   * tv_duration_main.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationMain;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvMaxSp;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvS;

  /**
   * The tvSmall fields come from the tv_small IDs and are separate from tvDateTime, tvDuration and
   * tvTrackTitle, which carry the same base names without the small prefix.
   */
  @NonNull
  public final TextView tvSmallDateTime;

  @NonNull
  public final TextView tvSmallDuration;

  @NonNull
  public final TextView tvSmallTrackTitle;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvTrackTitle;

  /**
   * Order matters here: bind passes its locals positionally, and with so many TextView parameters
   * a swap would still compile while binding views to the wrong fields.
   */
  private ItemViewGpsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnDeleteJourney, @NonNull ConstraintLayout clAverageSpeed,
      @NonNull ConstraintLayout clDistance, @NonNull ConstraintLayout clDuration,
      @NonNull ConstraintLayout clLarge, @NonNull ConstraintLayout clMaxSpeed,
      @NonNull ConstraintLayout clSmall, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivExpand, @NonNull ImageView ivPathSmall, @NonNull ImageView ivStart,
      @NonNull TextView textView56, @NonNull TextView tvAvgSp, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDateTime, @NonNull TextView tvDis, @NonNull TextView tvDistance,
      @NonNull TextView tvDur, @NonNull TextView tvDuration, @NonNull TextView tvDurationMain,
      @NonNull TextView tvE, @NonNull TextView tvEndLocation, @NonNull TextView tvMaxSp,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvS, @NonNull TextView tvSmallDateTime,
      @NonNull TextView tvSmallDuration, @NonNull TextView tvSmallTrackTitle,
      @NonNull TextView tvStartLocation, @NonNull TextView tvTrackTitle) {
    this.rootView = rootView;
    this.btnDeleteJourney = btnDeleteJourney;
    this.clAverageSpeed = clAverageSpeed;
    this.clDistance = clDistance;
    this.clDuration = clDuration;
    this.clLarge = clLarge;
    this.clMaxSpeed = clMaxSpeed;
    this.clSmall = clSmall;
    this.itemView = itemView;
    this.ivExpand = ivExpand;
    this.ivPathSmall = ivPathSmall;
    this.ivStart = ivStart;
    this.textView56 = textView56;
    this.tvAvgSp = tvAvgSp;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDateTime = tvDateTime;
    this.tvDis = tvDis;
    this.tvDistance = tvDistance;
    this.tvDur = tvDur;
    this.tvDuration = tvDuration;
    this.tvDurationMain = tvDurationMain;
    this.tvE = tvE;
    this.tvEndLocation = tvEndLocation;
    this.tvMaxSp = tvMaxSp;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvS = tvS;
    this.tvSmallDateTime = tvSmallDateTime;
    this.tvSmallDuration = tvSmallDuration;
    this.tvSmallTrackTitle = tvSmallTrackTitle;
    this.tvStartLocation = tvStartLocation;
    this.tvTrackTitle = tvTrackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGpsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGpsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps the returned view the row root that
    // bind expects rather than the parent.
    View root = inflater.inflate(R.layout.item_view_gps_history, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGpsHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing ID reaches the error below;
      // later gaps show up only after that one is fixed.
      id = R.id.btnDeleteJourney;
      CardView btnDeleteJourney = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteJourney == null) {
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

      id = R.id.cl_large;
      ConstraintLayout clLarge = ViewBindings.findChildViewById(rootView, id);
      if (clLarge == null) {
        break missingId;
      }

      id = R.id.cl_max_speed;
      ConstraintLayout clMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clMaxSpeed == null) {
        break missingId;
      }

      id = R.id.cl_small;
      ConstraintLayout clSmall = ViewBindings.findChildViewById(rootView, id);
      if (clSmall == null) {
        break missingId;
      }

      // Taken straight from rootView; a root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_path_small;
      ImageView ivPathSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPathSmall == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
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

      // The ID R.id.tv_dateTime is mixed case, unlike most of its neighbours, and must be matched
      // exactly when the layout changes.
      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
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

      id = R.id.tv_duration_main;
      TextView tvDurationMain = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMain == null) {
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

      id = R.id.tv_small_dateTime;
      TextView tvSmallDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallDateTime == null) {
        break missingId;
      }

      id = R.id.tv_small_duration;
      TextView tvSmallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallDuration == null) {
        break missingId;
      }

      id = R.id.tv_small_track_title;
      TextView tvSmallTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTrackTitle == null) {
        break missingId;
      }

      id = R.id.tv_startLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_track_title;
      TextView tvTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so the cast above and this one apply to the
      // same object.
      return new ItemViewGpsHistoryBinding((ConstraintLayout) rootView, btnDeleteJourney,
          clAverageSpeed, clDistance, clDuration, clLarge, clMaxSpeed, clSmall, itemView, ivExpand,
          ivPathSmall, ivStart, textView56, tvAvgSp, tvAvgSpeed, tvDateTime, tvDis, tvDistance,
          tvDur, tvDuration, tvDurationMain, tvE, tvEndLocation, tvMaxSp, tvMaxSpeed, tvS,
          tvSmallDateTime, tvSmallDuration, tvSmallTrackTitle, tvStartLocation, tvTrackTitle);
    }
    // Reached only through a break, with id set to the failed lookup; if tv_e were the first
    // absent view, for example, the message would end in id/tv_e.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
