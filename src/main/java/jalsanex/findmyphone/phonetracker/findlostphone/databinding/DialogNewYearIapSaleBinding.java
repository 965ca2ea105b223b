/*
 * Wraps the dialog_new_year_iap_sale layout, giving callers typed, non-null references to its root
 * ConstraintLayout and twenty-eight child views. The two inflate overloads both inflate the layout
 * and then call bind. Bind looks up each child in a fixed order and builds the instance through
 * the private constructor only when every lookup returns a view. When any lookup fails, bind
 * throws a NullPointerException carrying the resource name of the first missing ID. Many child IDs
 * here, such as cardView7, continue_btn, imv_close, main_bg and tv_new_year, are the same R.id
 * constants used by the non-sale new-year dialog's binding. The two classes share no type beyond
 * ViewBinding, so code that fills both must be written once for each.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class DialogNewYearIapSaleBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot; bind casts the inflated root to ConstraintLayout
   * before it reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView7;

  /**
   * The names day, hour, minute and seconds each appear on one ConstraintLayout, one CardView and
   * two TextViews, and bind requires all sixteen. Removing one of these groups from the layout
   * means removing its four fields, lookups and constructor arguments together.
   */
  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clHour;

  @NonNull
  public final ConstraintLayout clMinute;

  @NonNull
  public final ConstraintLayout clSeconds;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final CardView dayLyt;

  @NonNull
  public final CardView hourLyt;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvGift;

  @NonNull
  public final LinearLayout llFeatures;

  @NonNull
  public final ConstraintLayout mainBg;

  @NonNull
  public final CardView minuteLyt;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final CardView secondsLyt;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinute1;

  @NonNull
  public final TextView tvNewYear;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvSaleSubHead;

  /**
   * The field name follows the tv_sales_orignal_price ID spelling. Renaming that ID in the layout
   * requires changing both the lookup in bind and this field.
   */
  @NonNull
  public final TextView tvSalesOrignalPrice;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSeconds1;

  /**
   * Takes twenty-nine arguments, and long runs of them share the TextView or CardView type. A
   * misordered argument at the call in bind still compiles, and it quietly stores the wrong view
   * in a field. The order here must match that call one for one.
   */
  private DialogNewYearIapSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView7, @NonNull ConstraintLayout clDay, @NonNull ConstraintLayout clHour,
      @NonNull ConstraintLayout clMinute, @NonNull ConstraintLayout clSeconds,
      @NonNull TextView continueBtn, @NonNull CardView dayLyt, @NonNull CardView hourLyt,
      @NonNull ImageView imvClose, @NonNull ImageView imvGift, @NonNull LinearLayout llFeatures,
      @NonNull ConstraintLayout mainBg, @NonNull CardView minuteLyt, @NonNull TextView policyText,
      @NonNull CardView secondsLyt, @NonNull TextView termsText, @NonNull TextView tvDay,
      @NonNull TextView tvDay1, @NonNull TextView tvHour, @NonNull TextView tvHour1,
      @NonNull TextView tvMinute, @NonNull TextView tvMinute1, @NonNull TextView tvNewYear,
      @NonNull TextView tvPriceSale, @NonNull TextView tvSaleSubHead,
      @NonNull TextView tvSalesOrignalPrice, @NonNull TextView tvSeconds,
      @NonNull TextView tvSeconds1) {
    // Plain assignments with no checks. Non-null holds only because bind tested every child before
    // calling this constructor.
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.clDay = clDay;
    this.clHour = clHour;
    this.clMinute = clMinute;
    this.clSeconds = clSeconds;
    this.continueBtn = continueBtn;
    this.dayLyt = dayLyt;
    this.hourLyt = hourLyt;
    this.imvClose = imvClose;
    this.imvGift = imvGift;
    this.llFeatures = llFeatures;
    this.mainBg = mainBg;
    this.minuteLyt = minuteLyt;
    this.policyText = policyText;
    this.secondsLyt = secondsLyt;
    this.termsText = termsText;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvHour = tvHour;
    this.tvHour1 = tvHour1;
    this.tvMinute = tvMinute;
    this.tvMinute1 = tvMinute1;
    this.tvNewYear = tvNewYear;
    this.tvPriceSale = tvPriceSale;
    this.tvSaleSubHead = tvSaleSubHead;
    this.tvSalesOrignalPrice = tvSalesOrignalPrice;
    this.tvSeconds = tvSeconds;
    this.tvSeconds1 = tvSeconds1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewYearIapSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root gets no parent layout params, and the caller
    // must place getRoot, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearIapSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent's layout params but defers
    // adding it to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_new_year_iap_sale, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Bind runs even after the attach, so a missing child throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogNewYearIapSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    // Each lookup first writes its ID into id and then breaks out on null. After a break, id names
    // the failed view rather than an earlier one. If tv_hour1 and tv_seconds are both absent, the
    // break at tv_hour1 fires first and only that ID reaches the message.
    missingId: {
      // Each lookup's generic result is assigned straight to the declared type, so a view of
      // another class under this ID fails with ClassCastException at the assignment rather than
      // returning null.
      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cl_day;
      ConstraintLayout clDay = ViewBindings.findChildViewById(rootView, id);
      if (clDay == null) {
        break missingId;
      }

      id = R.id.cl_hour;
      ConstraintLayout clHour = ViewBindings.findChildViewById(rootView, id);
      if (clHour == null) {
        break missingId;
      }

      id = R.id.cl_minute;
      ConstraintLayout clMinute = ViewBindings.findChildViewById(rootView, id);
      if (clMinute == null) {
        break missingId;
      }

      id = R.id.cl_seconds;
      ConstraintLayout clSeconds = ViewBindings.findChildViewById(rootView, id);
      if (clSeconds == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The four CardViews day_lyt, hour_lyt, minute_lyt and seconds_lyt are checked apart from
      // the cl_ ConstraintLayouts above, so each of the eight IDs must exist on its own.
      id = R.id.day_lyt;
      CardView dayLyt = ViewBindings.findChildViewById(rootView, id);
      if (dayLyt == null) {
        break missingId;
      }

      id = R.id.hour_lyt;
      CardView hourLyt = ViewBindings.findChildViewById(rootView, id);
      if (hourLyt == null) {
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

      id = R.id.ll_features;
      LinearLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llFeatures == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ConstraintLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.minute_lyt;
      CardView minuteLyt = ViewBindings.findChildViewById(rootView, id);
      if (minuteLyt == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.seconds_lyt;
      CardView secondsLyt = ViewBindings.findChildViewById(rootView, id);
      if (secondsLyt == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // tv_day and tv_day1 are separate IDs with separate fields. Both must be present, and
      // neither lookup falls back to the other.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute1;
      TextView tvMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute1 == null) {
        break missingId;
      }

      id = R.id.tv_new_year;
      TextView tvNewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYear == null) {
        break missingId;
      }

      id = R.id.tv_price_sale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_sub_head;
      TextView tvSaleSubHead = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSubHead == null) {
        break missingId;
      }

      id = R.id.tv_sales_orignal_price;
      TextView tvSalesOrignalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesOrignalPrice == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_seconds1;
      TextView tvSeconds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds1 == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The cast of rootView assumes the
      // layout root is a ConstraintLayout and throws ClassCastException if it is not.
      return new DialogNewYearIapSaleBinding((ConstraintLayout) rootView, cardView7, clDay, clHour,
          clMinute, clSeconds, continueBtn, dayLyt, hourLyt, imvClose, imvGift, llFeatures, mainBg,
          minuteLyt, policyText, secondsLyt, termsText, tvDay, tvDay1, tvHour, tvHour1, tvMinute,
          tvMinute1, tvNewYear, tvPriceSale, tvSaleSubHead, tvSalesOrignalPrice, tvSeconds,
          tvSeconds1);
    }
    // Converts the integer ID left in id into its package:type/name resource name, so the
    // NullPointerException text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
