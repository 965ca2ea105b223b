/*
 * Binds the activity_dont_touch layout into one object with a typed field for each of its 25
 * looked-up views, including two SeekBars, two SwitchCompat toggles, a RippleBackground from the
 * com.skyfishjy library and a nested binding for the included layout. The inflate overloads
 * produce the view tree and delegate to bind. bind resolves the IDs in a fixed order and stops at
 * the first absent one, reporting it by name; otherwise it passes all references to the private
 * constructor. The object keeps no other state: callers read the fields and use getRoot.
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

/**
 * Instances exist only through bind, so every public field has already been checked non-null and
 * keeps the view type bind assigned.
 */
public final class ActivityDontTouchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as MaterialCardView while the other cards are plain CardView; the lookup in bind
     * throws ClassCastException if the layout declares a plain CardView under this ID.
     */
    @NonNull
    public final MaterialCardView activateBtn;

    @NonNull
    public final ImageView backButtonId;

    @NonNull
    public final CardView cardView8;

    @NonNull
    public final CardView cvSensitivitycount;

    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final CardView flashLight;

    @NonNull
    public final ImageView imvFlash;

    @NonNull
    public final ImageView imvVibration;

    /**
     * A nested binding built by LoadingCustomNativeAdmobMediaBinding.bind from the view found
     * under includeShimmer, so its inner views are reached through it.
     */
    @NonNull
    public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

    @NonNull
    public final RippleBackground rippleBackground;

    /**
     * The name keeps the spelling of its resource ID, so this field and the
     * R.id.senstivity_seekBar reference in bind must stay in step with the layout's ID.
     */
    @NonNull
    public final SeekBar senstivitySeekBar;

    @NonNull
    public final SwitchCompat switchFlashlight;

    @NonNull
    public final SwitchCompat switchVibration;

    @NonNull
    public final CardView topHeader;

    @NonNull
    public final TextView tvFl;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvSensitivity;

    @NonNull
    public final TextView tvSensitivityCount;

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
     * Takes the views in the order bind finds them; being private, it cannot receive null
     * references that bind would have rejected.
     */
    private ActivityDontTouchBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView activateBtn, @NonNull ImageView backButtonId,
            @NonNull CardView cardView8, @NonNull CardView cvSensitivitycount,
            @NonNull FrameLayout flAdNative, @NonNull CardView flashLight,
            @NonNull ImageView imvFlash, @NonNull ImageView imvVibration,
            @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer,
            @NonNull RippleBackground rippleBackground, @NonNull SeekBar senstivitySeekBar,
            @NonNull SwitchCompat switchFlashlight, @NonNull SwitchCompat switchVibration,
            @NonNull CardView topHeader, @NonNull TextView tvFl, @NonNull TextView tvHeading,
            @NonNull TextView tvSensitivity, @NonNull TextView tvSensitivityCount,
            @NonNull TextView tvSetting, @NonNull TextView tvStatus, @NonNull TextView tvVib,
            @NonNull TextView tvVolume, @NonNull TextView tvVolumeCount, @NonNull CardView vibration,
            @NonNull SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.activateBtn = activateBtn;
        this.backButtonId = backButtonId;
        this.cardView8 = cardView8;
        this.cvSensitivitycount = cvSensitivitycount;
        this.flAdNative = flAdNative;
        this.flashLight = flashLight;
        this.imvFlash = imvFlash;
        this.imvVibration = imvVibration;
        this.includeShimmer = includeShimmer;
        this.rippleBackground = rippleBackground;
        this.senstivitySeekBar = senstivitySeekBar;
        this.switchFlashlight = switchFlashlight;
        this.switchVibration = switchVibration;
        this.topHeader = topHeader;
        this.tvFl = tvFl;
        this.tvHeading = tvHeading;
        this.tvSensitivity = tvSensitivity;
        this.tvSensitivityCount = tvSensitivityCount;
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
    public static ActivityDontTouchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDontTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false: attaching here would make the inflater return the
        // parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_dont_touch, parent, false);
        // Requires a non-null parent whenever attachToParent is true; addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDontTouchBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that it names the view being searched when the block is
        // left early.
        int id;
        // A break to this label abandons the remaining lookups and jumps to the lines after the
        // block, which build the error.
        missingId:
        {
            id = R.id.activateBtn;
            // A view with this ID but a different class makes the generic lookup's implicit cast
            // throw ClassCastException rather than break to the error path.
            MaterialCardView activateBtn = ViewBindings.findChildViewById(rootView, id);
            if (activateBtn == null) break missingId;

            id = R.id.backButtonId;
            ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
            if (backButtonId == null) break missingId;

            id = R.id.cardView8;
            CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
            if (cardView8 == null) break missingId;

            id = R.id.cvSensitivitycount;
            CardView cvSensitivitycount = ViewBindings.findChildViewById(rootView, id);
            if (cvSensitivitycount == null) break missingId;

            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) break missingId;

            id = R.id.flashLight;
            CardView flashLight = ViewBindings.findChildViewById(rootView, id);
            if (flashLight == null) break missingId;

            id = R.id.imv_flash;
            ImageView imvFlash = ViewBindings.findChildViewById(rootView, id);
            if (imvFlash == null) break missingId;

            id = R.id.imv_vibration;
            ImageView imvVibration = ViewBindings.findChildViewById(rootView, id);
            if (imvVibration == null) break missingId;

            id = R.id.includeShimmer;
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            // Only the included layout's own root is checked here; whether its inner views exist
            // is left to LoadingCustomNativeAdmobMediaBinding.bind on the next line.
            if (includeShimmer == null) break missingId;
            LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

            id = R.id.rippleBackground;
            RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
            if (rippleBackground == null) break missingId;

            id = R.id.senstivity_seekBar;
            SeekBar senstivitySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (senstivitySeekBar == null) break missingId;

            id = R.id.switchFlashlight;
            SwitchCompat switchFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (switchFlashlight == null) break missingId;

            id = R.id.switchVibration;
            SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
            if (switchVibration == null) break missingId;

            id = R.id.top_header;
            CardView topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) break missingId;

            id = R.id.tv_fl;
            TextView tvFl = ViewBindings.findChildViewById(rootView, id);
            if (tvFl == null) break missingId;

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) break missingId;

            id = R.id.tv_sensitivity;
            TextView tvSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitivity == null) break missingId;

            id = R.id.tv_sensitivity_count;
            TextView tvSensitivityCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitivityCount == null) break missingId;

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) break missingId;

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) break missingId;

            id = R.id.tv_vib;
            TextView tvVib = ViewBindings.findChildViewById(rootView, id);
            if (tvVib == null) break missingId;

            id = R.id.tv_volume;
            TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) break missingId;

            id = R.id.tv_volume_count;
            TextView tvVolumeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVolumeCount == null) break missingId;

            id = R.id.vibration;
            CardView vibration = ViewBindings.findChildViewById(rootView, id);
            if (vibration == null) break missingId;

            id = R.id.volume_seekBar;
            SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekBar == null) break missingId;

            // The root is cast, not looked up, so the layout's top element must be a
            // ConstraintLayout. Arguments must match the constructor's parameter order exactly,
            // since several adjacent parameters share a type and a swap would still compile.
            return new ActivityDontTouchBinding((ConstraintLayout) rootView, activateBtn, backButtonId,
                    cardView8, cvSensitivitycount, flAdNative, flashLight,
                    imvFlash, imvVibration, binding_includeShimmer, rippleBackground,
                    senstivitySeekBar, switchFlashlight, switchVibration, topHeader,
                    tvFl, tvHeading, tvSensitivity, tvSensitivityCount,
                    tvSetting, tvStatus, tvVib, tvVolume,
                    tvVolumeCount, vibration, volumeSeekBar);
        }
        // With lookups in this order, a layout lacking both tv_status and volume_seekBar reports
        // tv_status, the earlier of the two, and never checks volume_seekBar.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced; its
        // message carries the resource name from the previous line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
