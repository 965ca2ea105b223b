/*
 * Binds the activity_location_permission layout and exposes its pager, tab indicator, next button,
 * ad container and included shimmer view as typed fields. inflate builds the view tree and passes
 * its root to bind. bind checks seven ids in a fixed order and wraps the includeShimmer view in a
 * LoadingCustomNativeAdmobMediaBinding. The first id not found ends bind with a
 * NullPointerException naming that resource; otherwise the root is cast to ConstraintLayout and
 * stored with the children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView headtxt;

  /**
   * A nested binding rather than a View, so the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull FrameLayout flAdNative,
      @NonNull ImageView headtxt, @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer,
      @NonNull TabLayout pageIndicator, @NonNull TextView textView5, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flAdNative = flAdNative;
    this.headtxt = headtxt;
    this.includeShimmer = includeShimmer;
    this.pageIndicator = pageIndicator;
    this.textView5 = textView5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // the parent, if any, only supplies layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break anywhere inside this labeled block skips the constructor and lands on the exception,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_next;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.headtxt;
      ImageView headtxt = ViewBindings.findChildViewById(rootView, id);
      if (headtxt == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Fetched as a plain View because the typed wrapper is built from it on the next line.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The wrapper is built before the remaining lookups, so it is created even when
      // pageIndicator, textView5 or viewPager turns out to be missing.
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityLocationPermissionBinding((ConstraintLayout) rootView, btnNext, flAdNative,
          headtxt, binding_includeShimmer, pageIndicator, textView5, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // viewPager gives a message ending in ":id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
