package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Holds typed references to the views of R.layout.my_device_lyt (a device's name, battery and
 * address), included by the remote-action, last-try and phone-tracker screens.
 */
public final class MyDeviceLytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTvD1;

  @NonNull
  public final ImageView imvBattery;

  @NonNull
  public final TextView nameTvD1;

  @NonNull
  public final TextView tvBattery;

  private MyDeviceLytBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTvD1,
      @NonNull ImageView imvBattery, @NonNull TextView nameTvD1, @NonNull TextView tvBattery) {
    this.rootView = rootView;
    this.addressTvD1 = addressTvD1;
    this.imvBattery = imvBattery;
    this.nameTvD1 = nameTvD1;
    this.tvBattery = tvBattery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeviceLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeviceLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_device_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeviceLytBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressTvD1;
      TextView addressTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTvD1 == null) {
        break missingId;
      }

      id = R.id.imvBattery;
      ImageView imvBattery = ViewBindings.findChildViewById(rootView, id);
      if (imvBattery == null) {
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

      return new MyDeviceLytBinding((ConstraintLayout) rootView, addressTvD1, imvBattery, nameTvD1,
          tvBattery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
