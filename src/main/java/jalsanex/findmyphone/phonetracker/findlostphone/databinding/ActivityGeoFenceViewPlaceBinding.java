/*
 * Gives typed access to the activity_geo_fence_view_place layout: its ConstraintLayout root and
 * thirteen children, among them image buttons, cards, a header and two text views. inflate loads
 * the layout without attaching it during inflation, optionally adds it to a parent, then calls
 * bind. bind resolves the children by id in a set order, builds the object through the private
 * constructor only when all are present, and otherwise throws a NullPointerException with the
 * resource name of the first id it could not find. All fields are final and, once bound, non-null.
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

public final class ActivityGeoFenceViewPlaceBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as the ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout afterSavedOptions;

  @NonNull
  public final CardView bottomLay;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView gpsIcon;

  /**
   * A ConstraintLayout in this layout, so a different widget type under this id would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout headerId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView locationMarkerGreen;

  @NonNull
  public final ImageView placeIcon;

  /**
   * CardView fields such as this one require the layout element to be a CardView or subclass for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final CardView shareLocationBtn;

  @NonNull
  public final CardView trakingBtn;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * Called only from bind, which guarantees every argument is non-null.
   */
  private ActivityGeoFenceViewPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout afterSavedOptions, @NonNull CardView bottomLay,
      @NonNull ImageView deleteBtn, @NonNull ImageView editBtn, @NonNull ImageView gpsIcon,
      @NonNull ConstraintLayout headerId, @NonNull ImageView ivBack,
      @NonNull ImageView locationMarkerGreen, @NonNull ImageView placeIcon,
      @NonNull CardView shareLocationBtn, @NonNull CardView trakingBtn,
      @NonNull TextView tvHeading, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.afterSavedOptions = afterSavedOptions;
    this.bottomLay = bottomLay;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.gpsIcon = gpsIcon;
    this.headerId = headerId;
    this.ivBack = ivBack;
    this.locationMarkerGreen = locationMarkerGreen;
    this.placeIcon = placeIcon;
    this.shareLocationBtn = shareLocationBtn;
    this.trakingBtn = trakingBtn;
    this.tvHeading = tvHeading;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is created detached and without parent
   * layout params.
   */
  @NonNull
  public static ActivityGeoFenceViewPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoFenceViewPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view returned is the layout root that bind expects to cast
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_geo_fence_view_place, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or if a child's widget type
   * differs from its declared type. It throws NullPointerException only for an id with no view at
   * all.
   */
  @NonNull
  public static ActivityGeoFenceViewPlaceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it equal to the id being searched for. After a break
      // it therefore names the absent child, and the order of these blocks sets which id wins when
      // several are missing.
      id = R.id.afterSavedOptions;
      LinearLayout afterSavedOptions = ViewBindings.findChildViewById(rootView, id);
      if (afterSavedOptions == null) {
        break missingId;
      }

      id = R.id.bottomLay;
      CardView bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.headerId;
      ConstraintLayout headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.locationMarkerGreen;
      ImageView locationMarkerGreen = ViewBindings.findChildViewById(rootView, id);
      if (locationMarkerGreen == null) {
        break missingId;
      }

      id = R.id.placeIcon;
      ImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.shareLocationBtn;
      CardView shareLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationBtn == null) {
        break missingId;
      }

      id = R.id.trakingBtn;
      CardView trakingBtn = ViewBindings.findChildViewById(rootView, id);
      if (trakingBtn == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views. The root cast happens here.
      return new ActivityGeoFenceViewPlaceBinding((ConstraintLayout) rootView, afterSavedOptions,
          bottomLay, deleteBtn, editBtn, gpsIcon, headerId, ivBack, locationMarkerGreen, placeIcon,
          shareLocationBtn, trakingBtn, tvHeading, tvPlaceName);
    }
    // getResourceName converts the stored id to a package:id/entry string. For example, a missing
    // trakingBtn gives a message ending in ":id/trakingBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
