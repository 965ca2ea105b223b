/*
 * Gives typed, final references to the views of the phone tracker detail layout, so callers reach
 * each widget without their own id lookups. Control enters through an inflate overload, which
 * inflates R.layout.activity_phone_tracker_detail_screen and passes the root to bind; bind can
 * also be called on a view that is already inflated. bind looks up each required child id in turn
 * and calls the private constructor only when every lookup has found a view. getRoot and
 * operationRootLytId both return the same root ConstraintLayout, and a missing child ends binding
 * with a NullPointerException that names its resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Instances only hold view references; apart from the optional addView in inflate, nothing here
 * changes the view tree or the views' state.
 */
public final class ActivityPhoneTrackerDetailScreenBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it and operationRootLytId
     * refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressTvD1;

    /**
     * Declared as a plain View, so any view class carrying this id satisfies bind, unlike the more
     * narrowly typed fields.
     */
    @NonNull
    public final View bannerLine;

    @NonNull
    public final ConstraintLayout bottomLay;

    @NonNull
    public final CardView cardMapSatellite;

    @NonNull
    public final ConstraintLayout clDevice;

    @NonNull
    public final CardView cvDirection;

    @NonNull
    public final MaterialCardView eraseData;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ConstraintLayout functionsLytCurrentDevice;

    @NonNull
    public final CardView headerId;

    @NonNull
    public final MaterialCardView hopeMessage;

    @NonNull
    public final ImageView imv1;

    @NonNull
    public final ImageView imv2;

    @NonNull
    public final ImageView imv3;

    @NonNull
    public final ImageView imv4;

    @NonNull
    public final ImageView imvBattery;

    @NonNull
    public final ImageView imvDirection;

    @NonNull
    public final ImageView imvLastSeen;

    @NonNull
    public final ImageView imvNearBy;

    @NonNull
    public final ImageView imvNearByWifi;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLayerSatellite;

    @NonNull
    public final TextView lastseenTvD1;

    @NonNull
    public final LinearLayout llDeviceName;

    @NonNull
    public final MaterialCardView lockPhone;

    @NonNull
    public final TextView nameTvD1;

    /**
     * Not looked up by id: bind assigns the cast root itself, so this is always identical to
     * rootView.
     */
    @NonNull
    public final ConstraintLayout operationRootLytId;

    @NonNull
    public final MaterialCardView ringSilent;

    /**
     * A Guideline is a View subclass, so it is found and checked like any other child and must be
     * present for bind to succeed.
     */
    @NonNull
    public final Guideline snackbarGuidlineId;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView wifiTvD1;

    /**
     * Private, so bind is the only way to get an instance; it stores the arguments without
     * checking them, relying on bind having already rejected nulls.
     */
    private ActivityPhoneTrackerDetailScreenBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull TextView addressTvD1, @NonNull View bannerLine,
                                                    @NonNull ConstraintLayout bottomLay,
                                                    @NonNull CardView cardMapSatellite, @NonNull ConstraintLayout clDevice,
                                                    @NonNull CardView cvDirection,
                                                    @NonNull MaterialCardView eraseData, @NonNull FrameLayout frAds,
                                                    @NonNull ConstraintLayout functionsLytCurrentDevice,
                                                    @NonNull CardView headerId, @NonNull MaterialCardView hopeMessage,
                                                    @NonNull ImageView imv1, @NonNull ImageView imv2,
                                                    @NonNull ImageView imv3, @NonNull ImageView imv4,
                                                    @NonNull ImageView imvBattery, @NonNull ImageView imvDirection,
                                                    @NonNull ImageView imvLastSeen, @NonNull ImageView imvNearBy,
                                                    @NonNull ImageView imvNearByWifi, @NonNull ImageView ivBack,
                                                    @NonNull ImageView ivLayerSatellite,
                                                    @NonNull TextView lastseenTvD1,
                                                    @NonNull LinearLayout llDeviceName,
                                                    @NonNull MaterialCardView lockPhone, @NonNull TextView nameTvD1,
                                                    @NonNull ConstraintLayout operationRootLytId,
                                                    @NonNull MaterialCardView ringSilent,
                                                    @NonNull Guideline snackbarGuidlineId, @NonNull TextView tvBattery,
                                                    @NonNull TextView tvHeading, @NonNull TextView wifiTvD1) {
        this.rootView = rootView;
        this.addressTvD1 = addressTvD1;
        this.bannerLine = bannerLine;
        this.bottomLay = bottomLay;
        this.cardMapSatellite = cardMapSatellite;
        this.clDevice = clDevice;
        this.cvDirection = cvDirection;
        this.eraseData = eraseData;
        this.frAds = frAds;
        this.functionsLytCurrentDevice = functionsLytCurrentDevice;
        this.headerId = headerId;
        this.hopeMessage = hopeMessage;
        this.imv1 = imv1;
        this.imv2 = imv2;
        this.imv3 = imv3;
        this.imv4 = imv4;
        this.imvBattery = imvBattery;
        this.imvDirection = imvDirection;
        this.imvLastSeen = imvLastSeen;
        this.imvNearBy = imvNearBy;
        this.imvNearByWifi = imvNearByWifi;
        this.ivBack = ivBack;
        this.ivLayerSatellite = ivLayerSatellite;
        this.lastseenTvD1 = lastseenTvD1;
        this.llDeviceName = llDeviceName;
        this.lockPhone = lockPhone;
        this.nameTvD1 = nameTvD1;
        this.operationRootLytId = operationRootLytId;
        this.ringSilent = ringSilent;
        this.snackbarGuidlineId = snackbarGuidlineId;
        this.tvBattery = tvBattery;
        this.tvHeading = tvHeading;
        this.wifiTvD1 = wifiTvD1;
    }

    /**
     * Satisfies ViewBinding; this is the view a caller attaches or sets as content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the returned root is attached to nothing and the
     * caller must add it to the screen itself.
     */
    @NonNull
    public static ActivityPhoneTrackerDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise the addView call below
     * throws a NullPointerException.
     */
    @NonNull
    public static ActivityPhoneTrackerDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here is needed because LayoutInflater returns the parent, not the new
        // layout root, when it attaches; bind would then search the wrong view. The parent is
        // still used for the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_phone_tracker_detail_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attaching, and its lookups stay inside the inflated root, so the parent's
        // other children are never matched.
        return bind(root);
    }

    /**
     * Fails fast: the first absent id stops the search, so later views are not checked and no
     * partial binding is returned.
     */
    @NonNull
    public static ActivityPhoneTrackerDetailScreenBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, this variable alone tells the error path
        // which id was missing.
        int id;
        // Each break leaves this labeled block and skips the return at its end, falling through to
        // the exception code below it.
        missingId:
        {
            id = R.id.addressTvD1;
            // findChildViewById searches each direct child's subtree in child order and never
            // checks rootView itself; if two children hold the same id, the first subtree in order
            // supplies the view.
            TextView addressTvD1 = ViewBindings.findChildViewById(rootView, id);
            if (addressTvD1 == null) {
                break missingId;
            }

            id = R.id.banner_line;
            // The lookup's result is assigned to a typed local, so a view of an incompatible class
            // under an id fails with a ClassCastException here rather than the missing-view
            // exception.
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine == null) {
                break missingId;
            }

            id = R.id.bottomLay;
            ConstraintLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.card_map_satellite;
            CardView cardMapSatellite = ViewBindings.findChildViewById(rootView, id);
            if (cardMapSatellite == null) {
                break missingId;
            }

            id = R.id.cl_device;
            ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
            if (clDevice == null) {
                break missingId;
            }

            id = R.id.cv_direction;
            CardView cvDirection = ViewBindings.findChildViewById(rootView, id);
            if (cvDirection == null) {
                break missingId;
            }

            id = R.id.eraseData;
            MaterialCardView eraseData = ViewBindings.findChildViewById(rootView, id);
            if (eraseData == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.functions_lyt_current_device;
            ConstraintLayout functionsLytCurrentDevice = ViewBindings.findChildViewById(rootView, id);
            if (functionsLytCurrentDevice == null) {
                break missingId;
            }

            id = R.id.headerId;
            CardView headerId = ViewBindings.findChildViewById(rootView, id);
            if (headerId == null) {
                break missingId;
            }

            id = R.id.hopeMessage;
            MaterialCardView hopeMessage = ViewBindings.findChildViewById(rootView, id);
            if (hopeMessage == null) {
                break missingId;
            }

            id = R.id.imv1;
            ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
            if (imv1 == null) {
                break missingId;
            }

            id = R.id.imv2;
            ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
            if (imv2 == null) {
                break missingId;
            }

            id = R.id.imv3;
            ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
            if (imv3 == null) {
                break missingId;
            }

            id = R.id.imv4;
            ImageView imv4 = ViewBindings.findChildViewById(rootView, id);
            if (imv4 == null) {
                break missingId;
            }

            id = R.id.imvBattery;
            ImageView imvBattery = ViewBindings.findChildViewById(rootView, id);
            if (imvBattery == null) {
                break missingId;
            }

            id = R.id.imvDirection;
            ImageView imvDirection = ViewBindings.findChildViewById(rootView, id);
            if (imvDirection == null) {
                break missingId;
            }

            id = R.id.imvLastSeen;
            ImageView imvLastSeen = ViewBindings.findChildViewById(rootView, id);
            if (imvLastSeen == null) {
                break missingId;
            }

            id = R.id.imvNearBy;
            ImageView imvNearBy = ViewBindings.findChildViewById(rootView, id);
            if (imvNearBy == null) {
                break missingId;
            }

            id = R.id.imvNearByWifi;
            ImageView imvNearByWifi = ViewBindings.findChildViewById(rootView, id);
            if (imvNearByWifi == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_layer_satellite;
            ImageView ivLayerSatellite = ViewBindings.findChildViewById(rootView, id);
            if (ivLayerSatellite == null) {
                break missingId;
            }

            id = R.id.lastseenTvD1;
            TextView lastseenTvD1 = ViewBindings.findChildViewById(rootView, id);
            if (lastseenTvD1 == null) {
                break missingId;
            }

            id = R.id.ll_device_name;
            LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceName == null) {
                break missingId;
            }

            id = R.id.lockPhone;
            MaterialCardView lockPhone = ViewBindings.findChildViewById(rootView, id);
            if (lockPhone == null) {
                break missingId;
            }

            id = R.id.nameTvD1;
            TextView nameTvD1 = ViewBindings.findChildViewById(rootView, id);
            if (nameTvD1 == null) {
                break missingId;
            }

            // The root is cast instead of searched, since the child search never matches rootView;
            // a root that is not a ConstraintLayout throws ClassCastException at this point, after
            // the earlier lookups have already passed.
            ConstraintLayout operationRootLytId = (ConstraintLayout) rootView;

            id = R.id.ringSilent;
            MaterialCardView ringSilent = ViewBindings.findChildViewById(rootView, id);
            if (ringSilent == null) {
                break missingId;
            }

            // Like the lookups before it, this one runs only after every earlier view was found,
            // so a missing view earlier in the sequence hides a problem here.
            id = R.id.snackbar_guidline_id;
            Guideline snackbarGuidlineId = ViewBindings.findChildViewById(rootView, id);
            if (snackbarGuidlineId == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.wifiTvD1;
            TextView wifiTvD1 = ViewBindings.findChildViewById(rootView, id);
            if (wifiTvD1 == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view, so each argument is non-null. The
            // arguments must stay in the constructor's parameter order, and the same root is
            // passed both as rootView and as operationRootLytId.
            return new ActivityPhoneTrackerDetailScreenBinding((ConstraintLayout) rootView, addressTvD1,
                    bannerLine, bottomLay, cardMapSatellite, clDevice, cvDirection, eraseData, frAds,
                    functionsLytCurrentDevice, headerId, hopeMessage, imv1, imv2, imv3, imv4, imvBattery,
                    imvDirection, imvLastSeen, imvNearBy, imvNearByWifi, ivBack, ivLayerSatellite,
                    lastseenTvD1, llDeviceName, lockPhone, nameTvD1, operationRootLytId, ringSilent,
                    snackbarGuidlineId, tvBattery, tvHeading, wifiTvD1);
        }
        // Reached only through a break, with id holding the failing lookup's id; getResourceName
        // turns it into the "package:type/entry" form, for example "…:id/ringSilent" if ringSilent
        // were absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reaches the caller of bind or inflate directly, and no binding object
        // exists for that root afterwards.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
