/*
 * Binds the invite friends layout to typed fields. Both inflate overloads create the view tree and
 * pass its root to bind. bind looks up the eight required views in declaration order and either
 * constructs the binding with all of them or throws on the first absent id. The root must be a
 * ConstraintLayout because bind casts it and getRoot returns that type.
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

public final class ActivityInviteFriendsBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  public final TextView btnSendCode;

  public final ConstraintLayout constraintLayout10;

  public final ConstraintLayout constraintLayout4;

  public final ImageView imvBack;

  public final TextView t1;

  public final TextView textView16;

  public final TextView textView23;

  public final TextView tvInviteCode;

  private ActivityInviteFriendsBinding(ConstraintLayout rootView, TextView btnSendCode,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout4, ImageView imvBack,
      TextView t1, TextView textView16, TextView textView23, TextView tvInviteCode) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout4 = constraintLayout4;
    this.imvBack = imvBack;
    this.t1 = t1;
    this.textView16 = textView16;
    this.textView23 = textView23;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflated root and must be non-null when attachToParent is
   * true, since addView is then called on it.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found;
    // for instance, if only textView23 is absent, the lookups stop there and tvInviteCode is never
    // searched.
    missingId: {
      id = R.id.btnSendCode;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast fails with
      // ClassCastException if rootView is another view type.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, btnSendCode,
          constraintLayout10, constraintLayout4, imvBack, t1, textView16, textView23, tvInviteCode);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
