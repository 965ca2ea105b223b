/*
 * Holds typed references to the nine child views of the dialog_rate_us_locked layout, which sit
 * under a ConstraintLayout root. Both inflate methods build the view tree and hand it to bind; a
 * caller that already has the inflated view can call bind directly. bind looks up each required
 * child by ID in a fixed order. It builds the binding only when all nine are found, and otherwise
 * throws with the name of the first ID that was absent. Every field is final, so a binding keeps
 * pointing at the one view tree it was built from.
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

import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class DialogRateUsLockedBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView likeTumb;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRateBtn;

  /**
   * Private, so a binding can only come from bind after every child was found; each argument is
   * stored as given.
   */
  private DialogRateUsLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView7, @NonNull ImageView imageView9, @NonNull ImageView imvClose,
      @NonNull ImageView likeTumb, @NonNull ScaleRatingBar ratingBar,
      @NonNull MaterialCardView submitBtn, @NonNull TextView tvBest, @NonNull TextView tvFeedback,
      @NonNull TextView tvRateBtn) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.imageView9 = imageView9;
    this.imvClose = imvClose;
    this.likeTumb = likeTumb;
    this.ratingBar = ratingBar;
    this.submitBtn = submitBtn;
    this.tvBest = tvBest;
    this.tvFeedback = tvFeedback;
    this.tvRateBtn = tvRateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static DialogRateUsLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root, while
    // attaching is left false here and done by addView below, so the root is added once at most; a
    // true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_rate_us_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the new tree for every required child.
    return bind(root);
  }

  @NonNull
  public static DialogRateUsLockedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break leaves this labeled block and skips the return, with id still holding the ID just
    // tried; for example, if cardView7 and imageView9 are found but imv_close is not, id equals
    // R.id.imv_close at the throw, and the six later views are never searched.
    missingId: {
      id = R.id.cardView7;
      // findChildViewById searches below rootView and returns null when no descendant has the ID.
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.like_tumb;
      ImageView likeTumb = ViewBindings.findChildViewById(rootView, id);
      if (likeTumb == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialCardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_rate_btn;
      TextView tvRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DialogRateUsLockedBinding((ConstraintLayout) rootView, cardView7, imageView9,
          imvClose, likeTumb, ratingBar, submitBtn, tvBest, tvFeedback, tvRateBtn);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in id/imv_close in
    // the example above, so the message names the entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
