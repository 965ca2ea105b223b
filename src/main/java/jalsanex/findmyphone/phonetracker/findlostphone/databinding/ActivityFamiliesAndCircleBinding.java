/*
 * Binds the views of the activity_families_and_circle layout into final fields for the families
 * screen. inflate builds the tree and hands it to bind. bind checks nine child views in order and
 * returns a complete binding, or throws naming the first one that is missing. The main field is
 * the root itself rather than a child, so main and getRoot refer to the same object.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityFamiliesAndCircleBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout10;
    public final ConstraintLayout constraintLayout22;
    public final TextView createtext;
    public final ImageView imvBack;
    public final TextView jointext;
    public final ConstraintLayout lnlAddFamily;
    public final ConstraintLayout lnlJoinOtherFamilies;
    /**
     * Not a separate child: bind fills this with the root view itself, so it always equals what
     * getRoot returns.
     */
    public final ConstraintLayout main;
    public final RecyclerView rclvFamily;
    private final ConstraintLayout rootView;
    public final TextView textView23;

    /**
     * Only bind calls this, with every looked-up argument already checked for null. rootView and
     * main receive the same object, and the many ConstraintLayout parameters must stay in this
     * order or views would land in the wrong fields.
     */
    private ActivityFamiliesAndCircleBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout22, TextView createtext, ImageView imvBack, TextView jointext, ConstraintLayout lnlAddFamily, ConstraintLayout lnlJoinOtherFamilies, ConstraintLayout main, RecyclerView rclvFamily, TextView textView23) {
        this.rootView = rootView;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout22 = constraintLayout22;
        this.createtext = createtext;
        this.imvBack = imvBack;
        this.jointext = jointext;
        this.lnlAddFamily = lnlAddFamily;
        this.lnlJoinOtherFamilies = lnlJoinOtherFamilies;
        this.main = main;
        this.rclvFamily = rclvFamily;
        this.textView23 = textView23;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFamiliesAndCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added only when attachToParent is true, so parent must
     * be non-null in that case or addView throws a NullPointerException.
     */
    public static ActivityFamiliesAndCircleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_families_and_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, and each lookup is nested under the previous success.
     * If control reaches the end of the nesting, id therefore names the first view that was not
     * found.
     */
    public static ActivityFamiliesAndCircleBinding bind(View rootView) {
        int id = R.id.constraintLayout10;
        ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout10 != null) {
            id = R.id.constraintLayout22;
            ConstraintLayout constraintLayout22 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout22 != null) {
                id = R.id.createtext;
                TextView createtext = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (createtext != null) {
                    id = R.id.imvBack;
                    ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imvBack != null) {
                        id = R.id.jointext;
                        TextView jointext = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (jointext != null) {
                            id = R.id.lnlAddFamily;
                            ConstraintLayout lnlAddFamily = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (lnlAddFamily != null) {
                                id = R.id.lnlJoinOtherFamilies;
                                ConstraintLayout lnlJoinOtherFamilies = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (lnlJoinOtherFamilies != null) {
                                    // Taken directly from rootView by a cast, with no lookup and
                                    // no null check, and id is left unchanged. A cast failure here
                                    // surfaces as a ClassCastException rather than the
                                    // missing-view exception below.
                                    ConstraintLayout main = (ConstraintLayout) rootView;
                                    id = R.id.rclvFamily;
                                    RecyclerView rclvFamily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (rclvFamily != null) {
                                        id = R.id.textView23;
                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView23 != null) {
                                            // Reached only when all nine lookups succeeded.
                                            // rootView is passed both as the root and, through
                                            // main, as a separate field.
                                            return new ActivityFamiliesAndCircleBinding((ConstraintLayout) rootView, constraintLayout10, constraintLayout22, createtext, imvBack, jointext, lnlAddFamily, lnlJoinOtherFamilies, main, rclvFamily, textView23);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rclvFamily is absent, the eight earlier checks pass and that lookup returns
        // null. id stays R.id.rclvFamily, so the message names the package:id/rclvFamily resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
