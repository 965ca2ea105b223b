/*
 * Gives typed access to the three child views of the R.layout.item_view_languages row, whose root
 * is a CardView. The inflate overloads create the row and pass its root to bind. bind finds each
 * child by ID and either builds the holder or throws NullPointerException naming the first ID it
 * could not find. The fields are final and are set only through the private constructor.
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

public final class ItemViewLanguagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class at R.id.checkboxLanguageItem binds. Callers that need
   * methods of a specific widget class must cast it themselves.
   */
  @NonNull
  public final View checkboxLanguageItem;

  @NonNull
  public final ImageView flagLanguageItem;

  @NonNull
  public final TextView titleLanguageItem;

  private ItemViewLanguagesBinding(@NonNull CardView rootView,
      @NonNull View checkboxLanguageItem, @NonNull ImageView flagLanguageItem,
      @NonNull TextView titleLanguageItem) {
    this.rootView = rootView;
    this.checkboxLanguageItem = checkboxLanguageItem;
    this.flagLanguageItem = flagLanguageItem;
    this.titleLanguageItem = titleLanguageItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add the returned root
    // somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the row itself; when
    // requested, the row is added by hand and a null parent then throws.
    View root = inflater.inflate(R.layout.item_view_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLanguagesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.checkboxLanguageItem;
      View checkboxLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLanguageItem == null) {
        break missingId;
      }

      id = R.id.flagLanguageItem;
      ImageView flagLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (flagLanguageItem == null) {
        break missingId;
      }

      id = R.id.titleLanguageItem;
      TextView titleLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguageItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a CardView throws
      // ClassCastException here even when all three children are found.
      return new ItemViewLanguagesBinding((CardView) rootView, checkboxLanguageItem,
          flagLanguageItem, titleLanguageItem);
    }
    // id is the first ID whose lookup returned null; the children are checked in the order
    // checkbox, flag, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
