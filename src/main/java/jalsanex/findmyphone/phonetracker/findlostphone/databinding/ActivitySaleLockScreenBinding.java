package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Typed references to the views in R.layout.activity_sale_lock_screen; mainScreen is the root itself.
 */
public final class ActivitySaleLockScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionBtn;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ConstraintLayout mainScreen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final CardView widgetView;

  private ActivitySaleLockScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionBtn, @NonNull ImageView imvClose, @NonNull ConstraintLayout mainScreen, @NonNull TextView tvDate, @NonNull TextClock tvTime, @NonNull CardView widgetView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.imvClose = imvClose;
    this.mainScreen = mainScreen;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sale_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleLockScreenBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_btn;
      CardView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.widget_view;
      CardView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      return new ActivitySaleLockScreenBinding((ConstraintLayout) rootView, actionBtn, imvClose,
          (ConstraintLayout) rootView, tvDate, tvTime, widgetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
