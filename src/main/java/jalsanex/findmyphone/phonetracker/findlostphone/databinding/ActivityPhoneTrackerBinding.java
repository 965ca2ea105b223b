/*
 * Gives typed access to the views of the activity_phone_tracker layout: header, text and image
 * views, two LinearLayout panels, a RecyclerView and an included block. The inflate methods create
 * the tree and hand it to bind, which can also be called directly on a tree that already exists.
 * bind checks each required id in turn and throws a NullPointerException with the resource name of
 * the first one it cannot find, so a returned binding has every field set. The included block is
 * exposed as its own MyDeviceLytBinding rather than as a view.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Fields are public and final; each is filled once in the private constructor and never
 * reassigned.
 */
public final class ActivityPhoneTrackerBinding implements ViewBinding {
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
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView loginTutDes;

  /**
   * A nested binding, not a view; the included layout's inner views are reached through its own
   * fields.
   */
  @NonNull
  public final MyDeviceLytBinding mDeviceLyt;

  @NonNull
  public final LinearLayout noRecord;

  @NonNull
  public final RecyclerView rvDevicesList;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final CardView topHeader;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Private, so construction goes through bind, which checks every view first.
   */
  private ActivityPhoneTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull CardView btnLoginNow,
      @NonNull ConstraintLayout clLoginLyt, @NonNull ConstraintLayout clThisDevice,
      @NonNull FrameLayout frAds, @NonNull ImageView imageView8, @NonNull LinearLayout loadingLay,
      @NonNull TextView loginTutDes, @NonNull MyDeviceLytBinding mDeviceLyt,
      @NonNull LinearLayout noRecord, @NonNull RecyclerView rvDevicesList,
      @NonNull TextView textView9, @NonNull CardView topHeader, @NonNull TextView tvHeading,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.btnLoginNow = btnLoginNow;
    this.clLoginLyt = clLoginLyt;
    this.clThisDevice = clThisDevice;
    this.frAds = frAds;
    this.imageView8 = imageView8;
    this.loadingLay = loadingLay;
    this.loginTutDes = loginTutDes;
    this.mDeviceLyt = mDeviceLyt;
    this.noRecord = noRecord;
    this.rvDevicesList = rvDevicesList;
    this.textView9 = textView9;
    this.topHeader = topHeader;
    this.tvHeading = tvHeading;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root comes back; parent, when given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.activity_phone_tracker, parent, false);
    // addView is called on parent here, so callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneTrackerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups follow this order; if loadingLay and tv_no_record were both missing, only
      // loadingLay would be reported, because the block is left at the first failure.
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

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.login_tut_des;
      TextView loginTutDes = ViewBindings.findChildViewById(rootView, id);
      if (loginTutDes == null) {
        break missingId;
      }

      id = R.id.mDeviceLyt;
      // Only the included root is checked here; MyDeviceLytBinding.bind deals with the views
      // inside it.
      View mDeviceLyt = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceLyt == null) {
        break missingId;
      }
      MyDeviceLytBinding binding_mDeviceLyt = MyDeviceLytBinding.bind(mDeviceLyt);

      id = R.id.noRecord;
      LinearLayout noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.rvDevicesList;
      RecyclerView rvDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevicesList == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.top_header;
      CardView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityPhoneTrackerBinding((ConstraintLayout) rootView, backButtonId, btnLoginNow,
          clLoginLyt, clThisDevice, frAds, imageView8, loadingLay, loginTutDes,
          binding_mDeviceLyt, noRecord, rvDevicesList, textView9, topHeader, tvHeading, tvNoRecord);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
