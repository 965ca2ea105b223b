/*
 * Binds the firebase_notification layout: an AppCompatImageView and two TextViews under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which looks up the
 * three children in a fixed order. bind returns a binding only when all three are found, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class FirebaseNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView notImg;

  @NonNull
  public final TextView notMessage;

  @NonNull
  public final TextView title;

  private FirebaseNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView notImg, @NonNull TextView notMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.notImg = notImg;
    this.notMessage = notMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirebaseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirebaseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.firebase_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirebaseNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If not_img is found but not_message is missing, id holds R.id.not_message at the break, and
    // title is never searched.
    missingId: {
      id = R.id.not_img;
      AppCompatImageView notImg = ViewBindings.findChildViewById(rootView, id);
      if (notImg == null) {
        break missingId;
      }

      id = R.id.not_message;
      TextView notMessage = ViewBindings.findChildViewById(rootView, id);
      if (notMessage == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so a root that carried this ID would not
      // count as a match.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FirebaseNotificationBinding((ConstraintLayout) rootView, notImg, notMessage,
          title);
    }
    // The failed numeric ID becomes its full resource name, such as one ending in id/not_message,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
