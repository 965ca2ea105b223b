/*
 * Turns the activity_saved_location layout into one object that holds typed references to its
 * views, so callers use fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only after every lookup succeeded. The first missing view aborts
 * binding with a NullPointerException naming that id, so bind never returns a half-filled
 * instance. The layout's root must be a ConstraintLayout, because bind casts it without a check.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivitySavedLocationBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as main, because bind passes the cast root for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearchLocation;

  @NonNull
  public final ImageView btnViewLocation;

  @NonNull
  public final CardView cardMapSatellite;

  @NonNull
  public final CardView cardMinus;

  @NonNull
  public final CardView cardMyLocation;

  @NonNull
  public final CardView cardPlus;

  @NonNull
  public final ConstraintLayout cardResult;

  @NonNull
  public final ConstraintLayout cardSearch;

  @NonNull
  public final ConstraintLayout clTopSearch;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a child lookup: bind fills this with the root view itself, so main and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id. It is still found and
   * null-checked here like any other view.
   */
  @NonNull
  public final Group mapBtnsGroup;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvSavedLocations;

  private ActivitySavedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearchLocation, @NonNull ImageView btnViewLocation,
      @NonNull CardView cardMapSatellite, @NonNull CardView cardMinus,
      @NonNull CardView cardMyLocation, @NonNull CardView cardPlus,
      @NonNull ConstraintLayout cardResult, @NonNull ConstraintLayout cardSearch,
      @NonNull ConstraintLayout clTopSearch, @NonNull EditText edtLocation,
      @NonNull CardView headerId, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull Group mapBtnsGroup, @NonNull TextView tvHeading, @NonNull TextView tvLatitude,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLongitude,
      @NonNull TextView tvSavedLocations) {
    this.rootView = rootView;
    this.btnSearchLocation = btnSearchLocation;
    this.btnViewLocation = btnViewLocation;
    this.cardMapSatellite = cardMapSatellite;
    this.cardMinus = cardMinus;
    this.cardMyLocation = cardMyLocation;
    this.cardPlus = cardPlus;
    this.cardResult = cardResult;
    this.cardSearch = cardSearch;
    this.clTopSearch = clTopSearch;
    this.edtLocation = edtLocation;
    this.headerId = headerId;
    this.ivBack = ivBack;
    this.main = main;
    this.mapBtnsGroup = mapBtnsGroup;
    this.tvHeading = tvHeading;
    this.tvLatitude = tvLatitude;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLongitude = tvLongitude;
    this.tvSavedLocations = tvSavedLocations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and attaches nothing. With no parent ViewGroup, the root's layout
   * attributes from the XML are not turned into LayoutParams for any container.
   */
  @NonNull
  public static ActivitySavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below with addView, so a given
    // parent only supplies layout params during inflation. If attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySavedLocationBinding bind(@NonNull View rootView) {
    // Records the id being looked up. After a failed lookup it still holds that id, so the error
    // after the block names exactly the first missing view.
    int id;
    // Labelled block: each break jumps past the return to the error path, so lookups stop at the
    // first null and later views are not searched.
    missingId: {
      id = R.id.btnSearchLocation;
      // findChildViewById looks below the root for a view with this id; a null result means the
      // inflated hierarchy has no such view.
      ImageView btnSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchLocation == null) {
        break missingId;
      }

      id = R.id.btnViewLocation;
      ImageView btnViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLocation == null) {
        break missingId;
      }

      id = R.id.card_map_satellite;
      CardView cardMapSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cardMapSatellite == null) {
        break missingId;
      }

      id = R.id.card_minus;
      CardView cardMinus = ViewBindings.findChildViewById(rootView, id);
      if (cardMinus == null) {
        break missingId;
      }

      id = R.id.card_myLocation;
      CardView cardMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardMyLocation == null) {
        break missingId;
      }

      id = R.id.card_plus;
      CardView cardPlus = ViewBindings.findChildViewById(rootView, id);
      if (cardPlus == null) {
        break missingId;
      }

      id = R.id.card_result;
      ConstraintLayout cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.card_search;
      ConstraintLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.clTopSearch;
      ConstraintLayout clTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopSearch == null) {
        break missingId;
      }

      id = R.id.edt_location;
      EditText edtLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtLocation == null) {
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

      // This is the root itself, not a looked-up child, so it needs no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, but only after the twelve
      // lookups above have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapBtnsGroup;
      Group mapBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapBtnsGroup == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_saved_locations;
      TextView tvSavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedLocations == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the same cast root is passed both as
      // rootView and as main.
      return new ActivitySavedLocationBinding((ConstraintLayout) rootView, btnSearchLocation,
          btnViewLocation, cardMapSatellite, cardMinus, cardMyLocation, cardPlus, cardResult,
          cardSearch, clTopSearch, edtLocation, headerId, ivBack, main, mapBtnsGroup, tvHeading,
          tvLatitude, tvLocationAddress, tvLongitude, tvSavedLocations);
    }
    // Only reached after a null lookup, e.g.
    // "jalsanex.findmyphone.phonetracker.findlostphone:id/tv_latitude".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads let this exception through unchanged. A caller that passed
    // attachToParent true is left with the inflated root already added to its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
