/*
 * Binds the layout_native_full_splash layout, a FrameLayout root holding an ad container, a
 * shimmer placeholder, a skip-ad text and a plain view. The inflate overloads hand the detached
 * root to bind. bind requires all four children and throws a NullPointerException with the first
 * missing id's resource name.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class LayoutNativeFullSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView txtSkipAd;

  /**
   * Typed as plain View, so any view class with id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private LayoutNativeFullSplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdView, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull TextView txtSkipAd, @NonNull View view1) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.txtSkipAd = txtSkipAd;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeFullSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeFullSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the FrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_native_full_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeFullSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      // The child found under this id must be a ShimmerFrameLayout from the Facebook shimmer
      // library for the assignment to hold.
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.txtSkipAd;
      TextView txtSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipAd == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This cast requires the root to be a FrameLayout; the four child lookups have already
      // passed.
      return new LayoutNativeFullSplashBinding((FrameLayout) rootView, nativeAdView,
          shimmerContainerNative, txtSkipAd, view1);
    }
    // id names the lookup that returned null, the one just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
