/*
 * Wraps the dialog_owner_message layout, turning its root ConstraintLayout and eight required
 * child views into final typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. Bind looks up each child in turn, throws a NullPointerException naming the first ID it
 * cannot find, and otherwise builds the instance through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class DialogOwnerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView callBtn;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView messageBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView wifiTvD1;

  /**
   * Reachable only from bind, which has already checked every argument; the three CardView
   * parameters sit next to each other, so the argument order at the call must match this list.
   */
  private DialogOwnerMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView callBtn,
      @NonNull CardView cardView4, @NonNull ImageView ivImg, @NonNull CardView messageBtn,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull ImageView wifiIcon,
      @NonNull TextView wifiTvD1) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.cardView4 = cardView4;
    this.ivImg = ivImg;
    this.messageBtn = messageBtn;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.wifiIcon = wifiIcon;
    this.wifiTvD1 = wifiTvD1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the root no parent layout params and leaving it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_owner_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnerMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    // A null lookup jumps past the return to the error path with id still set to that view's ID.
    // If callBtn is found but messageBtn and wifiIcon are both missing, only messageBtn is
    // reported.
    missingId: {
      id = R.id.callBtn;
      CardView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.messageBtn;
      CardView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifiTvD1;
      TextView wifiTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvD1 == null) {
        break missingId;
      }

      // The cast runs after all eight lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogOwnerMessageBinding((ConstraintLayout) rootView, callBtn, cardView4, ivImg,
          messageBtn, tvMessage, tvTitle, wifiIcon, wifiTvD1);
    }
    // Turns the leftover numeric ID into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
