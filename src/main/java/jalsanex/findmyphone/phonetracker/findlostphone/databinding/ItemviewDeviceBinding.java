/*
 * Binds the itemview_device layout, a CardView root, to typed fields for the root and twelve child
 * views, so callers can fill text and icons without searching the tree again. inflate builds the
 * view tree and hands its root to bind, or a caller can pass an already inflated root straight to
 * bind. bind resolves every child before it calls the constructor, so a finished instance never
 * holds a null field. A missing child instead aborts with an exception that names its resource ID.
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

public final class ItemviewDeviceBinding implements ViewBinding {
  /**
   * Top of the inflated tree and returned by getRoot; bind stores the same object in itemDevice.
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
  public final ImageView imvBattery;

  @NonNull
  public final ImageView imvNearBy;

  @NonNull
  public final ImageView imvOpenDevice;

  /**
   * The root card itself rather than a descendant; bind fills it by casting rootView, so no ID
   * lookup is done for it.
   */
  @NonNull
  public final CardView itemDevice;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final TextView nameTvD1;

  @NonNull
  public final TextView tvBattery;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemviewDeviceBinding(@NonNull CardView rootView, @NonNull TextView addressTvD1,
      @NonNull View bottomLine, @NonNull CardView cardView5,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView currentDevice,
      @NonNull ImageView deviceIcon, @NonNull ImageView imvBattery, @NonNull ImageView imvNearBy,
      @NonNull ImageView imvOpenDevice, @NonNull CardView itemDevice,
      @NonNull LinearLayout llDeviceName, @NonNull TextView nameTvD1, @NonNull TextView tvBattery) {
    this.rootView = rootView;
    this.addressTvD1 = addressTvD1;
    this.bottomLine = bottomLine;
    this.cardView5 = cardView5;
    this.constraintLayout8 = constraintLayout8;
    this.currentDevice = currentDevice;
    this.deviceIcon = deviceIcon;
    this.imvBattery = imvBattery;
    this.imvNearBy = imvNearBy;
    this.imvOpenDevice = imvOpenDevice;
    this.itemDevice = itemDevice;
    this.llDeviceName = llDeviceName;
    this.nameTvD1 = nameTvD1;
    this.tvBattery = tvBattery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view stays detached and its root layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ItemviewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemviewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.itemview_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the same root that now sits in the parent.
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView in a fixed order inside the labeled block, and
   * breaks out at the first one that is absent.
   */
  @NonNull
  public static ItemviewDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID just tried, which
    // names the missing view.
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

      id = R.id.imvBattery;
      ImageView imvBattery = ViewBindings.findChildViewById(rootView, id);
      if (imvBattery == null) {
        break missingId;
      }

      id = R.id.imvNearBy;
      ImageView imvNearBy = ViewBindings.findChildViewById(rootView, id);
      if (imvNearBy == null) {
        break missingId;
      }

      id = R.id.imvOpenDevice;
      ImageView imvOpenDevice = ViewBindings.findChildViewById(rootView, id);
      if (imvOpenDevice == null) {
        break missingId;
      }

      // The root is the item card, so it is cast instead of searched; a root that is not a
      // CardView throws ClassCastException here, before the later lookups run.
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

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      return new ItemviewDeviceBinding((CardView) rootView, addressTvD1, bottomLine, cardView5,
          constraintLayout8, currentDevice, deviceIcon, imvBattery, imvNearBy, imvOpenDevice,
          itemDevice, llDeviceName, nameTvD1, tvBattery);
    }
    // Reached only through a break. For example, if bottom_line is absent, id still holds
    // R.id.bottom_line, getResourceName gives its package:type/entry name, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
