/*
 * Gives typed access to the item_list_member layout, whose root is itself a CircleImageView with
 * no children to find. bind checks for null and casts the root, so the getRoot result and
 * imgAvatarMember are one object.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemListMemberBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView imgAvatarMember;

  private ItemListMemberBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView imgAvatarMember) {
    this.rootView = rootView;
    this.imgAvatarMember = imgAvatarMember;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMemberBinding bind(@NonNull View rootView) {
    // Needed because no child lookup runs here, so nothing else would reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CircleImageView throws ClassCastException here; no ID lookup is done.
    CircleImageView imgAvatarMember = (CircleImageView) rootView;

    return new ItemListMemberBinding((CircleImageView) rootView, imgAvatarMember);
  }
}
