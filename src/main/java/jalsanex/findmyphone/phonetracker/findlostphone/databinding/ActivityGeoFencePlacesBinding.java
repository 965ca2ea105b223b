/*
 * Binds the activity_geo_fence_places layout: it keeps its ConstraintLayout root plus ten child
 * views, including a RecyclerView, an empty-state LinearLayout and an ads FrameLayout. Callers
 * obtain an instance through inflate, which inflates the layout and delegates to bind, or by
 * calling bind on an already inflated root. bind checks the children one id at a time and aborts
 * with a NullPointerException naming the first absent id, so a constructed object never holds a
 * null view.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityGeoFencePlacesBinding implements ViewBinding {
  /**
   * Returned by getRoot and set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addPlacesBtn;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout noRecord;

  /**
   * Declared with the androidx RecyclerView type, so the layout must use that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvSavePlaces;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvSelectCountry;

  /**
   * Private constructor reached only from bind, after every view has passed its null check.
   */
  private ActivityGeoFencePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addPlacesBtn, @NonNull View bannerLine, @NonNull FrameLayout frAds,
      @NonNull CardView headerId, @NonNull ImageView ivBack, @NonNull LinearLayout noRecord,
      @NonNull RecyclerView rvSavePlaces, @NonNull TextView tvHeading, @NonNull ImageView tvPlus,
      @NonNull TextView tvSelectCountry) {
    this.rootView = rootView;
    this.addPlacesBtn = addPlacesBtn;
    this.bannerLine = bannerLine;
    this.frAds = frAds;
    this.headerId = headerId;
    this.ivBack = ivBack;
    this.noRecord = noRecord;
    this.rvSavePlaces = rvSavePlaces;
    this.tvHeading = tvHeading;
    this.tvPlus = tvPlus;
    this.tvSelectCountry = tvSelectCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityGeoFencePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoFencePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. This matters
    // because bind casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_geo_fence_places, parent, false);
    // parent must be non-null in this branch, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of this layout, and each child to be
   * assignable to its declared type. Otherwise ClassCastException is thrown instead of the
   * missing-view exception.
   */
  @NonNull
  public static ActivityGeoFencePlacesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Each block records its id before looking it up, which is what lets the code after the
      // labelled block report exactly the child that was not found.
      id = R.id.addPlacesBtn;
      CardView addPlacesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlacesBtn == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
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

      id = R.id.noRecord;
      LinearLayout noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.rvSavePlaces;
      RecyclerView rvSavePlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvSavePlaces == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      // Only reached when all ten children were found.
      return new ActivityGeoFencePlacesBinding((ConstraintLayout) rootView, addPlacesBtn,
          bannerLine, frAds, headerId, ivBack, noRecord, rvSavePlaces, tvHeading, tvPlus,
          tvSelectCountry);
    }
    // getResourceName yields the package:type/entry form, so a missing noRecord is reported with a
    // name ending in ":id/noRecord".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
