/*
 * Keeps typed references to the views of the activity_whisle_dector layout so callers skip
 * repeated id lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds each required child by id in a fixed order and builds the binding only when all of them
 * are present. The includeShimmer entry is handed to LoadingCustomNativeAdmobMediaBinding.bind,
 * which gives a nested binding for the included subtree. Every field is final and set once in the
 * private constructor.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityWhisleDectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final AppCompatButton handleWhistleService;

  @NonNull
  public final CardView headerId;

  /**
   * A second binding over the included subtree rather than a raw view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvHeading;

  private ActivityWhisleDectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull CardView cardView, @NonNull FrameLayout flAdNative,
      @NonNull AppCompatButton handleWhistleService, @NonNull CardView headerId,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer, @NonNull TextView textView5,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.cardView = cardView;
    this.flAdNative = flAdNative;
    this.handleWhistleService = handleWhistleService;
    this.headerId = headerId;
    this.includeShimmer = includeShimmer;
    this.textView5 = textView5;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhisleDectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhisleDectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // always false, so the inflater returns the layout's own root and not the parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_whisle_dector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhisleDectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. On the first miss, the break skips the remaining
    // lookups and falls to the throw, where id still holds the missing one. Example: if cardView
    // is absent, id equals R.id.cardView and the message names that resource.
    missingId: {
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.handleWhistleService;
      AppCompatButton handleWhistleService = ViewBindings.findChildViewById(rootView, id);
      if (handleWhistleService == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs only after the included root has been found. The nested bind then checks that
      // subtree's own children and can throw for a view missing inside it.
      LoadingCustomNativeAdmobMediaBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaBinding.bind(includeShimmer);

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ActivityWhisleDectorBinding((ConstraintLayout) rootView, backButtonId, cardView,
          flAdNative, handleWhistleService, headerId, binding_includeShimmer, textView5, tvHeading);
    }
    // Turns the numeric id into its resource name so the exception text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
