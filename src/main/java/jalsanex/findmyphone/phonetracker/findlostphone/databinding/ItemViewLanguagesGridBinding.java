/*
 * Binds the R.layout.item_view_languages_grid tree, whose root is a MaterialCardView, to typed
 * fields for a flag image and a title. Both inflate overloads end in bind, which resolves the two
 * child IDs and fails on the first one that is missing. rootCard exposes the root publicly, while
 * getRoot returns the same object through the private field.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemViewLanguagesGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  /**
   * Not a child view: bind fills it with the root cast to MaterialCardView, so it is identical to
   * rootView.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final TextView tvTitle;

  private ItemViewLanguagesGridBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCountryFlag, @NonNull MaterialCardView rootCard,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.rootCard = rootCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguagesGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the XML are dropped and the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLanguagesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment out of the inflater means root is the card itself. Adding it by hand when
    // attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_languages_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLanguagesGridBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root of the wrong class throws
      // ClassCastException after iv_country_flag has been found but before tv_title is checked.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemViewLanguagesGridBinding((MaterialCardView) rootView, ivCountryFlag, rootCard,
          tvTitle);
    }
    // id holds either R.id.iv_country_flag or R.id.tv_title, whichever lookup failed first, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
