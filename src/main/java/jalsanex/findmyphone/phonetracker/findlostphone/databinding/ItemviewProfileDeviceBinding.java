/*
 * Binds the itemview_profile_device layout, a CardView root with nine required descendants, to
 * typed fields. inflate creates the tree and passes its root to bind. bind checks each descendant
 * in a fixed order, builds the binding only when all are present, and otherwise throws with the
 * name of the first missing ID. itemDevice is the root itself, obtained by a cast.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemviewProfileDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as itemDevice.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTvD1;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView currentDevice;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView imvNearBy;

  /**
   * The root card rather than a child; bind sets it by casting rootView, so it needs no ID lookup.
   */
  @NonNull
  public final CardView itemDevice;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final TextView nameTvD1;

  /**
   * Private, so instances come only from bind, once every lookup has returned non-null.
   */
  private ItemviewProfileDeviceBinding(@NonNull CardView rootView, @NonNull TextView addressTvD1,
      @NonNull View bottomLine, @NonNull CardView cardView5,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView currentDevice,
      @NonNull ImageView deviceIcon, @NonNull ImageView imvNearBy, @NonNull CardView itemDevice,
      @NonNull LinearLayout llDeviceName, @NonNull TextView nameTvD1) {
    this.rootView = rootView;
    this.addressTvD1 = addressTvD1;
    this.bottomLine = bottomLine;
    this.cardView5 = cardView5;
    this.constraintLayout8 = constraintLayout8;
    this.currentDevice = currentDevice;
    this.deviceIcon = deviceIcon;
    this.imvNearBy = imvNearBy;
    this.itemDevice = itemDevice;
    this.llDeviceName = llDeviceName;
    this.nameTvD1 = nameTvD1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and its root layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ItemviewProfileDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemviewProfileDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and addView below
    // attaches on request.
    View root = inflater.inflate(R.layout.itemview_profile_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required ID in a fixed order; the first miss leaves
   * the labeled block.
   */
  @NonNull
  public static ItemviewProfileDeviceBinding bind(@NonNull View rootView) {
    // Lives outside the block so that after a break it names the ID that failed.
    int id;
    missingId: {
      id = R.id.addressTvD1;
      TextView addressTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTvD1 == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.imvNearBy;
      ImageView imvNearBy = ViewBindings.findChildViewById(rootView, id);
      if (imvNearBy == null) {
        break missingId;
      }

      // The root is this card, so it is cast instead of searched; a root of another type throws
      // ClassCastException before the last two lookups.
      CardView itemDevice = (CardView) rootView;

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.nameTvD1;
      TextView nameTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTvD1 == null) {
        break missingId;
      }

      return new ItemviewProfileDeviceBinding((CardView) rootView, addressTvD1, bottomLine,
          cardView5, constraintLayout8, currentDevice, deviceIcon, imvNearBy, itemDevice,
          llDeviceName, nameTvD1);
    }
    // Reached only by a break. For example, if ll_device_name is absent, the seven earlier lookups
    // and the cast have succeeded, id holds R.id.ll_device_name, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
