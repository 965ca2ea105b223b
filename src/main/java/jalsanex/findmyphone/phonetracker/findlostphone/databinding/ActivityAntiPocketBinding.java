/*
 * Wraps the activity_anti_pocket layout and holds a typed, non-null reference to each of its
 * ID-bearing views. inflate loads the layout without attaching it, adds the root to the parent
 * only on request, and hands it to bind. bind looks up every required child by ID. If any child is
 * absent, bind throws a NullPointerException that names that ID, so no half-filled binding is ever
 * returned. The includeShimmer section is wrapped in its own nested binding rather than exposed as
 * a bare view.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.skyfishjy.library.RippleBackground;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityAntiPocketBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. bind casts the view it is given to ConstraintLayout, so
   * passing a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView activateBtn;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final CardView flashLight;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imvFlash;

  @NonNull
  public final ImageView imvVibration;

  /**
   * A nested binding over the included layout's root. Its child views are reached through this
   * object, not directly through this class.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final SwitchCompat switchFlashlight;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVib;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeCount;

  @NonNull
  public final CardView vibration;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; every
   * field is therefore non-null.
   */
  private ActivityAntiPocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView activateBtn, @NonNull ImageView backButtonId,
      @NonNull CardView cardView8, @NonNull FrameLayout flAdNative, @NonNull CardView flashLight,
      @NonNull CardView headerId, @NonNull ImageView imvFlash, @NonNull ImageView imvVibration,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer,
      @NonNull RippleBackground rippleBackground, @NonNull SwitchCompat switchFlashlight,
      @NonNull SwitchCompat switchVibration, @NonNull TextView tvFl, @NonNull TextView tvHeading,
      @NonNull TextView tvSetting, @NonNull TextView tvStatus, @NonNull TextView tvVib,
      @NonNull TextView tvVolume, @NonNull TextView tvVolumeCount, @NonNull CardView vibration,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.backButtonId = backButtonId;
    this.cardView8 = cardView8;
    this.flAdNative = flAdNative;
    this.flashLight = flashLight;
    this.headerId = headerId;
    this.imvFlash = imvFlash;
    this.imvVibration = imvVibration;
    this.includeShimmer = includeShimmer;
    this.rippleBackground = rippleBackground;
    this.switchFlashlight = switchFlashlight;
    this.switchVibration = switchVibration;
    this.tvFl = tvFl;
    this.tvHeading = tvHeading;
    this.tvSetting = tvSetting;
    this.tvStatus = tvStatus;
    this.tvVib = tvVib;
    this.tvVolume = tvVolume;
    this.tvVolumeCount = tvVolumeCount;
    this.vibration = vibration;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntiPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached; the caller must attach it, for
    // example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntiPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, bind receives
    // the layout's own root instead of the parent, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_anti_pocket, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntiPocketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup. A failed lookup breaks out of this block
    // past the return, and the code after the block reports that ID. For example, if tv_status is
    // absent, id equals R.id.tv_status at the break, and the message names tv_status.
    missingId: {
      id = R.id.activateBtn;
      // Searches rootView's descendants for the ID. Lookups run in this fixed order and stop at
      // the first missing view, so later IDs are never checked.
      MaterialCardView activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.flashLight;
      CardView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.imv_flash;
      ImageView imvFlash = ViewBindings.findChildViewById(rootView, id);
      if (imvFlash == null) {
        break missingId;
      }

      id = R.id.imv_vibration;
      ImageView imvVibration = ViewBindings.findChildViewById(rootView, id);
      if (imvVibration == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View and then passed to the nested bind, which checks the included
      // layout's own children and can throw for an ID missing there.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.switchFlashlight;
      SwitchCompat switchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashlight == null) {
        break missingId;
      }

      id = R.id.switchVibration;
      SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vib;
      TextView tvVib = ViewBindings.findChildViewById(rootView, id);
      if (tvVib == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_count;
      TextView tvVolumeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeCount == null) {
        break missingId;
      }

      id = R.id.vibration;
      CardView vibration = ViewBindings.findChildViewById(rootView, id);
      if (vibration == null) {
        break missingId;
      }

      id = R.id.volume_seekBar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Reached only when all the lookups above have returned a view.
      return new ActivityAntiPocketBinding((ConstraintLayout) rootView, activateBtn, backButtonId,
          cardView8, flAdNative, flashLight, headerId, imvFlash, imvVibration, binding_includeShimmer,
          rippleBackground, switchFlashlight, switchVibration, tvFl, tvHeading, tvSetting, tvStatus,
          tvVib, tvVolume, tvVolumeCount, vibration, volumeSeekBar);
    }
    // Turns the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
