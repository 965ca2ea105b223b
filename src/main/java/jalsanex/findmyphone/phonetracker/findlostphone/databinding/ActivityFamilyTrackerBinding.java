/*
 * Holds typed references to the views of the activity_family_tracker layout so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds
 * R.layout.activity_family_tracker and passes the new root to bind, or from calling bind directly
 * on a view tree that is already inflated. bind looks up twenty-three child views by resource id
 * in a fixed order and casts each one to its declared type. It constructs the binding only when
 * every one is present; otherwise it throws with the name of the first id it could not find. After
 * construction all references are final and getRoot returns the same root each time.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from the static factories.
 */
public final class ActivityFamilyTrackerBinding implements ViewBinding {
    /**
     * The top-level view of the layout, kept private and exposed through getRoot. bind casts the
     * view it receives to ConstraintLayout, so the layout's root element must be that type or a
     * subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below holds the view that bind found under the resource id of the same or
     * a similar name, for example txtBatteryMarker comes from R.id.txt_BatteryMarker. No field is
     * null after construction, because bind never calls the constructor with a missing view.
     */
    @NonNull
    public final TextView btnSelectFamily;

    @NonNull
    public final ConstraintLayout btnSelectFamily2;

    @NonNull
    public final ImageView btnnavigation;

    /**
     * Declared as LinearLayout. bind casts the view with id R.id.constraintLayout to LinearLayout,
     * so changing that element's type in the layout without changing this field makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * Also typed LinearLayout; the same cast rule applies to the view under
     * R.id.constraintLayout5.
     */
    @NonNull
    public final LinearLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ImageView forwardArrow;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final ImageView imvBatter;

    @NonNull
    public final ImageView inviteCode;

    @NonNull
    public final LinearLayout linearLayout18;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * A CircleImageView from the de.hdodenhof library, so the element in the layout must be that
     * class for the cast in bind to succeed.
     */
    @NonNull
    public final CircleImageView profileImageMarker;

