/*
 * Wraps the dialog_purchase_success layout so callers get its root ConstraintLayout plus five
 * required children, among them a Lottie LottieAnimationView and a Material MaterialCardView, as
 * final typed fields. Both inflate overloads go through bind. Bind checks each child in a fixed
 * order and throws a NullPointerException naming the first missing ID. Only when all five are
 * found does bind build the instance through the private constructor.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class DialogPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRateBtn;

  private DialogPurchaseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView7,
      @NonNull MaterialCardView submitBtn, @NonNull TextView tvMsg, @NonNull TextView tvRateBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView7 = cardView7;
    this.submitBtn = submitBtn;
    this.tvMsg = tvMsg;
    this.tvRateBtn = tvRateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params only; the attach happens in the addView call below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_purchase_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    // A failed lookup breaks out with id holding that view's ID. If animation_view and tv_msg are
    // both absent, only animation_view is reported, because it is checked first.
    missingId: {
      id = R.id.animation_view;
      // The generic lookup result is assigned straight to LottieAnimationView, so a view of
      // another class under animation_view throws ClassCastException here instead of giving null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialCardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_rate_btn;
      TextView tvRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBtn == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogPurchaseSuccessBinding((ConstraintLayout) rootView, animationView, cardView7,
          submitBtn, tvMsg, tvRateBtn);
    }
    // Converts the failed numeric ID into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
