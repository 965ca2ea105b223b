/*
 * Binds the activity_last_try layout: inflate builds the view tree, bind resolves 23 child views
 * by id, and the private constructor stores them with the root in public final fields. Lookups run
 * in a fixed order and stop at the first id that is not found, which is reported through a
 * NullPointerException naming that resource. The mDeviceLyt include is wrapped in a
 * MyDeviceLytBinding. operationRootLytId is not looked up at all but is set to the root itself, so
 * the root must be a ConstraintLayout.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityLastTryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final CardView bb;

  @NonNull
  public final CardView btnLoginNow;

  @NonNull
  public final CardView cc;

  @NonNull
  public final ConstraintLayout clLoginLyt;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final ConstraintLayout deviceInfoLyt;

  @NonNull
  public final RecyclerView deviceRv;

  @NonNull
  public final ConstraintLayout devicesLyt;

  @NonNull
  public final EditText enterCustomMessage;

  @NonNull
  public final EditText enterPhoneNumber;

  @NonNull
  public final TextView entercontatcNumber;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout llCallInfo;

  @NonNull
  public final LinearLayout llMsgInfo;

  @NonNull
  public final TextView loginTutDes;

  /**
   * Nested binding for the included device layout; its child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final MyDeviceLytBinding mDeviceLyt;

  /**
   * Refers to the same object as rootView: bind assigns the cast root here instead of searching
   * for an id, so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout operationRootLytId;

  /**
   * A Guideline is a zero-size helper that ConstraintLayout uses to position other views; it is
   * still bound here and must exist in the layout like any other child.
   */
  @NonNull
  public final Guideline snackbarGuidlineId;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView tvHeading;

  private ActivityLastTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull CardView bb, @NonNull CardView btnLoginNow,
      @NonNull CardView cc, @NonNull ConstraintLayout clLoginLyt, @NonNull TextView customMessage,
      @NonNull ConstraintLayout deviceInfoLyt, @NonNull RecyclerView deviceRv,
      @NonNull ConstraintLayout devicesLyt, @NonNull EditText enterCustomMessage,
      @NonNull EditText enterPhoneNumber, @NonNull TextView entercontatcNumber,
      @NonNull FrameLayout frAds, @NonNull CardView headerId, @NonNull ImageView imageView8,
      @NonNull LinearLayout llCallInfo, @NonNull LinearLayout llMsgInfo,
      @NonNull TextView loginTutDes, @NonNull MyDeviceLytBinding mDeviceLyt,
      @NonNull ConstraintLayout operationRootLytId, @NonNull Guideline snackbarGuidlineId,
      @NonNull TextView textView9, @NonNull TextView ttt, @NonNull TextView tvHeading) {
    // Only bind calls this constructor, and only after every lookup has returned non-null, so each
    // field is set exactly once with a checked value.
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.bb = bb;
    this.btnLoginNow = btnLoginNow;
    this.cc = cc;
    this.clLoginLyt = clLoginLyt;
    this.customMessage = customMessage;
    this.deviceInfoLyt = deviceInfoLyt;
    this.deviceRv = deviceRv;
    this.devicesLyt = devicesLyt;
    this.enterCustomMessage = enterCustomMessage;
    this.enterPhoneNumber = enterPhoneNumber;
    this.entercontatcNumber = entercontatcNumber;
    this.frAds = frAds;
    this.headerId = headerId;
    this.imageView8 = imageView8;
    this.llCallInfo = llCallInfo;
    this.llMsgInfo = llMsgInfo;
    this.loginTutDes = loginTutDes;
    this.mDeviceLyt = mDeviceLyt;
    this.operationRootLytId = operationRootLytId;
    this.snackbarGuidlineId = snackbarGuidlineId;
    this.textView9 = textView9;
    this.ttt = ttt;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, the view to pass to setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityLastTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself; parent, when
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_last_try, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. With attachToParent false the parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastTryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break below jumps past the constructor call to the exception at the end of the method,
    // with id naming the view that failed.
    missingId: {
      // Order only affects the error message: when several views are absent, the exception names
      // the first one in this sequence.
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.bb;
      CardView bb = ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.btn_login_now;
      CardView btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.cc;
      CardView cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.cl_login_lyt;
      ConstraintLayout clLoginLyt = ViewBindings.findChildViewById(rootView, id);
      if (clLoginLyt == null) {
        break missingId;
      }

      id = R.id.customMessage;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.device_info_lyt;
      ConstraintLayout deviceInfoLyt = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLyt == null) {
        break missingId;
      }

      id = R.id.deviceRv;
      RecyclerView deviceRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceRv == null) {
        break missingId;
      }

      id = R.id.devices_lyt;
      ConstraintLayout devicesLyt = ViewBindings.findChildViewById(rootView, id);
      if (devicesLyt == null) {
        break missingId;
      }

      id = R.id.enterCustomMessage;
      EditText enterCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterCustomMessage == null) {
        break missingId;
      }

      id = R.id.enterPhoneNumber;
      EditText enterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.entercontatcNumber;
      TextView entercontatcNumber = ViewBindings.findChildViewById(rootView, id);
      if (entercontatcNumber == null) {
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

      id = R.id.ll_call_info;
      LinearLayout llCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCallInfo == null) {
        break missingId;
      }

      id = R.id.ll_msg_info;
      LinearLayout llMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMsgInfo == null) {
        break missingId;
      }

      id = R.id.login_tut_des;
      TextView loginTutDes = ViewBindings.findChildViewById(rootView, id);
      if (loginTutDes == null) {
        break missingId;
      }

      id = R.id.mDeviceLyt;
      // Found as a plain View because the typed wrapper is built from it on the next line.
      View mDeviceLyt = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceLyt == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it exists even if a later
      // id such as textView9 turns out to be missing and the method throws.
      MyDeviceLytBinding binding_mDeviceLyt = MyDeviceLytBinding.bind(mDeviceLyt);

      // This step does no search and has no null check, so it can never take the missing-view
      // path.
      ConstraintLayout operationRootLytId = (ConstraintLayout) rootView;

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

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityLastTryBinding((ConstraintLayout) rootView, backButtonId, bb, btnLoginNow,
          cc, clLoginLyt, customMessage, deviceInfoLyt, deviceRv, devicesLyt, enterCustomMessage,
          enterPhoneNumber, entercontatcNumber, frAds, headerId, imageView8, llCallInfo, llMsgInfo,
          loginTutDes, binding_mDeviceLyt, operationRootLytId, snackbarGuidlineId, textView9, ttt,
          tvHeading);
    }
    // Converts the failed numeric id to its package:type/entry name, so a missing tv_heading gives
    // a message ending in ":id/tv_heading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
