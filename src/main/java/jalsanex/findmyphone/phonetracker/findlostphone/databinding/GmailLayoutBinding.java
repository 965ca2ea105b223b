/*
 * Gives typed access to the views of the gmail_layout layout through final fields. The inflate
 * overloads inflate the layout and pass its root to bind, while bind alone can wrap a root that is
 * already inflated. bind checks eight child IDs in a fixed order and builds the object only when
 * all of them resolve. Otherwise it throws with the resource name of the first ID that failed.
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

public final class GmailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a container or hand to a dialog or fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crossId;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView img;

  /**
   * Looked up separately from signInGoogleIdHolder, so both must exist under their own IDs even if
   * one sits inside the other.
   */
  @NonNull
  public final ConstraintLayout signInGoogleId;

  @NonNull
  public final CardView signInGoogleIdHolder;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private GmailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView crossId,
      @NonNull ImageView imageView8, @NonNull ImageView img,
      @NonNull ConstraintLayout signInGoogleId, @NonNull CardView signInGoogleIdHolder,
      @NonNull TextView textView11, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.crossId = crossId;
    this.imageView8 = imageView8;
    this.img = img;
    this.signInGoogleId = signInGoogleId;
    this.signInGoogleIdHolder = signInGoogleIdHolder;
    this.textView11 = textView11;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root that bind expects. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gmail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, crossId through txt2, and stop at the first null. If both txt1
    // and txt2 were missing, the message would name txt1 only, because txt2 is never reached.
    missingId: {
      id = R.id.crossId;
      CardView crossId = ViewBindings.findChildViewById(rootView, id);
      if (crossId == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.signInGoogleId;
      ConstraintLayout signInGoogleId = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogleId == null) {
        break missingId;
      }

      id = R.id.signInGoogleIdHolder;
      CardView signInGoogleIdHolder = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogleIdHolder == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Only reached when all eight lookups are non-null. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new GmailLayoutBinding((ConstraintLayout) rootView, crossId, imageView8, img,
          signInGoogleId, signInGoogleIdHolder, textView11, txt1, txt2);
    }
    // getResourceName turns the stored int ID back into a readable name, so the exception names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
