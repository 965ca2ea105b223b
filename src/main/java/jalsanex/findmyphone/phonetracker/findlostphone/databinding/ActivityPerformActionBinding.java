/*
 * Holds direct references to the named views of the activity_perform_action layout, including a
 * nested MyDeviceLytBinding for an included block and a RecyclerView. The inflate methods build
 * the view tree and pass it to bind, and bind can also be called on a tree built elsewhere. bind
 * resolves each id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException carrying that id's resource name. operationRootLytId is not looked up: it
 * is the root view itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Each public field is final and set once by the private constructor, so callers read views from
 * it without any further lookups.
 */
public final class ActivityPerformActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final CardView btnLoginNow;

  @NonNull
  public final ConstraintLayout clLoginLyt;

  @NonNull
  public final ConstraintLayout clThisDevice;

  @NonNull
  public final ConstraintLayout devicesLyt;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView loginTutDes;

  /**
   * A nested binding for an included layout; its inner views are reached through this object's own
   * fields.
   */
  @NonNull
  public final MyDeviceLytBinding mDeviceLyt;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout operationRootLytId;

  @NonNull
  public final RecyclerView remoteDevicesRecyerview;

  @NonNull
  public final TextView selectDeviceId;

  @NonNull
  public final Guideline snackbarGuidlineId;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleId;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPerformActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull CardView btnLoginNow,
      @NonNull ConstraintLayout clLoginLyt, @NonNull ConstraintLayout clThisDevice,
      @NonNull ConstraintLayout devicesLyt, @NonNull FrameLayout frAds, @NonNull CardView headerId,
      @NonNull ImageView imageView8, @NonNull TextView loginTutDes,
      @NonNull MyDeviceLytBinding mDeviceLyt, @NonNull ConstraintLayout operationRootLytId,
      @NonNull RecyclerView remoteDevicesRecyerview, @NonNull TextView selectDeviceId,
      @NonNull Guideline snackbarGuidlineId, @NonNull TextView textView9, @NonNull TextView titleId) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.btnLoginNow = btnLoginNow;
    this.clLoginLyt = clLoginLyt;
    this.clThisDevice = clThisDevice;
    this.devicesLyt = devicesLyt;
    this.frAds = frAds;
    this.headerId = headerId;
    this.imageView8 = imageView8;
    this.loginTutDes = loginTutDes;
    this.mDeviceLyt = mDeviceLyt;
    this.operationRootLytId = operationRootLytId;
    this.remoteDevicesRecyerview = remoteDevicesRecyerview;
    this.selectDeviceId = selectDeviceId;
    this.snackbarGuidlineId = snackbarGuidlineId;
    this.textView9 = textView9;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false builds the tree standalone, with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; parent is supplied only
    // for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_perform_action, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformActionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Order matters for reporting: if btn_login_now and titleId were both absent, the block
      // would be left at btn_login_now and only that id would be named.
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.btn_login_now;
      CardView btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.cl_login_lyt;
      ConstraintLayout clLoginLyt = ViewBindings.findChildViewById(rootView, id);
      if (clLoginLyt == null) {
        break missingId;
      }

      id = R.id.cl_this_device;
      ConstraintLayout clThisDevice = ViewBindings.findChildViewById(rootView, id);
      if (clThisDevice == null) {
        break missingId;
      }

      id = R.id.devices_lyt;
      ConstraintLayout devicesLyt = ViewBindings.findChildViewById(rootView, id);
      if (devicesLyt == null) {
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

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.login_tut_des;
      TextView loginTutDes = ViewBindings.findChildViewById(rootView, id);
      if (loginTutDes == null) {
        break missingId;
      }

      id = R.id.mDeviceLyt;
      // Looked up as a plain View; only its presence is checked here, and its inner views are
      // handled by MyDeviceLytBinding.bind.
      View mDeviceLyt = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceLyt == null) {
        break missingId;
      }
      MyDeviceLytBinding binding_mDeviceLyt = MyDeviceLytBinding.bind(mDeviceLyt);

      // Taken from the root rather than found by id, so no missing-id check applies; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout operationRootLytId = (ConstraintLayout) rootView;

      id = R.id.remote_devices_recyerview;
      RecyclerView remoteDevicesRecyerview = ViewBindings.findChildViewById(rootView, id);
      if (remoteDevicesRecyerview == null) {
        break missingId;
      }

      id = R.id.selectDeviceId;
      TextView selectDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceId == null) {
        break missingId;
      }

      id = R.id.snackbar_guidline_id;
      Guideline snackbarGuidlineId = ViewBindings.findChildViewById(rootView, id);
      if (snackbarGuidlineId == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.titleId;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; rootView is cast again for the private root
      // field.
      return new ActivityPerformActionBinding((ConstraintLayout) rootView, backButtonId, btnLoginNow,
          clLoginLyt, clThisDevice, devicesLyt, frAds, headerId, imageView8, loginTutDes,
          binding_mDeviceLyt, operationRootLytId, remoteDevicesRecyerview, selectDeviceId,
          snackbarGuidlineId, textView9, titleId);
    }
    // id holds the last value assigned before the break, which is the first missing view;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
