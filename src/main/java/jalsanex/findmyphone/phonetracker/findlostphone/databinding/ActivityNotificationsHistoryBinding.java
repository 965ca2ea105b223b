/*
 * Inflates the notifications history layout and binds seven child views, among them a
 * RecyclerView, an empty-state ConstraintLayout and a top CardView, to public final fields. Both
 * inflate overloads inflate the layout, optionally add the root to a parent, and defer to bind.
 * bind checks each required id in order and reports only the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityNotificationsHistoryBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  /**
   * A child ConstraintLayout found by id, distinct from the root even though both have that type.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final CardView clTop;

  @NonNull
  public final ImageView imvIntruder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private ActivityNotificationsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull ConstraintLayout clEmpty,
      @NonNull CardView clTop, @NonNull ImageView imvIntruder,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeading,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.clEmpty = clEmpty;
    this.clTop = clTop;
    this.imvIntruder = imvIntruder;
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
  public static ActivityNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_notifications_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the failing view. For example,
    // with cl_empty absent, the checks stop there and cl_top is never looked up.
    missingId: {
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_top;
      CardView clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imv_intruder;
      ImageView imvIntruder = ViewBindings.findChildViewById(rootView, id);
      if (imvIntruder == null) {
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

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityNotificationsHistoryBinding((ConstraintLayout) rootView, backButtonId,
          clEmpty, clTop, imvIntruder, recyclerView, tvHeading, tvHistory);
    }
    // The id is turned into its resource name so the exception message is readable; an id with no
    // name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
