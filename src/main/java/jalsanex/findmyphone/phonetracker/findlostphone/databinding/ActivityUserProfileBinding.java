/*
 * Turns the activity_user_profile layout into a typed holder of its root ConstraintLayout and
 * twenty child views. Either inflate overload builds the view tree and hands its root to bind.
 * bind also accepts a tree inflated elsewhere; it looks up every child by id and passes them all
 * to the private constructor. Nothing is shared between instances and every field is final, so a
 * binding is fixed once created. A layout that lacks any of the twenty ids makes bind throw
 * instead of returning a partly filled binding.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Every public field is non-null once an instance exists, because the only way to get one is
 * through bind, which returns only after all twenty lookups succeed.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final CardView btnLogOut;

  @NonNull
  public final CardView btnSignIn;

  @NonNull
  public final ConstraintLayout clLoggedIn;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imvGmail;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RecyclerView rcvDevices;

  @NonNull
  public final ConstraintLayout signOutId;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userProfileImg;

  @NonNull
  public final TextView usermail;

  @NonNull
  public final View view2;

  /**
   * Arguments are stored in the order given, and bind passes them by position. A new view
   * therefore needs a matching parameter here and a matching argument in that call, in the same
   * position.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull CardView btnLogOut, @NonNull CardView btnSignIn,
      @NonNull ConstraintLayout clLoggedIn, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout5, @NonNull CardView cvEmail,
      @NonNull CardView headerId, @NonNull ImageView imageView8, @NonNull ImageView imvGmail,
      @NonNull MaterialCardView materialCardView, @NonNull RecyclerView rcvDevices,
      @NonNull ConstraintLayout signOutId, @NonNull TextView textView8, @NonNull TextView tvDevices,
      @NonNull TextView tvHeading, @NonNull TextView tvUserName,
      @NonNull ImageView userProfileImg, @NonNull TextView usermail, @NonNull View view2) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.btnLogOut = btnLogOut;
    this.btnSignIn = btnSignIn;
    this.clLoggedIn = clLoggedIn;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout5 = constraintLayout5;
    this.cvEmail = cvEmail;
    this.headerId = headerId;
    this.imageView8 = imageView8;
    this.imvGmail = imvGmail;
    this.materialCardView = materialCardView;
    this.rcvDevices = rcvDevices;
    this.signOutId = signOutId;
    this.textView8 = textView8;
    this.tvDevices = tvDevices;
    this.tvHeading = tvHeading;
    this.tvUserName = tvUserName;
    this.userProfileImg = userProfileImg;
    this.usermail = usermail;
    this.view2 = view2;
  }

  /**
   * Returns the same view bind received, already cast, so callers get the ConstraintLayout without
   * a second cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root gets no LayoutParams from a container and is left unattached;
   * the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for the root. Attaching is
    // done by hand afterwards because inflating with attach set would return the parent, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the return casts it, and the ids are looked up
   * among its descendants.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // break missingId leaves the block before the return, so control reaches the error path only
    // with id still naming the lookup that failed.
    missingId: {
      // Each id is set before its lookup so that, on a miss, id holds exactly the failing one;
      // lookups after the first miss are never run.
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      CardView btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      CardView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.clLoggedIn;
      ConstraintLayout clLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (clLoggedIn == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.cv_email;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imv_gmail;
      ImageView imvGmail = ViewBindings.findChildViewById(rootView, id);
      if (imvGmail == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.rcvDevices;
      RecyclerView rcvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevices == null) {
        break missingId;
      }

      id = R.id.signOutId;
      ConstraintLayout signOutId = ViewBindings.findChildViewById(rootView, id);
      if (signOutId == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_devices;
      TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userProfileImg;
      ImageView userProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImg == null) {
        break missingId;
      }

      id = R.id.usermail;
      TextView usermail = ViewBindings.findChildViewById(rootView, id);
      if (usermail == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, backButtonId, btnLogOut,
          btnSignIn, clLoggedIn, constraintLayout17, constraintLayout5, cvEmail, headerId,
          imageView8, imvGmail, materialCardView, rcvDevices, signOutId, textView8, tvDevices,
          tvHeading, tvUserName, userProfileImg, usermail, view2);
    }
    // getResourceName gives the package:type/entry form, so a layout without btnLogOut yields a
    // message ending in :id/btnLogOut. If both btnLogOut and view2 were absent, only btnLogOut
    // would be reported, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
