/*
 * Binds the itemview_user_added_clocks layout, whose root is a CardView, to one close icon and
 * four text views. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind checks close, currentTimeZoneOffset, timeZoneName, tv_am_pm
 * and tv_time in that order. The first one it does not find becomes the id named in the thrown
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemviewUserAddedClocksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root view itself, not a separate child, so it and getRoot return the same CardView.
   */
  @NonNull
  public final CardView clockContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentTimeZoneOffset;

  @NonNull
  public final TextView timeZoneName;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvTime;

  private ItemviewUserAddedClocksBinding(@NonNull CardView rootView,
      @NonNull CardView clockContainer, @NonNull ImageView close,
      @NonNull TextView currentTimeZoneOffset, @NonNull TextView timeZoneName,
      @NonNull TextView tvAmPm, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clockContainer = clockContainer;
    this.close = close;
    this.currentTimeZoneOffset = currentTimeZoneOffset;
    this.timeZoneName = timeZoneName;
    this.tvAmPm = tvAmPm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserAddedClocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserAddedClocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root that bind expects; parent
    // still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.itemview_user_added_clocks, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserAddedClocksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast needs the layout root to be a CardView, otherwise ClassCastException is thrown
      // before any child lookup.
      CardView clockContainer = (CardView) rootView;

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.currentTimeZoneOffset;
      TextView currentTimeZoneOffset = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeZoneOffset == null) {
        break missingId;
      }

      id = R.id.timeZoneName;
      TextView timeZoneName = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneName == null) {
        break missingId;
      }

      id = R.id.tv_am_pm;
      TextView tvAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemviewUserAddedClocksBinding((CardView) rootView, clockContainer, close,
          currentTimeZoneOffset, timeZoneName, tvAmPm, tvTime);
    }
    // The id holds the last lookup that failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
