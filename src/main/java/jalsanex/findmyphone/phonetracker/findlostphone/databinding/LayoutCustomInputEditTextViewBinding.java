/*
 * Binds the layout_custom_input_edit_text_view layout to six EditText fields under a
 * ConstraintLayout root. The fields are numbered 1 to 6, matching the order in which bind looks
 * them up. Both inflate overloads produce the root and pass it to bind. bind stops at the first
 * absent field and throws a NullPointerException naming that id. The binding keeps references only
 * and adds no behaviour to the inputs.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class LayoutCustomInputEditTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etChildInputDialog1;

  @NonNull
  public final EditText etChildInputDialog2;

  @NonNull
  public final EditText etChildInputDialog3;

  @NonNull
  public final EditText etChildInputDialog4;

  @NonNull
  public final EditText etChildInputDialog5;

  @NonNull
  public final EditText etChildInputDialog6;

  /**
   * Private, so instances come only from bind, after all six EditText lookups have succeeded.
   */
  private LayoutCustomInputEditTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etChildInputDialog1, @NonNull EditText etChildInputDialog2,
      @NonNull EditText etChildInputDialog3, @NonNull EditText etChildInputDialog4,
      @NonNull EditText etChildInputDialog5, @NonNull EditText etChildInputDialog6) {
    this.rootView = rootView;
    this.etChildInputDialog1 = etChildInputDialog1;
    this.etChildInputDialog2 = etChildInputDialog2;
    this.etChildInputDialog3 = etChildInputDialog3;
    this.etChildInputDialog4 = etChildInputDialog4;
    this.etChildInputDialog5 = etChildInputDialog5;
    this.etChildInputDialog6 = etChildInputDialog6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInputEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is inflated without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomInputEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root itself; attaching happens
    // separately when requested.
    View root = inflater.inflate(R.layout.layout_custom_input_edit_text_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomInputEditTextViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from field 1 to 6. If, say, fields 3 and 5 are both absent, the break happens
      // at 3 and only that id is reported.
      id = R.id.et_child_input_dialog_1;
      EditText etChildInputDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog1 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_2;
      EditText etChildInputDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog2 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_3;
      EditText etChildInputDialog3 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog3 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_4;
      EditText etChildInputDialog4 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog4 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_5;
      EditText etChildInputDialog5 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog5 == null) {
        break missingId;
      }

      id = R.id.et_child_input_dialog_6;
      EditText etChildInputDialog6 = ViewBindings.findChildViewById(rootView, id);
      if (etChildInputDialog6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all six lookups pass.
      return new LayoutCustomInputEditTextViewBinding((ConstraintLayout) rootView,
          etChildInputDialog1, etChildInputDialog2, etChildInputDialog3, etChildInputDialog4,
          etChildInputDialog5, etChildInputDialog6);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
