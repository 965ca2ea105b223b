/*
 * Gives typed access to the views of the item_select_family layout: three circle avatars, two
 * image views, three text views and two ConstraintLayouts. The inflate overloads create the layout
 * and pass its root to bind, and bind can also wrap a root inflated elsewhere. bind resolves nine
 * children by ID and takes lnlMain from the root itself. It then builds the object with all eleven
 * references. If any lookup returns null, it throws with that child's resource name instead, and
 * no object is built.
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

public final class ItemSelectFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView edit;

  /**
   * A ConstraintLayout found by ID, separate from the root; only its presence is checked, not
   * where it sits in the tree.
   */
  @NonNull
  public final ConstraintLayout frameMoreAvatar;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final CircleImageView imvAvatar1;

  @NonNull
  public final CircleImageView imvAvatar2;

  /**
   * Refers to the same object as rootView, set by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout lnlMain;

  @NonNull
  public final TextView memberSize;

  @NonNull
  public final ImageView selectedTick;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvMorePeople;

  private ItemSelectFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView edit,
      @NonNull ConstraintLayout frameMoreAvatar, @NonNull CircleImageView imvAvatar,
      @NonNull CircleImageView imvAvatar1, @NonNull CircleImageView imvAvatar2,
      @NonNull ConstraintLayout lnlMain, @NonNull TextView memberSize,
      @NonNull ImageView selectedTick, @NonNull TextView tvFamilyName,
      @NonNull TextView tvMorePeople) {
    this.rootView = rootView;
    this.edit = edit;
    this.frameMoreAvatar = frameMoreAvatar;
    this.imvAvatar = imvAvatar;
    this.imvAvatar1 = imvAvatar1;
    this.imvAvatar2 = imvAvatar2;
    this.lnlMain = lnlMain;
    this.memberSize = memberSize;
    this.selectedTick = selectedTick;
    this.tvFamilyName = tvFamilyName;
    this.tvMorePeople = tvMorePeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root stays the item's own view for bind. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_select_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFamilyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run edit, frameMoreAvatar, the three avatars, memberSize, selectedTick,
    // tvFamilyName, tvMorePeople, and stop at the first null. If imvAvatar1 were absent, id would
    // hold its ID and the exception would name it. No later view would be checked.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.frameMoreAvatar;
      ConstraintLayout frameMoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameMoreAvatar == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      // imvAvatar, imvAvatar1 and imvAvatar2 each need their own ID; a layout that drops any one
      // of them fails binding even if the other two exist.
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvAvatar1;
      CircleImageView imvAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar1 == null) {
        break missingId;
      }

      id = R.id.imvAvatar2;
      CircleImageView imvAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar2 == null) {
        break missingId;
      }

      // Cast directly from the root, so it needs no ID check and can never be reported missing.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout lnlMain = (ConstraintLayout) rootView;

      id = R.id.memberSize;
      TextView memberSize = ViewBindings.findChildViewById(rootView, id);
      if (memberSize == null) {
        break missingId;
      }

      id = R.id.selectedTick;
      ImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvMorePeople;
      TextView tvMorePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePeople == null) {
        break missingId;
      }

      // Passes the root twice, as rootView for getRoot and as lnlMain, so both fields point to one
      // view.
      return new ItemSelectFamilyBinding((ConstraintLayout) rootView, edit, frameMoreAvatar,
          imvAvatar, imvAvatar1, imvAvatar2, lnlMain, memberSize, selectedTick, tvFamilyName,
          tvMorePeople);
    }
    // Reached only by a break, and turns the last assigned ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
