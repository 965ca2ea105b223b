/*
 * Wraps the dialog_new_year_iap layout so callers get typed, non-null references to its root
 * ConstraintLayout and thirteen child views instead of looking each one up by ID. Both inflate
 * overloads end in bind. Bind resolves every child in a fixed order and calls the private
 * constructor only when all thirteen are present. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so a caller never receives a partly filled
 * binding. All fields are final and set once, which ties each instance to the one view tree it was
 * built from.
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

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class DialogNewYearIapBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as ConstraintLayout because bind
   * casts the inflated root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout clLifetime;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvGift;

  @NonNull
  public final ImageView ivTickk;

  @NonNull
  public final ConstraintLayout mainBg;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final MaterialCardView priceLyt;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView tvNewYear;

  @NonNull
  public final TextView tvNoSalePrice;

  @NonNull
  public final TextView tvSaleSubHead;

  /**
   * Private so that every instance is made by bind, which has already checked each of these
   * arguments for null.
   */
  private DialogNewYearIapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView7,
      @NonNull ConstraintLayout clLifetime, @NonNull TextView continueBtn,
      @NonNull ImageView imvClose, @NonNull ImageView imvGift, @NonNull ImageView ivTickk,
      @NonNull ConstraintLayout mainBg, @NonNull TextView policyText,
      @NonNull MaterialCardView priceLyt, @NonNull TextView termsText, @NonNull TextView tvNewYear,
      @NonNull TextView tvNoSalePrice, @NonNull TextView tvSaleSubHead) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.clLifetime = clLifetime;
    this.continueBtn = continueBtn;
    this.imvClose = imvClose;
    this.imvGift = imvGift;
    this.ivTickk = ivTickk;
    this.mainBg = mainBg;
    this.policyText = policyText;
    this.priceLyt = priceLyt;
    this.termsText = termsText;
    this.tvNewYear = tvNewYear;
    this.tvNoSalePrice = tvNoSalePrice;
    this.tvSaleSubHead = tvSaleSubHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewYearIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false lets the inflater use parent's layout params
    // for the root, while the attach itself happens in the addView call below. With attachToParent
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_new_year_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind still runs after an attach, so a missing child throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogNewYearIapBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, and id still holds the
    // ID that was not found. For example, if both imv_close and tv_new_year are absent, the break
    // at imv_close fires first and only that ID is reported.
    missingId: {
      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cl_lifetime;
      ConstraintLayout clLifetime = ViewBindings.findChildViewById(rootView, id);
      if (clLifetime == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_gift;
      ImageView imvGift = ViewBindings.findChildViewById(rootView, id);
      if (imvGift == null) {
        break missingId;
      }

      id = R.id.iv_tickk;
      ImageView ivTickk = ViewBindings.findChildViewById(rootView, id);
      if (ivTickk == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ConstraintLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.price_lyt;
      MaterialCardView priceLyt = ViewBindings.findChildViewById(rootView, id);
      if (priceLyt == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.tv_new_year;
      TextView tvNewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYear == null) {
        break missingId;
      }

      id = R.id.tv_no_sale_price;
      TextView tvNoSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_sub_head;
      TextView tvSaleSubHead = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSubHead == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. It runs only after all thirteen
      // lookups succeed, so a root of another class shows up as a ClassCastException, not as the
      // missing-view message.
      return new DialogNewYearIapBinding((ConstraintLayout) rootView, cardView7, clLifetime,
          continueBtn, imvClose, imvGift, ivTickk, mainBg, policyText, priceLyt, termsText,
          tvNewYear, tvNoSalePrice, tvSaleSubHead);
    }
    // getResourceName turns the numeric ID into its package:type/name text, so the exception names
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
