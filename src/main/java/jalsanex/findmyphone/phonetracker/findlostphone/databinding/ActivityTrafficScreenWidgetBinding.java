/*
 * Holds typed references to the eleven views of the activity_traffic_screen_widget layout. inflate
 * builds the layout from R.layout.activity_traffic_screen_widget and passes its root to bind, and
 * bind may also be called on an existing tree. bind looks up each ID in a fixed order and either
 * constructs the binding with all views present or throws, naming the first ID it could not find.
 */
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
 * Implements ViewBinding, exposing the ConstraintLayout root through getRoot. Its public fields
 * are final and non-null once constructed.
 */
public final class ActivityTrafficScreenWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionBtn;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final ImageView imvTrafficStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView numberDetail;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSmallDate;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextView tvTrafficInfo;

  @NonNull
  public final CardView widgetView;

  /**
   * Private and reached only from bind. Several parameters share the CardView, ImageView or
   * TextView type, so reordering them without changing bind's new call would silently wire views
   * to the wrong fields.
   */
  private ActivityTrafficScreenWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actionBtn, @NonNull CardView backArrow,
      @NonNull ImageView imvTrafficStatus, @NonNull ImageView ivBack,
      @NonNull TextView numberDetail, @NonNull TextView tvButton, @NonNull TextView tvDate,
      @NonNull TextView tvSmallDate, @NonNull TextClock tvTime, @NonNull TextView tvTrafficInfo,
      @NonNull CardView widgetView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.backArrow = backArrow;
    this.imvTrafficStatus = imvTrafficStatus;
    this.ivBack = ivBack;
    this.numberDetail = numberDetail;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvSmallDate = tvSmallDate;
    this.tvTime = tvTime;
    this.tvTrafficInfo = tvTrafficInfo;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficScreenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the returned view is the layout root, not the parent. It
   * attaches by hand only when asked, which requires a non-null parent. The parent, when given,
   * still supplies layout params to the root.
   */
  @NonNull
  public static ActivityTrafficScreenWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_traffic_screen_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityTrafficScreenWidgetBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // Each step records its ID in id before looking it up. A null result breaks to the code after
    // this block, which reports that exact ID. Example: if action_btn and backArrow are found but
    // imv_traffic_status is not, the message names imv_traffic_status.
    missingId: {
      id = R.id.action_btn;
      CardView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.backArrow;
      CardView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.imv_traffic_status;
      ImageView imvTrafficStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvTrafficStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.number_detail;
      TextView numberDetail = ViewBindings.findChildViewById(rootView, id);
      if (numberDetail == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_small_date;
      TextView tvSmallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallDate == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment, so a view with this ID that
      // is not a TextClock causes a ClassCastException here rather than the missing-view
      // exception.
      id = R.id.tv_time;
      TextClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_traffic_info;
      TextView tvTrafficInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficInfo == null) {
        break missingId;
      }

      id = R.id.widget_view;
      CardView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The argument order mirrors the
      // constructor's parameters.
      return new ActivityTrafficScreenWidgetBinding((ConstraintLayout) rootView, actionBtn,
          backArrow, imvTrafficStatus, ivBack, numberDetail, tvButton, tvDate, tvSmallDate, tvTime,
          tvTrafficInfo, widgetView);
    }
    // Converts the failing numeric ID into its package:id/entry resource name for the exception
    // message, so no partially bound object escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
