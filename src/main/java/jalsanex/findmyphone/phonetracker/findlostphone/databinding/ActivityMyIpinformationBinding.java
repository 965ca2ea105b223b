/*
 * Binds the views of the activity_my_ipinformation layout to typed final fields: a
 * ConstraintLayout root plus twenty-five required children, most of them text views and image
 * views. Callers get an instance by inflating the layout through one of the two inflate overloads,
 * or by calling bind on a tree that already exists; inflating always finishes by calling bind.
 * bind searches the root for each view in a fixed sequence and calls the private constructor only
 * if none is missing, so every field of a returned binding is non-null. The first absent view
 * stops the search and raises an exception carrying that view's resource name.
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

public final class ActivityMyIpinformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  /**
   * This and the other copy and share image views are all required by bind, so a layout variant
   * lacking any one of them cannot be bound at all.
   */
  @NonNull
  public final ImageView imvExternalIpv4Copy;

  @NonNull
  public final ImageView imvExternalIpv4Share;

  @NonNull
  public final ImageView imvIpv4Copy;

  @NonNull
  public final ImageView imvIpv4Share;

  @NonNull
  public final ImageView imvIpv6Copy;

  @NonNull
  public final ImageView imvIpv6Share;

  @NonNull
  public final ImageView imvMacAddressCopy;

  @NonNull
  public final ImageView imvMacAddressShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvExternalIpv4;

  /**
   * The six tv_head views are looked up one after another in bind; if several are missing, only
   * the lowest-numbered one is named in the error.
   */
  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvHead3;

  @NonNull
  public final TextView tvHead4;

  @NonNull
  public final TextView tvHead5;

  @NonNull
  public final TextView tvHead6;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvIpv4;

  @NonNull
  public final TextView tvIpv6;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private so that only bind creates instances, and it does so only after checking all twenty-six
   * arguments, the root included, for presence.
   */
  private ActivityMyIpinformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerLine, @NonNull FrameLayout frAds, @NonNull CardView headerId,
      @NonNull ImageView imvExternalIpv4Copy, @NonNull ImageView imvExternalIpv4Share,
      @NonNull ImageView imvIpv4Copy, @NonNull ImageView imvIpv4Share,
      @NonNull ImageView imvIpv6Copy, @NonNull ImageView imvIpv6Share,
      @NonNull ImageView imvMacAddressCopy, @NonNull ImageView imvMacAddressShare,
      @NonNull ImageView ivBack, @NonNull TextView tvDeviceName, @NonNull TextView tvExternalIpv4,
      @NonNull TextView tvHead1, @NonNull TextView tvHead2, @NonNull TextView tvHead3,
      @NonNull TextView tvHead4, @NonNull TextView tvHead5, @NonNull TextView tvHead6,
      @NonNull TextView tvHeading, @NonNull TextView tvIpv4, @NonNull TextView tvIpv6,
      @NonNull TextView tvMacAddress, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.frAds = frAds;
    this.headerId = headerId;
    this.imvExternalIpv4Copy = imvExternalIpv4Copy;
    this.imvExternalIpv4Share = imvExternalIpv4Share;
    this.imvIpv4Copy = imvIpv4Copy;
    this.imvIpv4Share = imvIpv4Share;
    this.imvIpv6Copy = imvIpv6Copy;
    this.imvIpv6Share = imvIpv6Share;
    this.imvMacAddressCopy = imvMacAddressCopy;
    this.imvMacAddressShare = imvMacAddressShare;
    this.ivBack = ivBack;
    this.tvDeviceName = tvDeviceName;
    this.tvExternalIpv4 = tvExternalIpv4;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
    this.tvHead3 = tvHead3;
    this.tvHead4 = tvHead4;
    this.tvHead5 = tvHead5;
    this.tvHead6 = tvHead6;
    this.tvHeading = tvHeading;
    this.tvIpv4 = tvIpv4;
    this.tvIpv6 = tvIpv6;
    this.tvMacAddress = tvMacAddress;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIpinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIpinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false in this call so the inflater returns the layout's own root, not the
    // parent; the parent, if any, is used only to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_ipinformation, parent, false);
    // Attaching here rather than in the inflater keeps bind's input the same in both cases. It
    // requires a non-null parent whenever the flag is true, as addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIpinformationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Falling out of this labeled block is the only route to the throw at its end; success returns
    // from inside.
    missingId: {
      id = R.id.banner_line;
      // Every lookup below follows the same pattern: record the id, search under rootView, and
      // break on null, so later views are never searched once one is missing.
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

      id = R.id.imvExternalIpv4Copy;
      ImageView imvExternalIpv4Copy = ViewBindings.findChildViewById(rootView, id);
      if (imvExternalIpv4Copy == null) {
        break missingId;
      }

      id = R.id.imvExternalIpv4Share;
      ImageView imvExternalIpv4Share = ViewBindings.findChildViewById(rootView, id);
      if (imvExternalIpv4Share == null) {
        break missingId;
      }

      id = R.id.imvIpv4Copy;
      ImageView imvIpv4Copy = ViewBindings.findChildViewById(rootView, id);
      if (imvIpv4Copy == null) {
        break missingId;
      }

      id = R.id.imvIpv4Share;
      ImageView imvIpv4Share = ViewBindings.findChildViewById(rootView, id);
      if (imvIpv4Share == null) {
        break missingId;
      }

      id = R.id.imvIpv6Copy;
      ImageView imvIpv6Copy = ViewBindings.findChildViewById(rootView, id);
      if (imvIpv6Copy == null) {
        break missingId;
      }

      id = R.id.imvIpv6Share;
      ImageView imvIpv6Share = ViewBindings.findChildViewById(rootView, id);
      if (imvIpv6Share == null) {
        break missingId;
      }

      id = R.id.imvMacAddressCopy;
      ImageView imvMacAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvMacAddressCopy == null) {
        break missingId;
      }

      id = R.id.imvMacAddressShare;
      ImageView imvMacAddressShare = ViewBindings.findChildViewById(rootView, id);
      if (imvMacAddressShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_externalIpv4;
      TextView tvExternalIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalIpv4 == null) {
        break missingId;
      }

      // Example: if tv_head3 is missing, tv_head1 and tv_head2 are found, the break happens with
      // id equal to R.id.tv_head3, and tv_head4 onward are never searched.
      id = R.id.tv_head1;
      TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_head3;
      TextView tvHead3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead3 == null) {
        break missingId;
      }

      id = R.id.tv_head4;
      TextView tvHead4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead4 == null) {
        break missingId;
      }

      id = R.id.tv_head5;
      TextView tvHead5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead5 == null) {
        break missingId;
      }

      id = R.id.tv_head6;
      TextView tvHead6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead6 == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_ipv4;
      TextView tvIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpv4 == null) {
        break missingId;
      }

      id = R.id.tv_ipv6;
      TextView tvIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpv6 == null) {
        break missingId;
      }

      id = R.id.tvMacAddress;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityMyIpinformationBinding((ConstraintLayout) rootView, bannerLine, frAds,
          headerId, imvExternalIpv4Copy, imvExternalIpv4Share, imvIpv4Copy, imvIpv4Share,
          imvIpv6Copy, imvIpv6Share, imvMacAddressCopy, imvMacAddressShare, ivBack, tvDeviceName,
          tvExternalIpv4, tvHead1, tvHead2, tvHead3, tvHead4, tvHead5, tvHead6, tvHeading, tvIpv4,
          tvIpv6, tvMacAddress, tvWifiName);
    }
    // Turns the stored id into a full resource name so the message identifies the view, for
    // example ending in id/tvWifiName if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
