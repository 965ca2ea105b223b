/*
 * Wraps the activity_view_intruders layout, exposing its root ConstraintLayout and seven children
 * as final fields: the backButtonId and imvIntruder ImageViews, the clEmpty ConstraintLayout, the
 * headerId CardView, a RecyclerView and two TextViews. inflate creates the tree and defers to
 * bind, which resolves each child by id and then builds the instance through the private
 * constructor. Any missing id stops bind with a NullPointerException carrying that id's resource
 * name, so no binding exists with a partial set of views.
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

public final class ActivityViewIntrudersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imvIntruder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHistory;

  private ActivityViewIntrudersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull ConstraintLayout clEmpty,
      @NonNull CardView headerId, @NonNull ImageView imvIntruder,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeading,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.clEmpty = clEmpty;
    this.headerId = headerId;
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

  /**
   * Equivalent to the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityViewIntrudersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewIntrudersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, the inflater returns the layout root itself, and attaching after the
    // fact keeps bind working on that root. Passing attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.activity_view_intruders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewIntrudersBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The block label shares its name with the later String local; labels and variables live in
    // separate namespaces, so the label only marks where break resumes.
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

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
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

      // tv_history is the last check; passing it is the only way to reach the constructor.
      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ActivityViewIntrudersBinding((ConstraintLayout) rootView, backButtonId, clEmpty,
          headerId, imvIntruder, recyclerView, tvHeading, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
