package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed references to the views in R.layout.activity_lockscreen_widget: clock, dates, the three
 * speeds and the button that opens the app.
 */
public final class ActivityLockscreenWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionBtn;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMaximumSpeed;

  @NonNull
  public final TextView tvMinimumSpeed;

  @NonNull
  public final TextView tvSmallDate;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final CardView widgetView;

  private ActivityLockscreenWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actionBtn, @NonNull TextView tvAverageSpeed, @NonNull TextView tvDate,
      @NonNull TextView tvMaximumSpeed, @NonNull TextView tvMinimumSpeed,
      @NonNull TextView tvSmallDate, @NonNull TextClock tvTime, @NonNull CardView widgetView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvDate = tvDate;
    this.tvMaximumSpeed = tvMaximumSpeed;
    this.tvMinimumSpeed = tvMinimumSpeed;
    this.tvSmallDate = tvSmallDate;
    this.tvTime = tvTime;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockscreenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockscreenWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lockscreen_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockscreenWidgetBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_btn;
      CardView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_maximum_speed;
      TextView tvMaximumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumSpeed == null) {
        break missingId;
      }

      id = R.id.tv_minimum_speed;
      TextView tvMinimumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumSpeed == null) {
        break missingId;
      }

      id = R.id.tv_small_date;
      TextView tvSmallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallDate == null) {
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

      return new ActivityLockscreenWidgetBinding((ConstraintLayout) rootView, actionBtn,
          tvAverageSpeed, tvDate, tvMaximumSpeed, tvMinimumSpeed, tvSmallDate, tvTime, widgetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
