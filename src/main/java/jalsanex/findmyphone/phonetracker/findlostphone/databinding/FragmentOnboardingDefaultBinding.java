/*
 * Binds the fragment_onboarding_default layout's seven required children, including an ad
 * container and an included loading layout, into final typed fields. Callers either inflate the
 * layout through one of the inflate overloads or hand an existing tree to bind. bind checks the
 * children in order and throws a NullPointerException naming the first missing id.
 * FragmentOnboardingFullScreenAdBinding also calls this bind on its included
 * fullScreenDefaultView, so that include's root must satisfy the same checks and be a
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class FragmentOnboardingDefaultBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VslOnboardingNextButton btnNextOnboarding;

  @NonNull
  public final ConstraintLayout buttonLyt;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  /**
   * Binding for the layout included under the includedShimmer id, produced by binding that
   * include's root view.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includedShimmer;

  @NonNull
  public final AppCompatTextView tvHelpDescription1;

  @NonNull
  public final AppCompatTextView tvHelpDescription2;

  private FragmentOnboardingDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull VslOnboardingNextButton btnNextOnboarding, @NonNull ConstraintLayout buttonLyt,
      @NonNull FrameLayout flNativeAd, @NonNull AppCompatImageView imageOnboarding,
      @NonNull LoadingCustomNativeAdmobMediaBinding includedShimmer,
      @NonNull AppCompatTextView tvHelpDescription1,
      @NonNull AppCompatTextView tvHelpDescription2) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.buttonLyt = buttonLyt;
    this.flNativeAd = flNativeAd;
    this.imageOnboarding = imageOnboarding;
    this.includedShimmer = includedShimmer;
    this.tvHelpDescription1 = tvHelpDescription1;
    this.tvHelpDescription2 = tvHelpDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the returned view is this layout's root; attaching happens below
    // and fails with NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_onboarding_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so on a null result the block is left with id naming the
    // failed child. For example, a tree lacking fl_native_ad fails on the third check.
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

      id = R.id.fl_native_ad;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.includedShimmer;
      View includedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmer == null) {
        break missingId;
      }
      // Turns the include's root into the included layout's binding, which is what the constructor
      // stores.
      LoadingCustomNativeAdmobMediaBinding binding_includedShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includedShimmer);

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

      // Only reached when all seven children exist; a root of another type makes this cast throw
      // ClassCastException, including when this is called on the full-screen layout's include.
      return new FragmentOnboardingDefaultBinding((ConstraintLayout) rootView, btnNextOnboarding,
          buttonLyt, flNativeAd, imageOnboarding, binding_includedShimmer, tvHelpDescription1,
          tvHelpDescription2);
    }
    // Resource name of the missing id, so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
