/*
 * Binds the itemview_world_clocks layout: a CardView root holding a checkbox image and two text
 * views for a zone name and its time. The inflate overloads funnel into bind. bind checks the
 * three children in order and throws a NullPointerException naming the first missing id.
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

public final class ItemviewWorldClocksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind takes it from the root cast rather than a lookup.
   */
  @NonNull
  public final CardView contClocks;

  @NonNull
  public final ImageView imvCheckbox;

  @NonNull
  public final TextView txtTimeZoneName;

  @NonNull
  public final TextView txtTimeZoneTime;

  private ItemviewWorldClocksBinding(@NonNull CardView rootView, @NonNull CardView contClocks,
      @NonNull ImageView imvCheckbox, @NonNull TextView txtTimeZoneName,
      @NonNull TextView txtTimeZoneTime) {
    this.rootView = rootView;
    this.contClocks = contClocks;
    this.imvCheckbox = imvCheckbox;
    this.txtTimeZoneName = txtTimeZoneName;
    this.txtTimeZoneTime = txtTimeZoneTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewWorldClocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewWorldClocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the CardView root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.itemview_world_clocks, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewWorldClocksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No id is assigned for this view, since the root cannot be missing; a non-CardView root
      // throws ClassCastException here.
      CardView contClocks = (CardView) rootView;

      id = R.id.imv_checkbox;
      ImageView imvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckbox == null) {
        break missingId;
      }

      id = R.id.txtTimeZoneName;
      TextView txtTimeZoneName = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZoneName == null) {
        break missingId;
      }

      id = R.id.txtTimeZoneTime;
      TextView txtTimeZoneTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZoneTime == null) {
        break missingId;
      }

      return new ItemviewWorldClocksBinding((CardView) rootView, contClocks, imvCheckbox,
          txtTimeZoneName, txtTimeZoneTime);
    }
    // Only reached after a break; id is the checkbox, zone-name or zone-time id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
