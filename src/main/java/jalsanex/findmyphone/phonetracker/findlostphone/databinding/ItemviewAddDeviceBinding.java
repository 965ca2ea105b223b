/*
 * Holds typed references to the children of the R.layout.itemview_add_device row, whose root is a
 * ConstraintLayout. A caller gets an instance either by inflating the layout through one of the
 * inflate overloads or by passing an existing root to bind. bind looks up three child IDs in order
 * and builds the holder only when every one is present; otherwise it throws NullPointerException
 * naming the first missing ID. All fields are final and are set only by the private constructor.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemviewAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvOpenDevice;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as plain View, so any view class with R.id.top_line binds. The ID's snake_case spelling
   * differs from the field name.
   */
  @NonNull
  public final View topLine;

  private ItemviewAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvOpenDevice, @NonNull TextView nameTv, @NonNull View topLine) {
    this.rootView = rootView;
    this.imvOpenDevice = imvOpenDevice;
    this.nameTv = nameTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is always the row; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.itemview_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAddDeviceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imvOpenDevice;
      ImageView imvOpenDevice = ViewBindings.findChildViewById(rootView, id);
      if (imvOpenDevice == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-ConstraintLayout root throws
      // ClassCastException only after all three children have been found.
      return new ItemviewAddDeviceBinding((ConstraintLayout) rootView, imvOpenDevice, nameTv,
          topLine);
    }
    // Reached only through a break, with id set to whichever of imvOpenDevice, nameTv or top_line
    // failed first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
