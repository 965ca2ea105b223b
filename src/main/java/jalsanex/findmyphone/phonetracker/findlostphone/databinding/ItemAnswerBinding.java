/*
 * Gives typed access to the three child views of the item_answer layout: a checkbox and two text
 * views under a ConstraintLayout root. inflate produces a fresh row view and passes it to bind,
 * while bind alone can re-wrap a view that was already inflated from this layout. A missing child
 * stops binding with an exception that carries that child's resource name.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxAnswerItem;

  @NonNull
  public final TextView descriptionAnswerItem;

  @NonNull
  public final TextView titleAnswerItem;

  /**
   * Only bind calls this, and only after every reference has been checked as non-null.
   */
  private ItemAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxAnswerItem, @NonNull TextView descriptionAnswerItem,
      @NonNull TextView titleAnswerItem) {
    this.rootView = rootView;
    this.checkboxAnswerItem = checkboxAnswerItem;
    this.descriptionAnswerItem = descriptionAnswerItem;
    this.titleAnswerItem = titleAnswerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the item itself. Attaching happens
    // below only on request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs are checked in order checkbox, description, title. If the title view were missing, id
    // would still hold titleAnswerItem's ID when the break jumps out, and the message would name
    // it.
    missingId: {
      id = R.id.checkboxAnswerItem;
      CheckBox checkboxAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAnswerItem == null) {
        break missingId;
      }

      id = R.id.descriptionAnswerItem;
      TextView descriptionAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAnswerItem == null) {
        break missingId;
      }

      id = R.id.titleAnswerItem;
      TextView titleAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (titleAnswerItem == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout root is another
      // type.
      return new ItemAnswerBinding((ConstraintLayout) rootView, checkboxAnswerItem,
          descriptionAnswerItem, titleAnswerItem);
    }
    // Runs only after a break, using the last ID assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
