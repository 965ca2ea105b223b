/*
 * Binds the views of the dialog_saved_location_edit layout: two MaterialCardViews, three
 * EditTexts, two ImageViews and three TextViews under a LinearLayout root. inflate builds the view
 * tree and passes it to bind, which looks up each child by ID in a fixed order. bind returns a
 * binding holding all of them, or throws a NullPointerException naming the first ID it could not
 * find. The root is exposed twice, through getRoot and through the public clLocationEdit field,
 * and both refer to the same object.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class DialogSavedLocationEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnSaveLocation;

  @NonNull
  public final MaterialCardView btnShareLocation;

  /**
   * Same object as the root; bind takes it from the root view itself instead of searching for it.
   */
  @NonNull
  public final LinearLayout clLocationEdit;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtLocationName;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final ImageView imv4;

  @NonNull
  public final TextView tvSearchedLatitude;

  @NonNull
  public final TextView tvSearchedLocation;

  @NonNull
  public final TextView tvSearchedLongitude;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as
   * clLocationEdit.
   */
  private DialogSavedLocationEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnSaveLocation, @NonNull MaterialCardView btnShareLocation,
      @NonNull LinearLayout clLocationEdit, @NonNull EditText edtContact,
      @NonNull EditText edtLocationName, @NonNull EditText edtNote, @NonNull ImageView imv3,
      @NonNull ImageView imv4, @NonNull TextView tvSearchedLatitude,
      @NonNull TextView tvSearchedLocation, @NonNull TextView tvSearchedLongitude) {
    this.rootView = rootView;
    this.btnSaveLocation = btnSaveLocation;
    this.btnShareLocation = btnShareLocation;
    this.clLocationEdit = clLocationEdit;
    this.edtContact = edtContact;
    this.edtLocationName = edtLocationName;
    this.edtNote = edtNote;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.tvSearchedLatitude = tvSearchedLatitude;
    this.tvSearchedLocation = tvSearchedLocation;
    this.tvSearchedLongitude = tvSearchedLongitude;
  }

  /**
   * Returns the same object as clLocationEdit.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavedLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavedLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens through addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_saved_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavedLocationEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If btnSaveLocation and btnShareLocation are found but edt_contact is missing, break exits
    // with id equal to R.id.edt_contact, the remaining seven lookups are skipped, and the code
    // after the block throws.
    missingId: {
      id = R.id.btnSaveLocation;
      MaterialCardView btnSaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLocation == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      MaterialCardView btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      // No lookup and no possible break here: findChildViewById searches only below the root and
      // would not match the root itself, so the root is taken by cast, and id is left unchanged.
      LinearLayout clLocationEdit = (LinearLayout) rootView;

      id = R.id.edt_contact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_location_name;
      EditText edtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationName == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.imv3;
      ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv4;
      ImageView imv4 = ViewBindings.findChildViewById(rootView, id);
      if (imv4 == null) {
        break missingId;
      }

      id = R.id.tv_searched_latitude;
      TextView tvSearchedLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchedLatitude == null) {
        break missingId;
      }

      id = R.id.tv_searched_location;
      TextView tvSearchedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchedLocation == null) {
        break missingId;
      }

      id = R.id.tv_searched_longitude;
      TextView tvSearchedLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchedLongitude == null) {
        break missingId;
      }

      // rootView is cast a second time, so the first two arguments are the same object as
      // clLocationEdit.
      return new DialogSavedLocationEditBinding((LinearLayout) rootView, btnSaveLocation,
          btnShareLocation, clLocationEdit, edtContact, edtLocationName, edtNote, imv3, imv4,
          tvSearchedLatitude, tvSearchedLocation, tvSearchedLongitude);
    }
    // The full name of the ID from the failed lookup, such as one ending in id/edt_contact, goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
