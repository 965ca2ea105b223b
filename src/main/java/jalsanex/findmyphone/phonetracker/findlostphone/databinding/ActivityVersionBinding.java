/*
 * Gives typed access to the activity_version layout: its root ConstraintLayout and four children,
 * btnSkip, btnUpdate, imageView6 and textView14. Both inflate overloads build the tree and pass
 * its root to bind. bind looks each child up by id and fails with a NullPointerException naming
 * the first id not found, so a returned binding always has all four.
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

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnSkip;

  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView14;

  private ActivityVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnSkip, @NonNull CardView btnUpdate, @NonNull ImageView imageView6,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.imageView6 = imageView6;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so bind gets the layout's own root rather than the
    // parent, which it would otherwise cast to ConstraintLayout. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order btn_skip, btn_update, imageView6, textView14, and id is reassigned
    // before each, so after a break it holds the first missing one.
    missingId: {
      id = R.id.btn_skip;
      MaterialCardView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_update;
      CardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a ConstraintLayout.
      return new ActivityVersionBinding((ConstraintLayout) rootView, btnSkip, btnUpdate, imageView6,
          textView14);
    }
    // For example, a tree without textView14 passes the first three checks and reports an id name
    // ending in :id/textView14.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
