/*
 * Gives typed access to the views of the fragment_question layout through final fields, so callers
 * do not repeat lookups. An instance comes from one of the inflate overloads, which inflate the
 * layout and hand its root to bind, or from calling bind directly on a view already inflated from
 * this layout. bind finds each required child by ID and wraps the included shimmer container in
 * its own binding. It then either builds the object or throws an exception that names the first
 * view it could not find. Once built, the instance keeps fixed references and does no further
 * lookups.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonQuestionNext;

  @NonNull
  public final ImageView imvHello;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerViewAnswerList;

  /**
   * Holds the nested binding for the included loading layout rather than the included view, so
   * that layout's children are reached through that binding's own fields.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding shimmerContainerNative;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvWelcome;

  private FragmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonQuestionNext, @NonNull ImageView imvHello,
      @NonNull FrameLayout nativeAdView, @NonNull RecyclerView recyclerViewAnswerList,
      @NonNull LoadingCustomNativeAdmobMediaBinding shimmerContainerNative,
      @NonNull TextView tvDescription, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.buttonQuestionNext = buttonQuestionNext;
    this.imvHello = imvHello;
    this.nativeAdView = nativeAdView;
    this.recyclerViewAnswerList = recyclerViewAnswerList;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvDescription = tvDescription;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout params from XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs. The parent still guides layout params. Attachment, if asked
    // for, happens on the next line, and a true attachToParent with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null the break leaves id
    // holding the missing view's ID. Moving an assignment after its lookup would make the message
    // name the wrong view.
    missingId: {
      id = R.id.buttonQuestionNext;
      Button buttonQuestionNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuestionNext == null) {
        break missingId;
      }

      id = R.id.imv_hello;
      ImageView imvHello = ViewBindings.findChildViewById(rootView, id);
      if (imvHello == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnswerList;
      RecyclerView recyclerViewAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswerList == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is built from a view known to
      // exist.
      LoadingCustomNativeAdmobMediaBinding binding_shimmerContainerNative = LoadingCustomNativeAdmobMediaBinding.bind(shimmerContainerNative);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentQuestionBinding((ConstraintLayout) rootView, buttonQuestionNext, imvHello,
          nativeAdView, recyclerViewAnswerList, binding_shimmerContainerNative, tvDescription,
          tvWelcome);
    }
    // Reached only through a break. Turns the numeric ID into its resource name, in
    // package:type/entry form, so a missing tv_welcome gives a message ending in id/tv_welcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
