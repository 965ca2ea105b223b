package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Holds the views of activity_simchange: the back button, the SIM-change alert switch and the
 * native ad container with its loading shimmer.
 */
public final class ActivitySimchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final SwitchCompat switchSimChange;

  private ActivitySimchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull FrameLayout flAdNative,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer,
      @NonNull SwitchCompat switchSimChange) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.switchSimChange = switchSimChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.switchSimChange;
      SwitchCompat switchSimChange = ViewBindings.findChildViewById(rootView, id);
      if (switchSimChange == null) {
        break missingId;
      }

      return new ActivitySimchangeBinding((ConstraintLayout) rootView, backButtonId, flAdNative,
          binding_includeShimmer, switchSimChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
