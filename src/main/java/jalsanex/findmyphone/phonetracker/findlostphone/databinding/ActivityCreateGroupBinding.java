/*
 * Binds the activity_create_group layout to an object exposing its ConstraintLayout root and seven
 * typed child views, among them a Material TextInputLayout and a TextInputEditText. inflate builds
 * the views and passes the root to bind. bind checks each ID in turn and throws, naming the first
 * absent one, before the constructor is ever reached.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextInputEditText textinputEditText;

    /**
     * The input layout and the edit text are kept as separate fields; bind checks that each ID
     * exists but not how the two are nested.
     */
    @NonNull
    public final TextInputLayout textinputLayout;

    private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
            @NonNull ImageView clear, @NonNull ConstraintLayout constraintLayout10,
            @NonNull ImageView imvBack, @NonNull TextView textView23,
            @NonNull TextInputEditText textinputEditText, @NonNull TextInputLayout textinputLayout) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clear = clear;
        this.constraintLayout10 = constraintLayout10;
        this.imvBack = imvBack;
        this.textView23 = textView23;
        this.textinputEditText = textinputEditText;
        this.textinputLayout = textinputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot to a
        // container or pass it to setContentView itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, which keeps the
        // returned root equal to the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_create_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the error path after the labeled block can
        // name it.
        int id;
        missingId:
        {
            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;

            id = R.id.clear;
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) break missingId;

            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) break missingId;

            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) break missingId;

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) break missingId;

            id = R.id.textinputEditText;
            TextInputEditText textinputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textinputEditText == null) break missingId;

            id = R.id.textinputLayout;
            TextInputLayout textinputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textinputLayout == null) break missingId;

            // Reached only when all seven lookups returned non-null; the cast fails if the
            // layout's root element is not a ConstraintLayout.
            return new ActivityCreateGroupBinding((ConstraintLayout) rootView, btnNext, clear,
                    constraintLayout10, imvBack, textView23, textinputEditText, textinputLayout);
        }
        // For instance, a layout missing only textinputLayout fails on the last lookup, and this
        // resolves R.id.textinputLayout to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
