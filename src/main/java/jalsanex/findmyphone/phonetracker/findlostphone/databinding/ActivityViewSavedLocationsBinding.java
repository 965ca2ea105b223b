/*
 * Holds typed references into the activity_view_saved_locations layout: its root ConstraintLayout
 * and thirteen fields. Twelve of those are children looked up by id, and one, main, is the root
 * itself. Both inflate overloads build the tree and send its root to bind, which resolves the
 * children in declaration order and passes all fourteen views to the private constructor. A
 * missing child makes bind throw a NullPointerException naming its id, so every field of a
 * returned binding is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * main and the private rootView end up referring to the same object, so either reaches the root;
 * getRoot returns rootView.
 */
public final class ActivityViewSavedLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnAddLocation;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clSavedLocations;

  @NonNull
  public final MaterialCardView cvButtons;

  @NonNull
  public final CardView cvList;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Unlike the other fields, this one is never searched for and cannot cause the missing-id error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout noRecord;

  @NonNull
  public final RecyclerView rvSavedLocations;

  @NonNull
  public final TextView tvHeading;

  /**
   * Parameter order must match the call in bind, including main between linearLayout4 and
   * noRecord.
   */
  private ActivityViewSavedLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnAddLocation, @NonNull ConstraintLayout clMap,
      @NonNull ConstraintLayout clSavedLocations, @NonNull MaterialCardView cvButtons,
      @NonNull CardView cvList, @NonNull CardView cvMap, @NonNull CardView headerId,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout main, @NonNull LinearLayout noRecord,
      @NonNull RecyclerView rvSavedLocations, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.clMap = clMap;
    this.clSavedLocations = clSavedLocations;
    this.cvButtons = cvButtons;
    this.cvList = cvList;
    this.cvMap = cvMap;
    this.headerId = headerId;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.noRecord = noRecord;
    this.rvSavedLocations = rvSavedLocations;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent, so the root is neither given container
   * layout params nor attached.
   */
  @NonNull
  public static ActivityViewSavedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; passing true would return the parent,
    // which bind would then cast and search instead.
    View root = inflater.inflate(R.layout.activity_view_saved_locations, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSavedLocationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each break carries control to the code after this block with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.btnAddLocation;
      CardView btnAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.cl_map;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.cl_saved_locations;
      ConstraintLayout clSavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (clSavedLocations == null) {
        break missingId;
      }

      id = R.id.cv_buttons;
      MaterialCardView cvButtons = ViewBindings.findChildViewById(rootView, id);
      if (cvButtons == null) {
        break missingId;
      }

      id = R.id.cv_list;
      CardView cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }

      id = R.id.cv_map;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for; if it is not a ConstraintLayout this
      // cast throws ClassCastException, not the missing-view NullPointerException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noRecord;
      LinearLayout noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.rvSavedLocations;
      RecyclerView rvSavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedLocations == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as main.
      return new ActivityViewSavedLocationsBinding((ConstraintLayout) rootView, btnAddLocation,
          clMap, clSavedLocations, cvButtons, cvList, cvMap, headerId, ivBack, linearLayout4, main,
          noRecord, rvSavedLocations, tvHeading);
    }
    // For example, a tree lacking rvSavedLocations but holding every earlier id reports a name
    // ending in :id/rvSavedLocations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
