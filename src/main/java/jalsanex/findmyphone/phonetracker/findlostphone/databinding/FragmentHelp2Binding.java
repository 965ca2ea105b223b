/*
 * Wraps the fragment_help2 layout in an object whose final fields point straight at its named
 * child views, so callers never look views up themselves. Either inflate overload builds the tree
 * and passes its root to bind. bind finds the ten required children in a fixed order and wraps the
 * included loading layout in its own binding before calling the private constructor. If any child
 * is missing, bind throws a NullPointerException naming that id, so an instance exists only once
 * every field has been found.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class FragmentHelp2Binding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VslOnboardingNextButton btnNextOnboarding;

  @NonNull
  public final ConstraintLayout buttonLyt;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Typed binding of the included loading layout, built by that layout's own bind rather than kept
   * as a raw View.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding shimmerContainerNative;

  @NonNull
  public final LottieAnimationView swipeAnimation;

  /**
   * ConstraintLayout Group: a visibility change on it applies to every view it references, so the
   * swipe hint can be shown or hidden as one unit.
   */
  @NonNull
  public final Group swipeLyt;

  @NonNull
  public final AppCompatTextView tvHelpDescription1;

  @NonNull
  public final AppCompatTextView tvHelpDescription2;

  @NonNull
  public final AppCompatTextView tvSwipe;

  private FragmentHelp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull VslOnboardingNextButton btnNextOnboarding, @NonNull ConstraintLayout buttonLyt,
      @NonNull AppCompatImageView imageOnboarding, @NonNull FrameLayout nativeAdView,
      @NonNull LoadingCustomNativeAdmobMediaBinding shimmerContainerNative,
      @NonNull LottieAnimationView swipeAnimation, @NonNull Group swipeLyt,
      @NonNull AppCompatTextView tvHelpDescription1, @NonNull AppCompatTextView tvHelpDescription2,
      @NonNull AppCompatTextView tvSwipe) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.buttonLyt = buttonLyt;
    this.imageOnboarding = imageOnboarding;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.swipeAnimation = swipeAnimation;
    this.swipeLyt = swipeLyt;
    this.tvHelpDescription1 = tvHelpDescription1;
    this.tvHelpDescription2 = tvHelpDescription2;
    this.tvSwipe = tvSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree (no parent, no attach), so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from it; attach stays
    // false so the returned view is the layout's own root for bind, and attaching is done by hand
    // below. If attachToParent is true with a null parent, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_help2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelp2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a null result breaks out with id naming the first
    // missing child in this order. For example, a layout lacking swipe_animation passes five
    // checks and reports swipe_animation.
    missingId: {
      id = R.id.btnNextOnboarding;
      VslOnboardingNextButton btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.buttonLyt;
      ConstraintLayout buttonLyt = ViewBindings.findChildViewById(rootView, id);
      if (buttonLyt == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then handed to the included layout's
      // binding class to get the typed field.
      LoadingCustomNativeAdmobMediaBinding binding_shimmerContainerNative = LoadingCustomNativeAdmobMediaBinding.bind(shimmerContainerNative);

      id = R.id.swipe_animation;
      LottieAnimationView swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.swipe_lyt;
      Group swipeLyt = ViewBindings.findChildViewById(rootView, id);
      if (swipeLyt == null) {
        break missingId;
      }

      id = R.id.tv_help_description1;
      AppCompatTextView tvHelpDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_help_description2;
      AppCompatTextView tvHelpDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_swipe;
      AppCompatTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new FragmentHelp2Binding((ConstraintLayout) rootView, btnNextOnboarding, buttonLyt,
          imageOnboarding, nativeAdView, binding_shimmerContainerNative, swipeAnimation, swipeLyt,
          tvHelpDescription1, tvHelpDescription2, tvSwipe);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
