/*
 * Binds the fragment_permission1 layout, giving final fields for its two SwitchCompat toggles and
 * two TextViews. The inflate overloads create the tree and pass it to bind. bind checks the four
 * required children in order and builds the instance only if all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class FragmentPermission1Binding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind requires the given view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnBackgroundLocation;

  @NonNull
  public final SwitchCompat btnDeviceAdmin;

  @NonNull
  public final TextView txtBgLoc;

  @NonNull
  public final TextView txtContacts;

  private FragmentPermission1Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnBackgroundLocation, @NonNull SwitchCompat btnDeviceAdmin,
      @NonNull TextView txtBgLoc, @NonNull TextView txtContacts) {
    this.rootView = rootView;
    this.btnBackgroundLocation = btnBackgroundLocation;
    this.btnDeviceAdmin = btnDeviceAdmin;
    this.txtBgLoc = txtBgLoc;
    this.txtContacts = txtContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermission1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermission1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout's own root is bound; manual attaching below fails with
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_permission1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermission1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the break carry out the id of the first missing child; if
    // txtBgLoc is absent, the first two checks pass and txtBgLoc is reported.
    missingId: {
      id = R.id.btnBackgroundLocation;
      SwitchCompat btnBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundLocation == null) {
        break missingId;
      }

      id = R.id.btnDeviceAdmin;
      SwitchCompat btnDeviceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceAdmin == null) {
        break missingId;
      }

      id = R.id.txtBgLoc;
      TextView txtBgLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtBgLoc == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      TextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      // Reached only after all four lookups; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentPermission1Binding((ConstraintLayout) rootView, btnBackgroundLocation,
          btnDeviceAdmin, txtBgLoc, txtContacts);
    }
    // Looks up the resource name of the failing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
