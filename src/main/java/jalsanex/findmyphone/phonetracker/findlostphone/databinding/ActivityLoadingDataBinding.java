/*
 * Wraps the activity_loading_data layout, whose only bound view is its root FrameLayout, so there
 * are no child lookups and no missing-view path. inflate hands the inflated root to bind, which
 * rejects null and then casts it.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityLoadingDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLoadingDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; the caller's attach
    // request is done by hand below.
    View root = inflater.inflate(R.layout.activity_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingDataBinding bind(@NonNull View rootView) {
    // Apart from this null check, the only way to fail is the cast, which throws
    // ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLoadingDataBinding((FrameLayout) rootView);
  }
}
