/*
 * Binds the itemview_saved_location layout, a CardView root with twelve required descendants, to
 * typed fields. These are four MaterialCardView controls, an ImageView, a LinearLayout and six
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up every descendant
 * before it constructs the binding, and otherwise throws with the first missing ID's name. Unlike
 * the device row bindings, no public field holds the root, so callers reach it only through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemviewSavedLocationBinding implements ViewBinding {
  /**
   * The only reference to the root card; it is exposed solely through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four btn fields are typed MaterialCardView; a view with one of these IDs but another type
   * makes its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView btnCopy;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final MaterialCardView btnShare;

  @NonNull
  public final ImageView imvNavigate;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocName;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so instances come only from bind, once all twelve lookups have returned non-null.
   */
  private ItemviewSavedLocationBinding(@NonNull CardView rootView, @NonNull MaterialCardView btnCopy,
      @NonNull MaterialCardView btnDelete, @NonNull MaterialCardView btnEdit,
      @NonNull MaterialCardView btnShare, @NonNull ImageView imvNavigate,
      @NonNull LinearLayout linearLayout5, @NonNull TextView tvAddress, @NonNull TextView tvContact,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvLocName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.imvNavigate = imvNavigate;
    this.linearLayout5 = linearLayout5;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvLocName = tvLocName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view detached and its root layout attributes unresolved
   * against a container.
   */
  @NonNull
  public static ItemviewSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemviewSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout parameters, and any attach
    // happens in the addView below.
    View root = inflater.inflate(R.layout.itemview_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve descendants in a fixed order, from the buttons through the text views, and
   * breaks out of the labeled block at the first miss.
   */
  @NonNull
  public static ItemviewSavedLocationBinding bind(@NonNull View rootView) {
    // Declared before the block so that after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.btnCopy;
      MaterialCardView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialCardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imv_navigate;
      ImageView imvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (imvNavigate == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_loc_name;
      TextView tvLocName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root is cast here only after every lookup has succeeded, so a root that is not a
      // CardView fails with ClassCastException, not with the missing-view message.
      return new ItemviewSavedLocationBinding((CardView) rootView, btnCopy, btnDelete, btnEdit,
          btnShare, imvNavigate, linearLayout5, tvAddress, tvContact, tvDate, tvDistance, tvLocName,
          tvNote);
    }
    // Reached only through a break. For example, if tv_date is absent, the eight earlier lookups
    // have succeeded, id holds R.id.tv_date, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
