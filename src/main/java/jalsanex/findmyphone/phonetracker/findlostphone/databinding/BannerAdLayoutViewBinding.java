/*
 * Gives typed access to the banner_ad_layout_view layout: a FrameLayout container, a
 * ShimmerFrameLayout placeholder and the RelativeLayout root. inflate creates the layout and
 * passes the root to bind. bind looks up the two required children and throws with the missing
 * id's name if either is absent. The root is exposed twice, as getRoot() and as llAds.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class BannerAdLayoutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ShimmerFrameLayout customBannerShimmer;

  /**
   * The same object as rootView. bind takes it straight from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout llAds;

  private BannerAdLayoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ShimmerFrameLayout customBannerShimmer,
      @NonNull RelativeLayout llAds) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.customBannerShimmer = customBannerShimmer;
    this.llAds = llAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. The parent, when given, only
    // supplies layout params until it is added by hand.
    View root = inflater.inflate(R.layout.banner_ad_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdLayoutViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order. A miss breaks out with id still set to the failed id, so the
    // message names that view, for example custom_banner_shimmer when only the shimmer is absent.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.custom_banner_shimmer;
      ShimmerFrameLayout customBannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (customBannerShimmer == null) {
        break missingId;
      }

      // No null check is needed here, because this is the root itself and not a searched child.
      RelativeLayout llAds = (RelativeLayout) rootView;

      return new BannerAdLayoutViewBinding((RelativeLayout) rootView, bannerContainer,
          customBannerShimmer, llAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
