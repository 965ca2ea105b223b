/*
 * Binds the itemview_phone_tracker_device layout, a CardView root with fifteen required
 * descendants, to typed fields. These include pairs of text and icon views and a nested CardView
 * with a TextView. inflate builds the tree and passes its root to bind. bind checks each
 * descendant in a fixed order and only then constructs the binding, so every field is non-null.
 * itemView is the root itself, obtained by a cast.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemviewPhoneTrackerDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as itemView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTvD1;

  /**
   * Typed as CardView, not a button; the view with this ID must be a CardView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CardView appCompatButton;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView currentDevice;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView imvBattery;

  @NonNull
  public final ImageView imvLastSeen;

  @NonNull
  public final ImageView imvNearBy;

  @NonNull
  public final ImageView imvNearByWifi;

  /**
   * The root card itself; bind sets it by casting rootView instead of searching for an ID.
   */
  @NonNull
  public final CardView itemView;

  @NonNull
  public final TextView lastseenTvD1;

  @NonNull
  public final TextView nameTvD1;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView wifiTvD1;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemviewPhoneTrackerDeviceBinding(@NonNull CardView rootView,
      @NonNull TextView addressTvD1, @NonNull CardView appCompatButton, @NonNull TextView buttonTv,
      @NonNull CardView cardView5, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView currentDevice, @NonNull ImageView deviceIcon,
      @NonNull ImageView imvBattery, @NonNull ImageView imvLastSeen, @NonNull ImageView imvNearBy,
      @NonNull ImageView imvNearByWifi, @NonNull CardView itemView,
      @NonNull TextView lastseenTvD1, @NonNull TextView nameTvD1, @NonNull TextView tvBattery,
      @NonNull TextView wifiTvD1) {
    this.rootView = rootView;
    this.addressTvD1 = addressTvD1;
    this.appCompatButton = appCompatButton;
    this.buttonTv = buttonTv;
    this.cardView5 = cardView5;
    this.constraintLayout8 = constraintLayout8;
    this.currentDevice = currentDevice;
    this.deviceIcon = deviceIcon;
    this.imvBattery = imvBattery;
    this.imvLastSeen = imvLastSeen;
    this.imvNearBy = imvNearBy;
    this.imvNearByWifi = imvNearByWifi;
    this.itemView = itemView;
    this.lastseenTvD1 = lastseenTvD1;
    this.nameTvD1 = nameTvD1;
    this.tvBattery = tvBattery;
    this.wifiTvD1 = wifiTvD1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view detached and its root layout attributes unresolved
   * against a container.
   */
  @NonNull
  public static ItemviewPhoneTrackerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemviewPhoneTrackerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout parameters, and addView
    // performs any attach separately.
    View root = inflater.inflate(R.layout.itemview_phone_tracker_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fifteen descendants of rootView one by one, leaving the labeled block at the
   * first that is missing.
   */
  @NonNull
  public static ItemviewPhoneTrackerDeviceBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still holds the last ID tried, which
    // identifies the missing view.
    int id;
    missingId: {
      id = R.id.addressTvD1;
      TextView addressTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTvD1 == null) {
        break missingId;
      }

      id = R.id.appCompatButton;
      CardView appCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton == null) {
        break missingId;
      }

      id = R.id.button_tv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.currentDevice;
      TextView currentDevice = ViewBindings.findChildViewById(rootView, id);
      if (currentDevice == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.imvBattery;
      ImageView imvBattery = ViewBindings.findChildViewById(rootView, id);
      if (imvBattery == null) {
        break missingId;
      }

      id = R.id.imvLastSeen;
      ImageView imvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (imvLastSeen == null) {
        break missingId;
      }

      id = R.id.imvNearBy;
      ImageView imvNearBy = ViewBindings.findChildViewById(rootView, id);
      if (imvNearBy == null) {
        break missingId;
      }

      id = R.id.imvNearByWifi;
      ImageView imvNearByWifi = ViewBindings.findChildViewById(rootView, id);
      if (imvNearByWifi == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is the card; a root of another type throws
      // ClassCastException here.
      CardView itemView = (CardView) rootView;

      id = R.id.lastseenTvD1;
      TextView lastseenTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (lastseenTvD1 == null) {
        break missingId;
      }

      id = R.id.nameTvD1;
      TextView nameTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTvD1 == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.wifiTvD1;
      TextView wifiTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvD1 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView fills both the private root field and
      // the public itemView field.
      return new ItemviewPhoneTrackerDeviceBinding((CardView) rootView, addressTvD1, appCompatButton,
          buttonTv, cardView5, constraintLayout8, currentDevice, deviceIcon, imvBattery,
          imvLastSeen, imvNearBy, imvNearByWifi, itemView, lastseenTvD1, nameTvD1, tvBattery,
          wifiTvD1);
    }
    // Reached only by a break. For example, if only wifiTvD1 is missing, every earlier lookup
    // succeeds, id ends as R.id.wifiTvD1, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
