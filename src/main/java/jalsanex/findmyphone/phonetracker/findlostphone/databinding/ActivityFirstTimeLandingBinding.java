/*
 * Wraps the view tree inflated from activity_first_time_landing, keeping direct references to
 * eleven child views plus the ConstraintLayout root so callers need no repeated lookups. Both
 * inflate overloads load the layout and pass the result to bind. bind resolves each child by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. Instances
 * come only from bind, so every public field is non-null for the life of the object, and getRoot
 * returns the same root that was bound.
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

import com.airbnb.lottie.LottieAnimationView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityFirstTimeLandingBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which is the single method the
   * ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  /**
   * Declared as a plain View, so any widget with this id passes the type check in bind.
   */
  @NonNull
  public final View bannerDivider;

  @NonNull
  public final CardView btnGetStarted;

  @NonNull
  public final CardView cardView7;

  /**
   * The layout element with this id must be a FrameLayout or a subclass; otherwise bind throws
   * ClassCastException when it stores the result of the lookup.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  /**
   * The lookup only succeeds if the layout uses a Lottie animation view or a subclass under this
   * id.
   */
  @NonNull
  public final LottieAnimationView lockedAnimationView1;

  @NonNull
  public final ConstraintLayout startedLyt;

  @NonNull
  public final TextView tvLockedDes1;

  @NonNull
  public final TextView tvLockedFeature1;

  @NonNull
  public final TextView tvMainHeading;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityFirstTimeLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull View bannerDivider,
      @NonNull CardView btnGetStarted, @NonNull CardView cardView7, @NonNull FrameLayout frAds,
      @NonNull CardView headerId, @NonNull LottieAnimationView lockedAnimationView1,
      @NonNull ConstraintLayout startedLyt, @NonNull TextView tvLockedDes1,
      @NonNull TextView tvLockedFeature1, @NonNull TextView tvMainHeading) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.bannerDivider = bannerDivider;
    this.btnGetStarted = btnGetStarted;
    this.cardView7 = cardView7;
    this.frAds = frAds;
    this.headerId = headerId;
    this.lockedAnimationView1 = lockedAnimationView1;
    this.startedLyt = startedLyt;
    this.tvLockedDes1 = tvLockedDes1;
    this.tvLockedFeature1 = tvLockedFeature1;
    this.tvMainHeading = tvMainHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityFirstTimeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout's own root rather than
    // the parent. Attaching is done by hand below so that bind receives the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_first_time_landing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, since the cast in the return throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityFirstTimeLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. Reordering these blocks changes which id is reported when several are missing.
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.banner_divider;
      View bannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (bannerDivider == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      CardView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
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

      id = R.id.locked_animation_view1;
      LottieAnimationView lockedAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lockedAnimationView1 == null) {
        break missingId;
      }

      id = R.id.started_lyt;
      ConstraintLayout startedLyt = ViewBindings.findChildViewById(rootView, id);
      if (startedLyt == null) {
        break missingId;
      }

      id = R.id.tvLockedDes1;
      TextView tvLockedDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedDes1 == null) {
        break missingId;
      }

      id = R.id.tv_locked_feature1;
      TextView tvLockedFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedFeature1 == null) {
        break missingId;
      }

      id = R.id.tvMainHeading;
      TextView tvMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeading == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityFirstTimeLandingBinding((ConstraintLayout) rootView, backButtonId,
          bannerDivider, btnGetStarted, cardView7, frAds, headerId, lockedAnimationView1,
          startedLyt, tvLockedDes1, tvLockedFeature1, tvMainHeading);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tvMainHeading yields "Missing required view with ID: " followed by a name ending in
    // ":id/tvMainHeading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
