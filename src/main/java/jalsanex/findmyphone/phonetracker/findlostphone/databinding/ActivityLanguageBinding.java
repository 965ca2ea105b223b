/*
 * Inflates the activity_language layout and resolves its required child views into public final
 * fields, so screen code gets typed references without doing its own lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in a fixed order,
 * wraps the shimmer_container_native view in its own LoadingCustomNativeAdmobMediaBinding, and
 * builds the instance only when every lookup succeeded. The first missing view ends bind with a
 * NullPointerException that names its id, and the root must be a ConstraintLayout because bind
 * casts it.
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

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLanguageNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerViewLanguageList;

  /**
   * Holds a nested binding rather than a View, because bind wraps the included view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding shimmerContainerNative;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLanguageNext, @NonNull ImageView ivBack,
      @NonNull FrameLayout nativeAdView, @NonNull RecyclerView recyclerViewLanguageList,
      @NonNull LoadingCustomNativeAdmobMediaBinding shimmerContainerNative,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.buttonLanguageNext = buttonLanguageNext;
    this.ivBack = ivBack;
    this.nativeAdView = nativeAdView;
    this.recyclerViewLanguageList = recyclerViewLanguageList;
    this.shimmerContainerNative = shimmerContainerNative;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and receives no layout params from a
    // container; the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it, so it returns
    // the inflated layout root rather than the parent; parent only supplies layout params here,
    // and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // exception below, with id still holding the view that was not found.
    missingId: {
      id = R.id.buttonLanguageNext;
      Button buttonLanguageNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguageList;
      RecyclerView recyclerViewLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageList == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // The included view is found as a plain View and then handed to its own binding class, which
      // is why the stored field type differs from the lookup type.
      LoadingCustomNativeAdmobMediaBinding binding_shimmerContainerNative = LoadingCustomNativeAdmobMediaBinding.bind(shimmerContainerNative);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, buttonLanguageNext, ivBack,
          nativeAdView, recyclerViewLanguageList, binding_shimmerContainerNative, title, toolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, so a missing
    // title view yields a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
