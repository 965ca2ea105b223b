/*
 * Binds the fragment_permission2 layout, exposing its two SwitchCompat toggles and two TextViews
 * as final typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the children in order and throws a NullPointerException naming the first absent id, so
 * a returned binding never has an unfilled field.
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

public final class FragmentPermission2Binding implements ViewBinding {
  /**
   * Root of the tree, only reachable through getRoot and always the ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnAlarmManager;

  @NonNull
  public final SwitchCompat btnNotificationPolicy;

  @NonNull
  public final TextView tvCalls;

  @NonNull
  public final TextView txtContacts;

  private FragmentPermission2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnAlarmManager, @NonNull SwitchCompat btnNotificationPolicy,
      @NonNull TextView tvCalls, @NonNull TextView txtContacts) {
    this.rootView = rootView;
    this.btnAlarmManager = btnAlarmManager;
    this.btnNotificationPolicy = btnNotificationPolicy;
    this.tvCalls = tvCalls;
    this.txtContacts = txtContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermission2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false the returned view is this layout's root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_permission2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermission2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the failed child; for example,
    // a missing tvCalls stops the sequence at the third check.
    missingId: {
      id = R.id.btnAlarmManager;
      SwitchCompat btnAlarmManager = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmManager == null) {
        break missingId;
      }

      id = R.id.btnNotificationPolicy;
      SwitchCompat btnNotificationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationPolicy == null) {
        break missingId;
      }

      id = R.id.tvCalls;
      TextView tvCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvCalls == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      TextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      // All four children were found; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new FragmentPermission2Binding((ConstraintLayout) rootView, btnAlarmManager,
          btnNotificationPolicy, tvCalls, txtContacts);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
