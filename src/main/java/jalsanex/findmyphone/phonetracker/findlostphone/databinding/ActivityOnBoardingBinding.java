/*
 * Inflates the onboarding layout and binds its pager, dots indicator, next-step text, native ad
 * frame and included shimmer layout to public final fields. Both inflate overloads inflate the
 * layout, optionally add the root to a parent, and defer to bind. bind resolves ids in a fixed
 * order and throws a NullPointerException naming the first id not found. The included shimmer view
 * is wrapped by LoadingCustomNativeAdmobMediaBinding.bind before the remaining lookups run.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final FrameLayout flNativeAd;

  /**
   * Holds the nested binding for the included layout, not the raw included View.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includedShimmer;

  /**
   * Typed as the indicator library's DotsIndicator, so the layout must declare that exact class
   * under this id.
   */
  @NonNull
  public final DotsIndicator indicatorPageOnboarding;

  @NonNull
  public final ViewPager viewPagerOnboarding;

  /**
   * Private; instances come only from bind, once every view has been found.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextStep, @NonNull ConstraintLayout constraintLayout6,
      @NonNull FrameLayout flNativeAd,
      @NonNull LoadingCustomNativeAdmobMediaBinding includedShimmer,
      @NonNull DotsIndicator indicatorPageOnboarding, @NonNull ViewPager viewPagerOnboarding) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.constraintLayout6 = constraintLayout6;
    this.flNativeAd = flNativeAd;
    this.includedShimmer = includedShimmer;
    this.indicatorPageOnboarding = indicatorPageOnboarding;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id for the message. For
    // example, if fl_native_ad is missing, id equals R.id.fl_native_ad, and the shimmer, indicator
    // and pager are never looked up.
    missingId: {
      id = R.id.btn_next_step;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.fl_native_ad;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.includedShimmer;
      View includedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmer == null) {
        break missingId;
      }
      // Called only once the included view is known to exist; anything it throws propagates
      // unchanged out of bind.
      LoadingCustomNativeAdmobMediaBinding binding_includedShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includedShimmer);

      id = R.id.indicatorPageOnboarding;
      DotsIndicator indicatorPageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPageOnboarding == null) {
        break missingId;
      }

      id = R.id.viewPagerOnboarding;
      ViewPager viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // The root cast demands a ConstraintLayout; another root type throws ClassCastException.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btnNextStep,
          constraintLayout6, flNativeAd, binding_includedShimmer, indicatorPageOnboarding,
          viewPagerOnboarding);
    }
    // Converts the id to its resource name for the message; an unnamed id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
