/*
 * Holds typed references to the views of the splash screen layout. inflate builds the tree from
 * R.layout.activity_my_splash and hands it to bind, which looks up nine children by id and takes
 * mainLyt as the root itself. The holder is created only when all nine are found; otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityMySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsConstraintLayout;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final ImageView imvSplashIcon;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so getRoot
   * and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout mainLyt;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private ActivityMySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsConstraintLayout, @NonNull FrameLayout bannerAdView,
      @NonNull View bannerLine, @NonNull ImageView imvSplashIcon, @NonNull ConstraintLayout mainLyt,
      @NonNull FrameLayout nativeAdView, @NonNull ProgressBar progressBar,
      @NonNull TextView textView, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.adsConstraintLayout = adsConstraintLayout;
    this.bannerAdView = bannerAdView;
    this.bannerLine = bannerLine;
    this.imvSplashIcon = imvSplashIcon;
    this.mainLyt = mainLyt;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the inflater returns the layout's root rather than the parent.
    // parent serves only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_splash, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySplashBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adsConstraintLayout;
      ConstraintLayout adsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.imv_splash_icon;
      ImageView imvSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSplashIcon == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root of another type throws
      // ClassCastException before nativeAdView and the later views are even checked.
      ConstraintLayout mainLyt = (ConstraintLayout) rootView;

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // rootView is cast again here to fill the private root field with the same object already
      // held by mainLyt.
      return new ActivityMySplashBinding((ConstraintLayout) rootView, adsConstraintLayout,
          bannerAdView, bannerLine, imvSplashIcon, mainLyt, nativeAdView, progressBar, textView,
          textView6, textView7);
    }
    // id still holds the value from the failed lookup, such as textView7's when only that view is
    // missing. getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
