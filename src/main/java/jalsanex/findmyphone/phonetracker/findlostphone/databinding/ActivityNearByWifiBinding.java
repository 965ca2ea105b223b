/*
 * Inflates the nearby-wifi screen's layout and resolves its child views into typed public final
 * fields, so callers reach each view directly instead of searching by id. Both inflate overloads
 * inflate the layout, optionally add the root to a parent, and pass the root to bind. bind looks
 * up each required id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Otherwise it builds the instance with one call to the
 * private constructor. The included shimmer view is wrapped by calling
 * LoadingCustomNativeAdmobMediaBinding.bind on it, so the field holds a nested binding rather than
 * a View.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityNearByWifiBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final LinearLayout batteryLyt;

  @NonNull
  public final TextView batteryPercentageTv;

  @NonNull
  public final TextView connectedWifiName;

  /**
   * A child looked up by its own id, separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deviceNameTV;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imvDeviceCurrent;

  @NonNull
  public final ImageView imvInhand;

  /**
   * Typed as a nested binding so callers reach the included layout's views through it rather than
   * through a raw View.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final TextView noWifiTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLay;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final RecyclerView rvAvailableWifi;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCurrentDevice;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final LinearLayout wifiListLyt;

  @NonNull
  public final LinearLayout wifiLoadingLyt;

  @NonNull
  public final TextView wifiRequestTv;

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * checks succeed.
   */
  private ActivityNearByWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull LinearLayout batteryLyt,
      @NonNull TextView batteryPercentageTv, @NonNull TextView connectedWifiName,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView deviceNameTV,
      @NonNull FrameLayout flAdNative, @NonNull CardView headerId,
      @NonNull ImageView imvDeviceCurrent, @NonNull ImageView imvInhand,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer, @NonNull TextView noWifiTv,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLay,
      @NonNull ImageView refreshBtn, @NonNull RecyclerView rvAvailableWifi,
      @NonNull ImageView splashIcon, @NonNull TextView textView2, @NonNull TextView tvCurrentDevice,
      @NonNull TextView tvHeading, @NonNull LinearLayout wifiListLyt,
      @NonNull LinearLayout wifiLoadingLyt, @NonNull TextView wifiRequestTv) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.batteryLyt = batteryLyt;
    this.batteryPercentageTv = batteryPercentageTv;
    this.connectedWifiName = connectedWifiName;
    this.constraintLayout = constraintLayout;
    this.deviceNameTV = deviceNameTV;
    this.flAdNative = flAdNative;
    this.headerId = headerId;
    this.imvDeviceCurrent = imvDeviceCurrent;
    this.imvInhand = imvInhand;
    this.includeShimmer = includeShimmer;
    this.noWifiTv = noWifiTv;
    this.progressBar = progressBar;
    this.progressLay = progressLay;
    this.refreshBtn = refreshBtn;
    this.rvAvailableWifi = rvAvailableWifi;
    this.splashIcon = splashIcon;
    this.textView2 = textView2;
    this.tvCurrentDevice = tvCurrentDevice;
    this.tvHeading = tvHeading;
    this.wifiListLyt = wifiListLyt;
    this.wifiLoadingLyt = wifiLoadingLyt;
    this.wifiRequestTv = wifiRequestTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes from XML are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent; the parent is still given so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_near_by_wifi, parent, false);
    if (attachToParent) {
      // Attaching here keeps root pointing at the inflated layout; attachToParent true with a null
      // parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the failing lookup.
    // For example, if backButtonId is found but batteryLyt is not, the break skips every later
    // lookup and id equals R.id.batteryLyt at the throw.
    missingId: {
      id = R.id.backButtonId;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // none has the id; the result is cast to the declared type, so a view of another type with
      // this id throws ClassCastException here.
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.batteryLyt;
      LinearLayout batteryLyt = ViewBindings.findChildViewById(rootView, id);
      if (batteryLyt == null) {
        break missingId;
      }

      id = R.id.batteryPercentageTv;
      TextView batteryPercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentageTv == null) {
        break missingId;
      }

      id = R.id.connectedWifiName;
      TextView connectedWifiName = ViewBindings.findChildViewById(rootView, id);
      if (connectedWifiName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.deviceNameTV;
      TextView deviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTV == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      // Lookups use the layout's resource ids, which can differ in form from the field names, as
      // imv_device_current does from imvDeviceCurrent.
      id = R.id.imv_device_current;
      ImageView imvDeviceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imvDeviceCurrent == null) {
        break missingId;
      }

      id = R.id.imv_inhand;
      ImageView imvInhand = ViewBindings.findChildViewById(rootView, id);
      if (imvInhand == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Fetched as a plain View because it is the root of an included layout; it is wrapped only
      // after the null check.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Exceptions thrown by the nested bind are not caught, so they propagate out of this method
      // instead of taking the missing-id path.
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.noWifiTv;
      TextView noWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (noWifiTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLay;
      LinearLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rvAvailableWifi;
      RecyclerView rvAvailableWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableWifi == null) {
        break missingId;
      }

      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_current_device;
      TextView tvCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDevice == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.wifiListLyt;
      LinearLayout wifiListLyt = ViewBindings.findChildViewById(rootView, id);
      if (wifiListLyt == null) {
        break missingId;
      }

      id = R.id.wifiLoadingLyt;
      LinearLayout wifiLoadingLyt = ViewBindings.findChildViewById(rootView, id);
      if (wifiLoadingLyt == null) {
        break missingId;
      }

      id = R.id.wifiRequestTv;
      TextView wifiRequestTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiRequestTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the view passed to bind to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new ActivityNearByWifiBinding((ConstraintLayout) rootView, backButtonId, batteryLyt,
          batteryPercentageTv, connectedWifiName, constraintLayout, deviceNameTV, flAdNative,
          headerId, imvDeviceCurrent, imvInhand, binding_includeShimmer, noWifiTv, progressBar,
          progressLay, refreshBtn, rvAvailableWifi, splashIcon, textView2, tvCurrentDevice,
          tvHeading, wifiListLyt, wifiLoadingLyt, wifiRequestTv);
    }
    // getResourceName turns the integer id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
