/*
 * Binds the edit_family_dialog layout: a btnDone TextView, a TextInputLayout, a TextInputEditText
 * and a tvTitle TextView under a ConstraintLayout root. inflate builds the view tree and passes it
 * to bind, which looks up the four children in a fixed order. bind builds the binding only when
 * all four are found, and otherwise throws a NullPointerException naming the first ID that was
 * absent.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class EditFamilyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextInputEditText textinputEditText;

  @NonNull
  public final TextInputLayout textinputLayout;

  @NonNull
  public final TextView tvTitle;

  private EditFamilyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull TextInputEditText textinputEditText, @NonNull TextInputLayout textinputLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.textinputEditText = textinputEditText;
    this.textinputLayout = textinputLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFamilyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFamilyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.edit_family_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFamilyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If btnDone is found but textinputEditText is not, break exits with id equal to
    // R.id.textinputEditText, and the last two lookups are skipped.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The edit text and its layout are looked up separately by their own IDs; nothing here
      // checks that one sits inside the other.
      id = R.id.textinputEditText;
      TextInputEditText textinputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textinputEditText == null) {
        break missingId;
      }

      id = R.id.textinputLayout;
      TextInputLayout textinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new EditFamilyDialogBinding((ConstraintLayout) rootView, btnDone, textinputEditText,
          textinputLayout, tvTitle);
    }
    // The numeric ID left by the break becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
