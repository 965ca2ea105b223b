/*
 * Holds typed references to the views of the activity_dont_un_plug layout so screen code reads
 * fields instead of looking views up by id. An instance comes only from inflate, which builds the
 * view tree and hands it to bind, or from bind called on an existing tree. bind checks each
 * required view and either returns a fully populated binding or throws. Once built, the binding
 * does not change: every field is final and set once by the private constructor, and the root is
 * exposed only through getRoot.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.skyfishjy.library.RippleBackground;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityDontUnPlugBinding implements ViewBinding {
    public final MaterialCardView activateBtn;
    public final ImageView backButtonId;
    public final CardView cardView8;
    public final FrameLayout flAdNative;
    public final CardView flashLight;
    public final ImageView imvFlash;
    public final ImageView imvVibration;
    /**
     * Unlike the other fields this holds a binding for an included layout rather than a view, so
     * that layout's inner views are reached through this object and not directly from here.
     */
    public final LoadingCustomNativeAdmobMediaBinding includeShimmer;
    public final RippleBackground rippleBackground;
    /**
     * Private, unlike the rest, so the root is read through getRoot; it is the same object that
     * was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final SwitchCompat switchFlashlight;
    public final SwitchCompat switchVibration;
    public final CardView topHeader;
    public final TextView tvFl;
    public final TextView tvHeading;
    public final TextView tvSetting;
    public final TextView tvStatus;
    public final TextView tvVib;
    public final TextView tvVolume;
    public final TextView tvVolumeCount;
    public final CardView vibration;
    public final SeekBar volumeSeekBar;

    /**
     * Private so instances can only come from bind, which has already rejected any null view
     * before calling it. The parameter order must match the call in bind exactly: several
     * parameters share a type (CardView, ImageView, TextView, SwitchCompat), so a swapped argument
     * would compile yet wire the wrong view to a field.
     */
    private ActivityDontUnPlugBinding(ConstraintLayout rootView, MaterialCardView activateBtn, ImageView backButtonId, CardView cardView8, FrameLayout flAdNative, CardView flashLight, ImageView imvFlash, ImageView imvVibration, LoadingCustomNativeAdmobMediaBinding includeShimmer, RippleBackground rippleBackground, SwitchCompat switchFlashlight, SwitchCompat switchVibration, CardView topHeader, TextView tvFl, TextView tvHeading, TextView tvSetting, TextView tvStatus, TextView tvVib, TextView tvVolume, TextView tvVolumeCount, CardView vibration, SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.activateBtn = activateBtn;
        this.backButtonId = backButtonId;
        this.cardView8 = cardView8;
        this.flAdNative = flAdNative;
        this.flashLight = flashLight;
        this.imvFlash = imvFlash;
        this.imvVibration = imvVibration;
        this.includeShimmer = includeShimmer;
        this.rippleBackground = rippleBackground;
        this.switchFlashlight = switchFlashlight;
        this.switchVibration = switchVibration;
        this.topHeader = topHeader;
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

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the layout is inflated detached; with a null parent the inflater does
     * not turn the root's layout_ attributes into layout params until the view is later added to a
     * container.
     */
    public static ActivityDontUnPlugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false even when attachToParent is true, so the root is built but
     * not yet added. Passing parent still lets the inflater create layout params that fit that
     * parent's type.
     */
    public static ActivityDontUnPlugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dont_un_plug, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // view is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order, each lookup nested inside the success of the
     * one before, so the first missing view ends the search. id is reassigned before every lookup,
     * so when control falls out of the nesting, id still holds the id that failed and the code
     * after the nesting can name it.
     */
    public static ActivityDontUnPlugBinding bind(View rootView) {
        int id = R.id.activateBtn;
        MaterialCardView activateBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (activateBtn != null) {
            id = R.id.backButtonId;
            ImageView backButtonId = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButtonId != null) {
                id = R.id.cardView8;
                CardView cardView8 = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardView8 != null) {
                    id = R.id.flAdNative;
                    FrameLayout flAdNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flAdNative != null) {
                        id = R.id.flashLight;
                        CardView flashLight = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (flashLight != null) {
                            id = R.id.imv_flash;
                            ImageView imvFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imvFlash != null) {
                                id = R.id.imv_vibration;
                                ImageView imvVibration = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imvVibration != null) {
                                    id = R.id.includeShimmer;
                                    // Fetched as a plain View and then wrapped by the nested
                                    // binding's own bind before the search goes on. id still
                                    // equals R.id.includeShimmer while that nested bind runs.
                                    View includeShimmer = ViewBindings.findChildViewById(rootView, id);
                                    if (includeShimmer != null) {
                                        LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);
                                        id = R.id.rippleBackground;
                                        RippleBackground rippleBackground = (RippleBackground) ViewBindings.findChildViewById(rootView, id);
                                        if (rippleBackground != null) {
                                            id = R.id.switchFlashlight;
                                            SwitchCompat switchFlashlight = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (switchFlashlight != null) {
                                                id = R.id.switchVibration;
                                                SwitchCompat switchVibration = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                if (switchVibration != null) {
                                                    id = R.id.top_header;
                                                    CardView topHeader = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                    if (topHeader != null) {
                                                        id = R.id.tv_fl;
                                                        TextView tvFl = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvFl != null) {
                                                            id = R.id.tv_heading;
                                                            TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHeading != null) {
                                                                id = R.id.tv_setting;
                                                                TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSetting != null) {
                                                                    id = R.id.tv_status;
                                                                    TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvStatus != null) {
                                                                        id = R.id.tv_vib;
                                                                        TextView tvVib = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvVib != null) {
                                                                            id = R.id.tv_volume;
                                                                            TextView tvVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvVolume != null) {
                                                                                id = R.id.tv_volume_count;
                                                                                TextView tvVolumeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvVolumeCount != null) {
                                                                                    id = R.id.vibration;
                                                                                    CardView vibration = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (vibration != null) {
                                                                                        id = R.id.volume_seekBar;
                                                                                        SeekBar volumeSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (volumeSeekBar != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null views. The cast of rootView throws a
                                                                                            // ClassCastException if the layout's root is not a
                                                                                            // ConstraintLayout.
                                                                                            return new ActivityDontUnPlugBinding((ConstraintLayout) rootView, activateBtn, backButtonId, cardView8, flAdNative, flashLight, imvFlash, imvVibration, binding_includeShimmer, rippleBackground, switchFlashlight, switchVibration, topHeader, tvFl, tvHeading, tvSetting, tvStatus, tvVib, tvVolume, tvVolumeCount, vibration, volumeSeekBar);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the tree has every view up to tv_setting but no tv_status, that lookup
        // returns null and every enclosing if is skipped. id still equals R.id.tv_status, and
        // getResourceName turns it into the readable package:id/tv_status form. An id that is not
        // a valid resource makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
