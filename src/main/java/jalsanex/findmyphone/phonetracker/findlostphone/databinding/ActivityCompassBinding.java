/*
 * Wraps the activity_compass layout and holds typed, non-null references to its back button,
 * banner line, ad container, header card, compass image and heading text. inflate loads the layout
 * detached and adds it to the parent only on request. bind then finds each child by ID, and if one
 * is missing it throws a NullPointerException naming that ID instead of returning a binding.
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

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout, so the layout root
   * must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imvCompass;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private; bind is the only caller, and only after all six lookups succeed.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull View bannerLine, @NonNull FrameLayout frAds,
      @NonNull CardView headerId, @NonNull ImageView imvCompass, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.bannerLine = bannerLine;
    this.frAds = frAds;
    this.headerId = headerId;
    this.imvCompass = imvCompass;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root and attaching, when requested, is
    // done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If a view is absent, for example banner_line, the break leaves
    // id at R.id.banner_line, and the error after the block names it.
    missingId: {
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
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

      id = R.id.imv_compass;
      ImageView imvCompass = ViewBindings.findChildViewById(rootView, id);
      if (imvCompass == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view.
      return new ActivityCompassBinding((ConstraintLayout) rootView, backButtonId, bannerLine,
          frAds, headerId, imvCompass, tvHeading);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
