/*
 * Binds the fragment_onboarding_full_screen_ad layout, which contains two includes: a whole
 * onboarding default layout and a loading layout from the ads library. inflate builds the tree and
 * passes it to bind. bind finds each child in order and binds the nested onboarding layout through
 * FragmentOnboardingDefaultBinding.bind. A child missing inside that include therefore throws from
 * the nested bind, naming the inner id, before nativeAdView is checked.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LoadingNativeFreeSizeBinding;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class FragmentOnboardingFullScreenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View-level calls such as click listeners or visibility changes
   * are available without a cast.
   */
  @NonNull
  public final View btnSkip;

  /**
   * Nested binding giving typed access to the included onboarding layout's seven children.
   */
  @NonNull
  public final FragmentOnboardingDefaultBinding fullScreenDefaultView;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Binding type taken from the ads library's databinding package rather than this app's.
   */
  @NonNull
  public final LoadingNativeFreeSizeBinding shimmerContainerNative;

  private FragmentOnboardingFullScreenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnSkip,
      @NonNull FragmentOnboardingDefaultBinding fullScreenDefaultView,
      @NonNull FrameLayout nativeAdView,
      @NonNull LoadingNativeFreeSizeBinding shimmerContainerNative) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.fullScreenDefaultView = fullScreenDefaultView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind always receives this layout's root; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_onboarding_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFullScreenAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing child, such as
    // btnSkip if the first check fails.
    missingId: {
      id = R.id.btnSkip;
      View btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fullScreenDefaultView;
      View fullScreenDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenDefaultView == null) {
        break missingId;
      }
      // Binding the include applies all seven of the default layout's checks and its
      // ConstraintLayout cast to this child.
      FragmentOnboardingDefaultBinding binding_fullScreenDefaultView = FragmentOnboardingDefaultBinding.bind(fullScreenDefaultView);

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
      LoadingNativeFreeSizeBinding binding_shimmerContainerNative = LoadingNativeFreeSizeBinding.bind(shimmerContainerNative);

      return new FragmentOnboardingFullScreenAdBinding((ConstraintLayout) rootView, btnSkip,
          binding_fullScreenDefaultView, nativeAdView, binding_shimmerContainerNative);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
