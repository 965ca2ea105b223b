/*
 * Gives typed access to the seven required children of the fragment_help3 layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves each child by id in
 * declaration order, turns the included loading layout into its own binding, and builds the
 * instance only when nothing is missing. Otherwise it throws a NullPointerException that names the
 * first absent id.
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

public final class FragmentHelp3Binding implements ViewBinding {
  /**
   * Private root view; getRoot is the only way out, and bind requires it to be a ConstraintLayout.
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
   * Binding object for the included loading layout, obtained by binding the include's root view
   * rather than storing it directly.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding shimmerContainerNative;

  @NonNull
  public final AppCompatTextView tvHelpDescription1;

  @NonNull
  public final AppCompatTextView tvHelpDescription2;

  private FragmentHelp3Binding(@NonNull ConstraintLayout rootView,
      @NonNull VslOnboardingNextButton btnNextOnboarding, @NonNull ConstraintLayout buttonLyt,
      @NonNull AppCompatImageView imageOnboarding, @NonNull FrameLayout nativeAdView,
      @NonNull LoadingCustomNativeAdmobMediaBinding shimmerContainerNative,
      @NonNull AppCompatTextView tvHelpDescription1,
      @NonNull AppCompatTextView tvHelpDescription2) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.buttonLyt = buttonLyt;
    this.imageOnboarding = imageOnboarding;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvHelpDescription1 = tvHelpDescription1;
    this.tvHelpDescription2 = tvHelpDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so nothing is attached until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns this layout's root for bind; the manual addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelp3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set just before each lookup, breaking out of this block leaves it holding the
    // id of the child that failed. With tv_help_description2 missing, the first six checks pass
    // and that id is reported.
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
      // The raw include root is converted into its layout's binding here, and only that binding is
      // passed to the constructor.
      LoadingCustomNativeAdmobMediaBinding binding_shimmerContainerNative = LoadingCustomNativeAdmobMediaBinding.bind(shimmerContainerNative);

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

      // Every lookup succeeded; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new FragmentHelp3Binding((ConstraintLayout) rootView, btnNextOnboarding, buttonLyt,
          imageOnboarding, nativeAdView, binding_shimmerContainerNative, tvHelpDescription1,
          tvHelpDescription2);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
