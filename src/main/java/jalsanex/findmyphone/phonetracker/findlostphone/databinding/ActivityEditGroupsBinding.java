/*
 * Binds the six required views of the activity_edit_groups layout, plus its root, into final
 * fields so the edit-groups screen can use them directly. inflate builds the tree and passes it to
 * bind. bind looks the views up one by one and either returns a complete binding or throws, naming
 * the first view it could not find.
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

public final class ActivityEditGroupsBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout6;
    public final ImageView editButton;
    public final TextView fmailynameedit;
    public final ImageView imvBack;
    public final RecyclerView memberList;
    private final ConstraintLayout rootView;
    public final TextView textView72;

    /**
     * Only bind calls this, after every argument has been checked for null. The two ImageView and
     * two TextView parameters must stay in this order to reach the right fields.
     */
    private ActivityEditGroupsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout6, ImageView editButton, TextView fmailynameedit, ImageView imvBack, RecyclerView memberList, TextView textView72) {
        this.rootView = rootView;
        this.constraintLayout6 = constraintLayout6;
        this.editButton = editButton;
        this.fmailynameedit = fmailynameedit;
        this.imvBack = imvBack;
        this.memberList = memberList;
        this.textView72 = textView72;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEditGroupsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and then added by hand when attachToParent is true, which
     * requires a non-null parent. Passing parent still gives the root layout params that match the
     * parent's type.
     */
    public static ActivityEditGroupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id is set just before it, so a
     * failure leaves id pointing at the missing view.
     */
    public static ActivityEditGroupsBinding bind(View rootView) {
        int id = R.id.constraintLayout6;
        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout6 != null) {
            id = R.id.editButton;
            ImageView editButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editButton != null) {
                id = R.id.fmailynameedit;
                TextView fmailynameedit = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (fmailynameedit != null) {
                    id = R.id.imvBack;
                    ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imvBack != null) {
                        id = R.id.member_list;
                        RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (memberList != null) {
                            id = R.id.textView72;
                            TextView textView72 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView72 != null) {
                                // Reached only when all six lookups succeeded. The cast throws a
                                // ClassCastException if the layout root is not a ConstraintLayout.
                                return new ActivityEditGroupsBinding((ConstraintLayout) rootView, constraintLayout6, editButton, fmailynameedit, imvBack, memberList, textView72);
                            }
                        }
                    }
                }
            }
        }
        // Example: a tree lacking member_list passes the first four checks, then falls through
        // with id equal to R.id.member_list, and the exception names it in package:id/member_list
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
