/*
 * Binds the itemview_empty_device layout, a ConstraintLayout root with two required children, an
 * image and a text view. inflate builds the tree and passes its root to bind, which looks up both
 * children and throws with the missing view's resource name if either one is absent.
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

public final class ItemviewEmptyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvOpenDevice;

  @NonNull
  public final TextView nameTv;

  private ItemviewEmptyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvOpenDevice, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imvOpenDevice = imvOpenDevice;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only on request, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.itemview_empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewEmptyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so if both are missing the error names
    // imvOpenDevice.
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

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when both children were found.
      return new ItemviewEmptyDeviceBinding((ConstraintLayout) rootView, imvOpenDevice, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
