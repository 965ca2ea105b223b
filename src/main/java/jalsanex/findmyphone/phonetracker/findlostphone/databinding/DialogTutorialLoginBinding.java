/*
 * Binds the dialog_tutorial_login layout: two CardViews, a LinearLayout and three TextViews under
 * a ConstraintLayout root. inflate builds the view tree and passes it to bind, which looks up the
 * six children in a fixed order. bind returns a binding only when all six are present, and
 * otherwise throws a NullPointerException naming the first missing ID. A caller that already holds
 * the inflated view can call bind directly.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class DialogTutorialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final CardView cvAddDevice;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTutorial2;

  @NonNull
  public final TextView tvYes;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private DialogTutorialLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnOk,
      @NonNull CardView cvAddDevice, @NonNull LinearLayout llInvite, @NonNull TextView tvTitle,
      @NonNull TextView tvTutorial2, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvAddDevice = cvAddDevice;
    this.llInvite = llInvite;
    this.tvTitle = tvTitle;
    this.tvTutorial2 = tvTutorial2;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters, and attaching is done by addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tutorial_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If btn_ok, cv_add_device and ll_invite resolve but tv_title does not, break exits with id
    // set to R.id.tv_title, and tv_tutorial2 and tv_yes are never looked up.
    missingId: {
      id = R.id.btn_ok;
      CardView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cv_add_device;
      CardView cvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tutorial2;
      TextView tvTutorial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial2 == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, even
      // though every child was already found.
      return new DialogTutorialLoginBinding((ConstraintLayout) rootView, btnOk, cvAddDevice,
          llInvite, tvTitle, tvTutorial2, tvYes);
    }
    // The full name of the failed ID, such as one ending in id/tv_title, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
