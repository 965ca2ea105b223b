/*
 * Wraps the view tree of the activity_country_code layout in one object holding its
 * ConstraintLayout root and a typed, non-null reference to each of its 19 looked-up child views.
 * The inflate overloads turn the layout resource into views and hand the root to bind. bind
 * resolves every ID in a fixed order and then either builds the object through the private
 * constructor or throws, naming the first ID it could not find. Callers read the public final
 * fields and use getRoot as the view to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Instances come only from bind, so a holder can rely on every field being non-null without
 * checking.
 */
public final class ActivityCountryCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButtonId;

    @NonNull
    public final ConstraintLayout clCode;

    @NonNull
    public final ConstraintLayout clName;

    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final CardView headerId;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imvDialer;

    @NonNull
    public final ImageView imvDownIcon;

    @NonNull
    public final ImageView imvWorldIcon;

    /**
     * Holds a nested binding rather than a raw view, so views inside the included layout are
     * reached through that object's own fields.
     */
    @NonNull
    public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

    @NonNull
    public final CardView resultLyt;

    @NonNull
    public final CardView searchBtn;

    @NonNull
    public final CardView selectCountry;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvSelectCountry;

    @NonNull
    public final TextView tvSelectedCode;

    @NonNull
    public final TextView tvSelectedCountryName;

    @NonNull
    public final View viewLine;

    /**
     * Private so the null checks in bind cannot be bypassed; it only stores the references it is
     * given.
     */
    private ActivityCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButtonId,
            @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clName,
            @NonNull FrameLayout flAdNative, @NonNull CardView headerId,
            @NonNull ImageView imageView6, @NonNull ImageView imvDialer,
            @NonNull ImageView imvDownIcon, @NonNull ImageView imvWorldIcon,
            @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer, @NonNull CardView resultLyt,
            @NonNull CardView searchBtn, @NonNull CardView selectCountry, @NonNull TextView textView5,
            @NonNull TextView tvHeading, @NonNull TextView tvSelectCountry,
            @NonNull TextView tvSelectedCode, @NonNull TextView tvSelectedCountryName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.backButtonId = backButtonId;
        this.clCode = clCode;
        this.clName = clName;
        this.flAdNative = flAdNative;
        this.headerId = headerId;
        this.imageView6 = imageView6;
        this.imvDialer = imvDialer;
        this.imvDownIcon = imvDownIcon;
        this.imvWorldIcon = imvWorldIcon;
        this.includeShimmer = includeShimmer;
        this.resultLyt = resultLyt;
        this.searchBtn = searchBtn;
        this.selectCountry = selectCountry;
        this.textView5 = textView5;
        this.tvHeading = tvHeading;
        this.tvSelectCountry = tvSelectCountry;
        this.tvSelectedCode = tvSelectedCode;
        this.tvSelectedCountryName = tvSelectedCountryName;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
     * ViewBinding interface requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given parent layout parameters, so
        // layout_ attributes on the layout's root element are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; passing parent still shapes the root's layout
        // parameters, and attaching happens below so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.activity_country_code, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup just failed.
        int id;
        // Breaking out skips the constructor call and falls through to the error path; the block
        // never ends normally because its last statement returns.
        missingId:
        {
            id = R.id.backButtonId;
            // The lookup is generic, so a view with this ID that is not an ImageView throws
            // ClassCastException here instead of taking the missing-view path.
            ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
            if (backButtonId == null) break missingId;

            id = R.id.cl_code;
            ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
            if (clCode == null) break missingId;

            id = R.id.cl_name;
            ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
            if (clName == null) break missingId;

            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) break missingId;

            id = R.id.headerId;
            CardView headerId = ViewBindings.findChildViewById(rootView, id);
            if (headerId == null) break missingId;

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) break missingId;

            id = R.id.imv_dialer;
            ImageView imvDialer = ViewBindings.findChildViewById(rootView, id);
            if (imvDialer == null) break missingId;

            id = R.id.imv_down_icon;
            ImageView imvDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvDownIcon == null) break missingId;

            id = R.id.imv_world_icon;
            ImageView imvWorldIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvWorldIcon == null) break missingId;

            id = R.id.includeShimmer;
            // Fetched as a plain View because only its presence is checked here; typing its
            // contents is left to the nested binding's bind.
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) break missingId;
            LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

            id = R.id.resultLyt;
            CardView resultLyt = ViewBindings.findChildViewById(rootView, id);
            if (resultLyt == null) break missingId;

            id = R.id.searchBtn;
            CardView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) break missingId;

            id = R.id.selectCountry;
            CardView selectCountry = ViewBindings.findChildViewById(rootView, id);
            if (selectCountry == null) break missingId;

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break missingId;

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) break missingId;

            id = R.id.tv_select_country;
            TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCountry == null) break missingId;

            id = R.id.tv_selected_code;
            TextView tvSelectedCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCode == null) break missingId;

            id = R.id.tv_selected_country_name;
            TextView tvSelectedCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCountryName == null) break missingId;

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) break missingId;

            // The cast requires the layout's root element to be a ConstraintLayout, or this fails
            // with ClassCastException after all lookups succeed.
            return new ActivityCountryCodeBinding((ConstraintLayout) rootView, backButtonId, clCode,
                    clName, flAdNative, headerId, imageView6, imvDialer,
                    imvDownIcon, imvWorldIcon, binding_includeShimmer, resultLyt,
                    searchBtn, selectCountry, textView5, tvHeading,
                    tvSelectCountry, tvSelectedCode, tvSelectedCountryName, viewLine);
        }
        // Turns the numeric ID into its resource name; for example, if backButtonId is found but
        // cl_code is not, id was last set to R.id.cl_code and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, so supplying it may expose
        // another missing one on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
