/*
 * Gives typed access to the views of the item_country_code layout: a CardView, an ImageView, two
 * text views and the root ConstraintLayout. inflate creates the layout and passes its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind finds four children by ID and takes
 * the fifth reference, itemFrame, from the root itself. It either returns the built object or
 * throws with the resource name of the first child it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView countryIcon;

  @NonNull
  public final ImageView imvCountryIcon;

  /**
   * Refers to the same object as rootView, so changes made through itemFrame affect the view
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemFrame;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountryName;

  private ItemCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView countryIcon, @NonNull ImageView imvCountryIcon,
      @NonNull ConstraintLayout itemFrame, @NonNull TextView tvCode,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.imvCountryIcon = imvCountryIcon;
    this.itemFrame = itemFrame;
    this.tvCode = tvCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is the item's own view. With attachToParent
    // true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checked in order country_icon, imv_country_icon, tv_code, tv_country_name. The first null
    // breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.country_icon;
      CardView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.imv_country_icon;
      ImageView imvCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvCountryIcon == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it needs no ID check and cannot be
      // reported missing. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemFrame = (ConstraintLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // rootView and itemFrame are passed as the same object, once for getRoot and once as the
      // named field.
      return new ItemCountryCodeBinding((ConstraintLayout) rootView, countryIcon, imvCountryIcon,
          itemFrame, tvCode, tvCountryName);
    }
    // Only reached after a break, and names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
