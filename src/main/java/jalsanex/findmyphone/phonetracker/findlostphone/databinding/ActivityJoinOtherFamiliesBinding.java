/*
 * Binds the join other families layout, whose required views include a CustomInputEditTextView
 * from the app's own familyTrackerUtils package alongside standard widgets. The inflate overloads
 * build the tree and delegate to bind. bind checks six ids in order and returns a binding only
 * when all are found, otherwise throwing with the first missing id's resource name.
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

import jalsanex.findmyphone.phonetracker.findlostphone.R;
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.CustomInputEditTextView;

public final class ActivityJoinOtherFamiliesBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  public final TextView btnSubmit;

  public final ConstraintLayout constraintLayout2;

  /**
   * Looked up with its concrete custom type, so the layout must declare this view as
   * CustomInputEditTextView or a subclass for the assignment in bind to succeed.
   */
  public final CustomInputEditTextView customInputEditTextView;

  public final ImageView imvBack;

  public final TextView textView18;

  public final TextView textView3;

  private ActivityJoinOtherFamiliesBinding(ConstraintLayout rootView, TextView btnSubmit,
      ConstraintLayout constraintLayout2, CustomInputEditTextView customInputEditTextView,
      ImageView imvBack, TextView textView18, TextView textView3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayout2 = constraintLayout2;
    this.customInputEditTextView = customInputEditTextView;
    this.imvBack = imvBack;
    this.textView18 = textView18;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinOtherFamiliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself afterwards, so a null parent is
   * only allowed when attachToParent is false.
   */
  @NonNull
  public static ActivityJoinOtherFamiliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_other_families, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinOtherFamiliesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the first lookup that failed; for example, with constraintLayout2
    // missing, the message names constraintLayout2 even if later views are also missing.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.customInputEditTextView;
      CustomInputEditTextView customInputEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customInputEditTextView == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, so the binding's public fields are all
      // non-null.
      return new ActivityJoinOtherFamiliesBinding((ConstraintLayout) rootView, btnSubmit,
          constraintLayout2, customInputEditTextView, imvBack, textView18, textView3);
    }
    // The NullPointerException carries the readable resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
