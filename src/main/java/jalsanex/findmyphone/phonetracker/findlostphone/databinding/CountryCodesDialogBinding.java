/*
 * Gives typed access to the country_codes_dialog layout: a RecyclerView list, a country-name
 * EditText, a down icon, a selector card and a title. inflate builds the layout and passes the
 * root to bind. bind resolves the five required children in a fixed order and constructs the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id. The fields are final and set once, so callers fill the list and read the text field
 * through this object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class CountryCodesDialogBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the dialog layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here. Its adapter and layout manager must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView contactsList;

  /**
   * Same field name and id as the search field in the world clock binding. The two bindings are
   * separate classes, and each resolves its own layout.
   */
  @NonNull
  public final EditText edtCountryName;

  @NonNull
  public final ImageView imvDownIcon;

  @NonNull
  public final CardView selectCountry;

  @NonNull
  public final TextView tvTitle;

  private CountryCodesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull EditText edtCountryName,
      @NonNull ImageView imvDownIcon, @NonNull CardView selectCountry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.edtCountryName = edtCountryName;
    this.imvDownIcon = imvDownIcon;
    this.selectCountry = selectCountry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, a form suited to handing to a dialog as
    // its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root. Attaching to the parent is
    // done by hand only when requested.
    View root = inflater.inflate(R.layout.country_codes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for error reporting. Example: with imv_down_icon and tv_title both missing,
    // the break fires after the third lookup and the message names imv_down_icon.
    missingId: {
      id = R.id.contactsList;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.edt_country_name;
      EditText edtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryName == null) {
        break missingId;
      }

      id = R.id.imv_down_icon;
      ImageView imvDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvDownIcon == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      CardView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CountryCodesDialogBinding((ConstraintLayout) rootView, contactsList, edtCountryName,
          imvDownIcon, selectCountry, tvTitle);
    }
    // id still holds the failed lookup's id, and its resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
