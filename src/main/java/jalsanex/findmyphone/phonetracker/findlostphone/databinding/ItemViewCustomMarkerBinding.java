/*
 * Holds direct references to the views of the R.layout.item_view_custom_marker tree so callers can
 * reach them without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which
 * resolves each required child ID under the root and builds the holder. Every field is final and
 * set once in the private constructor, so a holder either has all ten views or is never created.
 * customMarkerView and the private rootView refer to the same root object.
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

import de.hdodenhof.circleimageview.CircleImageView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemViewCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Adress;

  @NonNull
  public final ImageView btnnavigation;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout81;

  /**
   * Not found by ID: bind stores the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout customMarkerView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView markerImg;

  /**
   * Resolved from R.id.profile_image, whose spelling differs from the field name.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  private ItemViewCustomMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Adress,
      @NonNull ImageView btnnavigation, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout81, @NonNull ConstraintLayout customMarkerView,
      @NonNull ImageView imageView22, @NonNull ImageView markerImg,
      @NonNull CircleImageView profileImage, @NonNull TextView textView34,
      @NonNull TextView textView35) {
    this.rootView = rootView;
    this.Adress = Adress;
    this.btnnavigation = btnnavigation;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout81 = constraintLayout81;
    this.customMarkerView = customMarkerView;
    this.imageView22 = imageView22;
    this.markerImg = markerImg;
    this.profileImage = profileImage;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, while the
    // parent still supplies layout params; attaching is done separately below so bind always gets
    // the root.
    View root = inflater.inflate(R.layout.item_view_custom_marker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCustomMarkerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.Adress;
      TextView Adress = ViewBindings.findChildViewById(rootView, id);
      if (Adress == null) {
        break missingId;
      }

      id = R.id.btnnavigation;
      ImageView btnnavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnnavigation == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout81;
      ConstraintLayout constraintLayout81 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout81 == null) {
        break missingId;
      }

      // The root is used as it is rather than searched for; if the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout customMarkerView = (ConstraintLayout) rootView;

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.markerImg;
      ImageView markerImg = ViewBindings.findChildViewById(rootView, id);
      if (markerImg == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      return new ItemViewCustomMarkerBinding((ConstraintLayout) rootView, Adress, btnnavigation,
          constraintLayout12, constraintLayout81, customMarkerView, imageView22, markerImg,
          profileImage, textView34, textView35);
    }
    // id still holds the ID of the first failed lookup, because each step sets it before
    // searching. For example, if markerImg and textView35 are both absent, only markerImg is
    // reported, and getResourceName returns it in package:type/entry form ending in id/markerImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
