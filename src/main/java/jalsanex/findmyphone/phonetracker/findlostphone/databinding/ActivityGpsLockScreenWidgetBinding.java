/*
 * Binds the lock-screen widget layout R.layout.activity_gps_lock_screen_widget to eleven typed,
 * final view references. inflate builds the tree and passes its root to bind. bind resolves every
 * required child under the ConstraintLayout root in a fixed order, then hands them to the private
 * constructor. A missing view makes bind throw with the resource name of the first one absent.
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

public final class ActivityGpsLockScreenWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionBtn;

  @NonNull
  public final CardView backArrow;

  @NonNull
  public final ImageView imvLastTrack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView numberDetail;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastTrackingInfo;

  @NonNull
  public final TextView tvSmallDate;

  /**
   * Typed as TextClock rather than TextView, so callers reach clock-specific methods without a
   * cast.
   */
  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final CardView widgetView;

  /**
   * Only bind calls this, after every lookup succeeded. The argument order must match that call,
   * since five TextView parameters sit side by side and a swap would compile.
   */
  private ActivityGpsLockScreenWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actionBtn, @NonNull CardView backArrow, @NonNull ImageView imvLastTrack,
      @NonNull ImageView ivBack, @NonNull TextView numberDetail, @NonNull TextView tvButton,
      @NonNull TextView tvDate, @NonNull TextView tvLastTrackingInfo, @NonNull TextView tvSmallDate,
      @NonNull TextClock tvTime, @NonNull CardView widgetView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.backArrow = backArrow;
    this.imvLastTrack = imvLastTrack;
    this.ivBack = ivBack;
    this.numberDetail = numberDetail;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvLastTrackingInfo = tvLastTrackingInfo;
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
  public static ActivityGpsLockScreenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsLockScreenWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the returned view is the layout root that
    // bind expects; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_gps_lock_screen_widget, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsLockScreenWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and the block is left on the first null, so the throw below
    // reports exactly that view; later views are not searched.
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

      id = R.id.imv_last_track;
      ImageView imvLastTrack = ViewBindings.findChildViewById(rootView, id);
      if (imvLastTrack == null) {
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

      id = R.id.tv_last_tracking_info;
      TextView tvLastTrackingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTrackingInfo == null) {
        break missingId;
      }

      id = R.id.tv_small_date;
      TextView tvSmallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // A view with id tv_time that is not a TextClock fails this assignment with
      // ClassCastException instead of reaching the missing-id message.
      TextClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.widget_view;
      CardView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityGpsLockScreenWidgetBinding((ConstraintLayout) rootView, actionBtn,
          backArrow, imvLastTrack, ivBack, numberDetail, tvButton, tvDate, tvLastTrackingInfo,
          tvSmallDate, tvTime, widgetView);
    }
    // Turns id into package:id/entry. For example, if action_btn through tv_button were found but
    // tv_date was not, the message ends in ":id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