    /**
     * The RecyclerView found under R.id.rec. This binding only holds the reference, so the caller
     * must attach any adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView txtBatteryMarker;

    @NonNull
    public final TextView txtLastSinceMarker;

    @NonNull
    public final TextView txtLocationMarkerDetail;

    @NonNull
    public final TextView txtNameMarker;

    /**
     * view and view7 are kept as plain View because bind does not cast them, so any view type is
     * accepted under those ids.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view7;

    /**
     * Private, so only bind can construct an instance, and bind has already checked that every
     * argument was found. The arguments follow the order of the field declarations and are stored
     * without further checks.
     */
    private ActivityFamilyTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSelectFamily,
            @NonNull ConstraintLayout btnSelectFamily2, @NonNull ImageView btnnavigation,
            @NonNull LinearLayout constraintLayout, @NonNull ConstraintLayout constraintLayout10,
            @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout constraintLayout5,
            @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView forwardArrow,
            @NonNull ImageView imvBack, @NonNull ImageView imvBatter, @NonNull ImageView inviteCode,
            @NonNull LinearLayout linearLayout18, @NonNull LinearLayout linearLayout4,
            @NonNull CircleImageView profileImageMarker, @NonNull RecyclerView rec, @NonNull TextView textView23,
            @NonNull TextView txtBatteryMarker, @NonNull TextView txtLastSinceMarker,
            @NonNull TextView txtLocationMarkerDetail, @NonNull TextView txtNameMarker, @NonNull View view,
            @NonNull View view7) {
        this.rootView = rootView;
        this.btnSelectFamily = btnSelectFamily;
        this.btnSelectFamily2 = btnSelectFamily2;
        this.btnnavigation = btnnavigation;
        this.constraintLayout = constraintLayout;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout7 = constraintLayout7;
        this.forwardArrow = forwardArrow;
        this.imvBack = imvBack;
        this.imvBatter = imvBatter;
        this.inviteCode = inviteCode;
        this.linearLayout18 = linearLayout18;
        this.linearLayout4 = linearLayout4;
        this.profileImageMarker = profileImageMarker;
        this.rec = rec;
        this.textView23 = textView23;
        this.txtBatteryMarker = txtBatteryMarker;
        this.txtLastSinceMarker = txtLastSinceMarker;
        this.txtLocationMarkerDetail = txtLocationMarkerDetail;
        this.txtNameMarker = txtNameMarker;
        this.view = view;
        this.view7 = view7;
    }

    /**
     * Returns the same ConstraintLayout that bind received. This is the view to hand to
     * setContentView or to add to a container.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
     * from a container and stays detached.
     */
    @NonNull
    public static ActivityFamilyTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to LayoutInflater.inflate, so the call returns the layout's own root
        // rather than the parent. A non-null parent still supplies the layout params for that
        // root.
        View root = inflater.inflate(R.layout.activity_family_tracker, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The root is added after inflation so the value passed to bind is still the
        // layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root in both branches, so a layout that lacks any required id fails
        // here with the same exception as a direct bind call.
        return bind(root);
    }

    /**
     * Resolves the required ids one after another, each inside the previous null check, and stops
     * at the first missing view. The variable id always holds the id last tried, so when the
     * nesting falls through it names exactly the absent view. Example: if btnSelectFamily and
     * btnSelectFamily2 are found but btnnavigation is not, id still equals R.id.btnnavigation and
     * the thrown message ends with that id's resource name.
     */
    @NonNull
    public static ActivityFamilyTrackerBinding bind(@NonNull View rootView) {
        int id = R.id.btnSelectFamily;
        // ViewBindings.findChildViewById searches below rootView and returns null when no view has
        // the id. The cast throws ClassCastException if the view under that id has a different
        // type.
        TextView btnSelectFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnSelectFamily != null) {
            id = R.id.btnSelectFamily2;
            ConstraintLayout btnSelectFamily2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSelectFamily2 != null) {
                id = R.id.btnnavigation;
                ImageView btnnavigation = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (btnnavigation != null) {
                    id = R.id.constraintLayout;
                    LinearLayout constraintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.constraintLayout10;
                        ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                id);
                        if (constraintLayout10 != null) {
                            id = R.id.constraintLayout3;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                    id);
                            if (constraintLayout3 != null) {
                                id = R.id.constraintLayout5;
                                LinearLayout constraintLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                        id);
                                if (constraintLayout5 != null) {
                                    id = R.id.constraintLayout7;
                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                            id);
                                    if (constraintLayout7 != null) {
                                        id = R.id.forwardArrow;
                                        ImageView forwardArrow = (ImageView) ViewBindings.findChildViewById(rootView,
                                                id);
                                        if (forwardArrow != null) {
                                            id = R.id.imvBack;
                                            ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView,
                                                    id);
                                            if (imvBack != null) {
                                                id = R.id.imvBatter;
                                                ImageView imvBatter = (ImageView) ViewBindings.findChildViewById(rootView,
                                                        id);
                                                if (imvBatter != null) {
                                                    id = R.id.inviteCode;
                                                    ImageView inviteCode = (ImageView) ViewBindings.findChildViewById(rootView,
                                                            id);
                                                    if (inviteCode != null) {
                                                        id = R.id.linearLayout18;
                                                        LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                id);
                                                        if (linearLayout18 != null) {
                                                            id = R.id.linearLayout4;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                    id);
                                                            if (linearLayout4 != null) {
                                                                // The id is R.id.profile_image_marker, in snake
                                                                // case, while the field is camel case. Because
                                                                // lookups run in this fixed order, only the first
                                                                // missing id is ever reported when several are
                                                                // absent.
                                                                id = R.id.profile_image_marker;
                                                                CircleImageView profileImageMarker = (CircleImageView) ViewBindings.findChildViewById(rootView,
                                                                        id);
                                                                if (profileImageMarker != null) {
                                                                    id = R.id.rec;
                                                                    RecyclerView rec = (RecyclerView) ViewBindings.findChildViewById(rootView,
                                                                            id);
                                                                    if (rec != null) {
                                                                        id = R.id.textView23;
                                                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                id);
                                                                        if (textView23 != null) {
                                                                            id = R.id.txt_BatteryMarker;
                                                                            TextView txtBatteryMarker = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                    id);
                                                                            if (txtBatteryMarker != null) {
                                                                                id = R.id.txt_LastSinceMarker;
                                                                                TextView txtLastSinceMarker = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                        id);
                                                                                if (txtLastSinceMarker != null) {
                                                                                    id = R.id.txt_locationMarkerDetail;
                                                                                    TextView txtLocationMarkerDetail = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                            id);
                                                                                    if (txtLocationMarkerDetail != null) {
                                                                                        id = R.id.txt_NameMarker;
                                                                                        TextView txtNameMarker = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                id);
                                                                                        if (txtNameMarker != null) {
                                                                                            id = R.id.view;
                                                                                            // No cast here, so view and view7 may be any View
                                                                                            // subclass.
                                                                                            View view = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (view != null) {
                                                                                                id = R.id.view7;
                                                                                                View view7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (view7 != null) {
                                                                                                    // Reached only when all twenty-three lookups have
                                                                                                    // succeeded. The cast of rootView to
                                                                                                    // ConstraintLayout happens here, so a root of
                                                                                                    // another type fails only after every child has been
                                                                                                    // found.
                                                                                                    return new ActivityFamilyTrackerBinding((ConstraintLayout) rootView,
                                                                                                            btnSelectFamily,
                                                                                                            btnSelectFamily2,
                                                                                                            btnnavigation,
                                                                                                            constraintLayout,
                                                                                                            constraintLayout10,
                                                                                                            constraintLayout3,
                                                                                                            constraintLayout5,
                                                                                                            constraintLayout7,
                                                                                                            forwardArrow,
                                                                                                            imvBack,
                                                                                                            imvBatter,
                                                                                                            inviteCode,
                                                                                                            linearLayout18,
                                                                                                            linearLayout4,
                                                                                                            profileImageMarker,
                                                                                                            rec,
                                                                                                            textView23,
                                                                                                            txtBatteryMarker,
                                                                                                            txtLastSinceMarker,
                                                                                                            txtLocationMarkerDetail,
                                                                                                            txtNameMarker,
                                                                                                            view,
                                                                                                            view7);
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
            }
        }

        // Reached when any lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form, so the message identifies the missing element by its layout id
        // rather than by a number. The failure is signalled as a NullPointerException, so code
        // that handles layout problems must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
