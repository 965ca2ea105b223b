/*
 * Holds typed references to the twenty views of the activity_find_address layout. Among them are
 * two EditText fields and a mix of CardView, MaterialCardView, ImageView, TextView and
 * ConstraintLayout children. inflate builds R.layout.activity_find_address and passes the root to
 * bind, and bind can also be called on a tree that is already inflated. bind resolves each id in a
 * fixed order, casting each view to its field's declared type. It constructs the binding only when
 * all views are present and otherwise throws with the name of the first missing id. All references
 * are final and never change after construction.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * The private constructor plus static factories ensure that every instance has passed the presence
 * checks in bind.
 */
public final class ActivityFindAddressBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so the layout's root element must be
     * that type or a subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView btnGetLocation;

    @NonNull
    public final CardView cardBackSearch;

    @NonNull
    public final CardView cardBackSearch1;

    /**
     * cardCopy and cardShare are MaterialCardView, while the other cards are plain CardView. bind
     * casts to these exact types, so each element in the layout must be that class or a subclass.
     */
    @NonNull
    public final MaterialCardView cardCopy;

    @NonNull
    public final CardView cardMapSatellite;

    @NonNull
    public final CardView cardMinus;

    @NonNull
    public final CardView cardMyLocation;

    @NonNull
    public final CardView cardPlus;

    @NonNull
    public final MaterialCardView cardShare;

    @NonNull
    public final ConstraintLayout clResult;

    /**
     * etLatitude and etLongitude come from R.id.et_latitude and R.id.et_Longitude. The two ids
     * differ in capitalisation, and bind uses them exactly as written, so renaming either in the
     * layout requires changing the matching lookup.
     */
    @NonNull
    public final EditText etLatitude;

    @NonNull
    public final EditText etLongitude;

    @NonNull
    public final CardView headerId;

    @NonNull
    public final ImageView imv3;

    @NonNull
    public final ImageView imv4;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as TextView. The view under R.id.iv_search must be a TextView or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView ivSearch;

    @NonNull
    public final ConstraintLayout latLngLyt;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvHeading;

    /**
     * Reachable only from bind, which has already confirmed every argument is non-null. The
     * arguments are stored in the order of the field declarations, without further checks.
     */
    private ActivityFindAddressBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnGetLocation,
            @NonNull CardView cardBackSearch, @NonNull CardView cardBackSearch1,
            @NonNull MaterialCardView cardCopy, @NonNull CardView cardMapSatellite,
            @NonNull CardView cardMinus, @NonNull CardView cardMyLocation, @NonNull CardView cardPlus,
            @NonNull MaterialCardView cardShare, @NonNull ConstraintLayout clResult,
            @NonNull EditText etLatitude, @NonNull EditText etLongitude, @NonNull CardView headerId,
            @NonNull ImageView imv3, @NonNull ImageView imv4, @NonNull ImageView ivBack,
            @NonNull TextView ivSearch, @NonNull ConstraintLayout latLngLyt, @NonNull TextView tvAddress,
            @NonNull TextView tvHeading) {
        this.rootView = rootView;
        this.btnGetLocation = btnGetLocation;
        this.cardBackSearch = cardBackSearch;
        this.cardBackSearch1 = cardBackSearch1;
        this.cardCopy = cardCopy;
        this.cardMapSatellite = cardMapSatellite;
        this.cardMinus = cardMinus;
        this.cardMyLocation = cardMyLocation;
        this.cardPlus = cardPlus;
        this.cardShare = cardShare;
        this.clResult = clResult;
        this.etLatitude = etLatitude;
        this.etLongitude = etLongitude;
        this.headerId = headerId;
        this.imv3 = imv3;
        this.imv4 = imv4;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.latLngLyt = latLngLyt;
        this.tvAddress = tvAddress;
        this.tvHeading = tvHeading;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the view to hand to
     * setContentView or add to a container.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false), which leaves the root detached and without
     * container layout params.
     */
    @NonNull
    public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater so the returned view is always the layout root. A non-null
        // parent is used only to build that root's layout params.
        View root = inflater.inflate(R.layout.activity_find_address, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both branches go through bind, so a layout missing any required id fails with the same
        // exception here as in a direct bind call.
        return bind(root);
    }

    /**
     * Looks up each required id inside the previous null check and keeps the id last tried in id.
     * That variable names the missing view when the chain falls through. Example: if the first
     * nine cards are found but clResult is absent, id equals R.id.clResult and the message ends
     * with that id's resource name.
     */
    @NonNull
    public static ActivityFindAddressBinding bind(@NonNull View rootView) {
        int id = R.id.btnGetLocation;
        // findChildViewById searches below rootView and returns null when nothing matches. The
        // cast throws ClassCastException if the view under the id has another type.
        CardView btnGetLocation = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnGetLocation != null) {
            id = R.id.card_back_search;
            CardView cardBackSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardBackSearch != null) {
                id = R.id.card_back_search1;
                CardView cardBackSearch1 = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardBackSearch1 != null) {
                    id = R.id.card_copy;
                    MaterialCardView cardCopy = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardCopy != null) {
                        id = R.id.card_map_satellite;
                        CardView cardMapSatellite = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardMapSatellite != null) {
                            id = R.id.card_minus;
                            CardView cardMinus = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (cardMinus != null) {
                                id = R.id.card_myLocation;
                                CardView cardMyLocation = (CardView) ViewBindings.findChildViewById(rootView, id);
                                if (cardMyLocation != null) {
                                    id = R.id.card_plus;
                                    CardView cardPlus = (CardView) ViewBindings.findChildViewById(rootView, id);
                                    if (cardPlus != null) {
                                        id = R.id.card_share;
                                        MaterialCardView cardShare = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                        if (cardShare != null) {
                                            id = R.id.clResult;
                                            ConstraintLayout clResult = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (clResult != null) {
                                                // The order of these lookups, not the order of
                                                // elements in the layout, decides which id is
                                                // reported when several are missing.
                                                id = R.id.et_latitude;
                                                EditText etLatitude = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                if (etLatitude != null) {
                                                    id = R.id.et_Longitude;
                                                    EditText etLongitude = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (etLongitude != null) {
                                                        id = R.id.headerId;
                                                        CardView headerId = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                        if (headerId != null) {
                                                            id = R.id.imv3;
                                                            ImageView imv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imv3 != null) {
                                                                id = R.id.imv4;
                                                                ImageView imv4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (imv4 != null) {
                                                                    id = R.id.iv_back;
                                                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivBack != null) {
                                                                        id = R.id.iv_search;
                                                                        TextView ivSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivSearch != null) {
                                                                            id = R.id.latLngLyt;
                                                                            ConstraintLayout latLngLyt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (latLngLyt != null) {
                                                                                id = R.id.tv_address;
                                                                                TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvAddress != null) {
                                                                                    id = R.id.tv_heading;
                                                                                    TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvHeading != null) {
                                                                                        // Reached only after all twenty lookups succeed. The
                                                                                        // cast of rootView happens here, so a root that is
                                                                                        // not a ConstraintLayout fails only once every child
                                                                                        // has been found.
                                                                                        return new ActivityFindAddressBinding((ConstraintLayout) rootView, btnGetLocation,
                                                                                                cardBackSearch,
                                                                                                cardBackSearch1,
                                                                                                cardCopy,
                                                                                                cardMapSatellite,
                                                                                                cardMinus,
                                                                                                cardMyLocation,
                                                                                                cardPlus,
                                                                                                cardShare,
                                                                                                clResult,
                                                                                                etLatitude,
                                                                                                etLongitude,
                                                                                                headerId,
                                                                                                imv3,
                                                                                                imv4,
                                                                                                ivBack,
                                                                                                ivSearch,
                                                                                                latLngLyt,
                                                                                                tvAddress,
                                                                                                tvHeading);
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

        // Reached when any lookup returned null. getResourceName converts the numeric id into its
        // package:type/name form so the message shows the layout id. The failure is a
        // NullPointerException, so callers that handle layout problems must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
