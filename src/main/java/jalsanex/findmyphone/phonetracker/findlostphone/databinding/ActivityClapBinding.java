/*
 * Wraps the activity_clap layout and holds a typed, non-null reference to each view that has an
 * ID, including two separate ConstraintLayout sections and a nested binding for the shimmer
 * include. A caller either inflates the layout through one of the inflate overloads, which finish
 * by calling bind, or calls bind on a view that is already inflated. bind finds each child by ID
 * in a fixed order. It either returns a complete binding or throws a NullPointerException naming
 * the first ID it could not find.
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

public final class ActivityClapBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so that view must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final CardView btnAllow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton clapButton;

  @NonNull
  public final ConstraintLayout clapDetectionLyt;

  @NonNull
  public final ConstraintLayout clapPermLyt;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final CardView imvPerm;

  /**
   * A nested binding for the included shimmer layout; its own child views are reached through this
   * object.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaBinding includeShimmer;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPermDes;

  @NonNull
  public final TextView tvPermHead;

  /**
   * Only bind calls this, once every lookup has produced a view, so none of the fields are null.
   */
  private ActivityClapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButtonId,
      @NonNull CardView btnAllow, @NonNull CardView cardView, @NonNull AppCompatButton clapButton,
      @NonNull ConstraintLayout clapDetectionLyt, @NonNull ConstraintLayout clapPermLyt,
      @NonNull FrameLayout flAdNative, @NonNull CardView headerId, @NonNull CardView imvPerm,
      @NonNull LoadingCustomNativeAdmobMediaBinding includeShimmer, @NonNull TextView textView5,
      @NonNull TextView tvHeading, @NonNull TextView tvPermDes, @NonNull TextView tvPermHead) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.btnAllow = btnAllow;
    this.cardView = cardView;
    this.clapButton = clapButton;
    this.clapDetectionLyt = clapDetectionLyt;
    this.clapPermLyt = clapPermLyt;
    this.flAdNative = flAdNative;
    this.headerId = headerId;
    this.imvPerm = imvPerm;
    this.includeShimmer = includeShimmer;
    this.textView5 = textView5;
    this.tvHeading = tvHeading;
    this.tvPermDes = tvPermDes;
    this.tvPermHead = tvPermHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root is the view handed to bind. When
    // a parent is given, it is used only to resolve layout parameters.
    View root = inflater.inflate(R.layout.activity_clap, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, the break skips the return and falls through to the error path. At that
    // point id still holds the ID that failed; for example, a missing clap_button leaves id at
    // R.id.clap_button.
    missingId: {
      id = R.id.backButtonId;
      // Searches rootView's descendants; the first absent view ends the search, and later IDs are
      // not tried.
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.btn_allow;
      CardView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clap_button;
      AppCompatButton clapButton = ViewBindings.findChildViewById(rootView, id);
      if (clapButton == null) {
        break missingId;
      }

      id = R.id.clap_detection_lyt;
      // This section and the next are separate ConstraintLayouts, each required and each looked up
      // by its own ID.
      ConstraintLayout clapDetectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (clapDetectionLyt == null) {
        break missingId;
      }

      id = R.id.clap_perm_lyt;
      ConstraintLayout clapPermLyt = ViewBindings.findChildViewById(rootView, id);
      if (clapPermLyt == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.imv_perm;
      CardView imvPerm = ViewBindings.findChildViewById(rootView, id);
      if (imvPerm == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View, then bound by the nested binding, which can throw for a child
      // missing inside the included layout.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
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

      id = R.id.tv_perm_des;
      TextView tvPermDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermDes == null) {
        break missingId;
      }

      id = R.id.tv_perm_head;
      TextView tvPermHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPermHead == null) {
        break missingId;
      }

      // Reached only when all of the lookups have returned a view.
      return new ActivityClapBinding((ConstraintLayout) rootView, backButtonId, btnAllow, cardView,
          clapButton, clapDetectionLyt, clapPermLyt, flAdNative, headerId, imvPerm,
          binding_includeShimmer, textView5, tvHeading, tvPermDes, tvPermHead);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
