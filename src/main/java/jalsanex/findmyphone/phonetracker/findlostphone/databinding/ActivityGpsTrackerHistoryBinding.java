/*
 * Holds direct references to the views of the activity_gps_tracker_history layout. inflate builds
 * that layout and hands its root to bind, which looks up the eight required children by id in a
 * fixed order. It builds a binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Works the same way as the tracker screen's binding, but for a different layout resource and a
 * smaller set of views.
 */
public final class ActivityGpsTrackerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHistory;

  /**
   * Reachable only from bind, after every lookup has succeeded, so none of the stored fields is
   * ever null.
   */
  private ActivityGpsTrackerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout frAds, @NonNull ImageView imvBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHeading, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.clEmpty = clEmpty;
    this.clTop = clTop;
    this.frAds = frAds;
    this.imvBack = imvBack;
    this.recyclerView = recyclerView;
    this.tvHeading = tvHeading;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsTrackerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsTrackerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent;
    // this keeps the ConstraintLayout cast in bind valid.
    View root = inflater.inflate(R.layout.activity_gps_tracker_history, parent, false);
    // A true attachToParent with a null parent fails at addView, because the one-argument inflate
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsTrackerHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break skips the return and lands on the error path with id set to the lookup that
    // failed; for example, a layout without recyclerView ends with id equal to R.id.recyclerView.
    missingId: {
      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      // Like the other lookups, this one throws a ClassCastException if the view with this id is
      // of another type.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; a root that is not a
      // ConstraintLayout fails this cast.
      return new ActivityGpsTrackerHistoryBinding((ConstraintLayout) rootView, bannerLine, clEmpty,
          clTop, frAds, imvBack, recyclerView, tvHeading, tvHistory);
    }
    // getResourceName turns the stored int into its package:id/name form, so the message reports a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
