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

/**
 * Holds typed references to the views of R.layout.activity_purchase: the sale and no-sale layouts with their
 * prices, the sale countdown, the continue and close buttons and the terms and policy links.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView continueBtn;
  @NonNull
  public final ImageView imvClose;
  @NonNull
  public final ImageView imvSaleBg;
  @NonNull
  public final ConstraintLayout nosaleLyt;
  @NonNull
  public final TextView policyText;
  @NonNull
  public final ConstraintLayout saleLyt;
  @NonNull
  public final TextView termsText;
  @NonNull
  public final TextView tvDay;
  @NonNull
  public final TextView tvHour;
  @NonNull
  public final TextView tvMinute;
  @NonNull
  public final TextView tvNoSalePrice;
  @NonNull
  public final TextView tvPriceSale;
  @NonNull
  public final TextView tvSalesOrignalPrice;
  @NonNull
  public final TextView tvSeconds;
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView continueBtn, @NonNull ImageView imvClose, @NonNull ImageView imvSaleBg, @NonNull ConstraintLayout nosaleLyt, @NonNull TextView policyText, @NonNull ConstraintLayout saleLyt, @NonNull TextView termsText, @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvNoSalePrice, @NonNull TextView tvPriceSale, @NonNull TextView tvSalesOrignalPrice, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.imvClose = imvClose;
    this.imvSaleBg = imvSaleBg;
    this.nosaleLyt = nosaleLyt;
    this.policyText = policyText;
    this.saleLyt = saleLyt;
    this.termsText = termsText;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNoSalePrice = tvNoSalePrice;
    this.tvPriceSale = tvPriceSale;
    this.tvSalesOrignalPrice = tvSalesOrignalPrice;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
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

      id = R.id.imv_sale_bg;
      ImageView imvSaleBg = ViewBindings.findChildViewById(rootView, id);
      if (imvSaleBg == null) {
        break missingId;
      }

      id = R.id.nosale_lyt;
      ConstraintLayout nosaleLyt = ViewBindings.findChildViewById(rootView, id);
      if (nosaleLyt == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.sale_lyt;
      ConstraintLayout saleLyt = ViewBindings.findChildViewById(rootView, id);
      if (saleLyt == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_no_sale_price;
      TextView tvNoSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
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

      return new ActivityPurchaseBinding((ConstraintLayout) rootView, continueBtn, imvClose, imvSaleBg, nosaleLyt, policyText, saleLyt, termsText, tvDay, tvHour, tvMinute, tvNoSalePrice, tvPriceSale, tvSalesOrignalPrice, tvSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
