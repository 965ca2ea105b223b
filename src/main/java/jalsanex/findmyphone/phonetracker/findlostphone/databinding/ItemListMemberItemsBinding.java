/*
 * Gives typed access to the views of the item_list_member_items layout: an avatar, a LinearLayout
 * and four text views under a ConstraintLayout root. The inflate overloads create the layout and
 * pass its root to bind, and bind can also wrap a root created elsewhere. bind resolves the six
 * child IDs in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first ID that failed.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemListMemberItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatarMember;

  /**
   * Declared and looked up as a TextView despite its name, so code using it gets TextView methods
   * only.
   */
  @NonNull
  public final TextView imvDelete;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView txtNameMember;

  private ItemListMemberItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatarMember, @NonNull TextView imvDelete,
      @NonNull LinearLayout linearLayout, @NonNull TextView role, @NonNull TextView tvPhoneNumber,
      @NonNull TextView txtNameMember) {
    this.rootView = rootView;
    this.imgAvatarMember = imgAvatarMember;
    this.imvDelete = imvDelete;
    this.linearLayout = linearLayout;
    this.role = role;
    this.tvPhoneNumber = tvPhoneNumber;
    this.txtNameMember = txtNameMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMemberItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMemberItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps root as the item's own view for bind. A requested
    // attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_list_member_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMemberItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order is img_avatar_member, imvDelete, linearLayout, role, tvPhoneNumber, txt_name_member.
    // If role and tvPhoneNumber were both missing, the exception would name role, since the loop
    // stops at the first null.
    missingId: {
      id = R.id.img_avatar_member;
      // The generic lookup result is assigned to CircleImageView, so a view of another type under
      // this ID fails with ClassCastException rather than returning null.
      CircleImageView imgAvatarMember = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarMember == null) {
        break missingId;
      }

      id = R.id.imvDelete;
      TextView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_name_member;
      TextView txtNameMember = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMember == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout uses a different
      // root.
      return new ItemListMemberItemsBinding((ConstraintLayout) rootView, imgAvatarMember, imvDelete,
          linearLayout, role, tvPhoneNumber, txtNameMember);
    }
    // Only reached by a break, with id set to the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
