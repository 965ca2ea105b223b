/*
 * Binds the activity_secure_phone layout into one object of typed view references, including a
 * nested LoadingNativeSmallBinding for the included shimmer layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required view by id in a fixed order
 * and builds the instance through the private constructor only after every lookup succeeded. At
 * the first missing id, bind stops and throws a NullPointerException that carries that id's
 * resource name. The root must be a ConstraintLayout, since it is cast without a check when the
 * binding is built.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivitySecurePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root view, so it is never looked up by id
   * and has no null check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView antiPocket;

  @NonNull
  public final ImageView backButtonId;

  /**
   * Typed as plain View, so its lookup accepts whatever view class carries the bottom_line id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final MaterialCardView dontTouchPhone;

  @NonNull
  public final MaterialCardView empty;

  @NonNull
  public final MaterialCardView eraseData;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final MaterialCardView hopeMessage;

  @NonNull
  public final CardView imv1;

  /**
   * Sits between imv1 and imv2 in the fields, the constructor arguments and bind's lookups, so a
   * missing imv_10 is reported before any of imv2 to imv9 is searched.
   */
  @NonNull
  public final CardView imv10;

  @NonNull
  public final CardView imv2;

  @NonNull
  public final CardView imv3;

  @NonNull
  public final CardView imv4;

  @NonNull
  public final CardView imv5;

  @NonNull
  public final CardView imv6;

  @NonNull
  public final CardView imv7;

  @NonNull
  public final CardView imv8;

  @NonNull
  public final CardView imv9;

  @NonNull
  public final ImageView imvLockedEraseData;

  @NonNull
  public final ImageView imvLockedIntruder;

  @NonNull
  public final ImageView imvLockedRingSilent;

  /**
   * Not a view but a nested binding built from the included layout's root; views inside the
   * include are reached through this object's own fields.
   */
  @NonNull
  public final LoadingNativeSmallBinding includeShimmer;

  @NonNull
  public final MaterialCardView intruderSelfie;

  @NonNull
  public final MaterialCardView lockPhone;

  @NonNull
  public final MaterialCardView ringSilent;

  @NonNull
  public final CardView topHeader;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final MaterialCardView unplugCharger;

  @NonNull
  public final MaterialCardView whistleDetect;

  /**
   * Only bind calls this, with the nested binding already built and every view found non-null.
   * Many parameters share the types CardView and MaterialCardView, so the argument order must
   * match this list exactly: a swapped pair would still compile.
   */
  private ActivitySecurePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView antiPocket, @NonNull ImageView backButtonId,
      @NonNull View bottomLine, @NonNull MaterialCardView dontTouchPhone,
      @NonNull MaterialCardView empty, @NonNull MaterialCardView eraseData,
      @NonNull FrameLayout flAdNative, @NonNull FrameLayout frAds,
      @NonNull MaterialCardView hopeMessage, @NonNull CardView imv1, @NonNull CardView imv10,
      @NonNull CardView imv2, @NonNull CardView imv3, @NonNull CardView imv4, @NonNull CardView imv5,
      @NonNull CardView imv6, @NonNull CardView imv7, @NonNull CardView imv8,
      @NonNull CardView imv9, @NonNull ImageView imvLockedEraseData,
      @NonNull ImageView imvLockedIntruder, @NonNull ImageView imvLockedRingSilent,
      @NonNull LoadingNativeSmallBinding includeShimmer, @NonNull MaterialCardView intruderSelfie,
      @NonNull MaterialCardView lockPhone, @NonNull MaterialCardView ringSilent,
      @NonNull CardView topHeader, @NonNull TextView tvHeading,
      @NonNull MaterialCardView unplugCharger, @NonNull MaterialCardView whistleDetect) {
    this.rootView = rootView;
    this.antiPocket = antiPocket;
    this.backButtonId = backButtonId;
    this.bottomLine = bottomLine;
    this.dontTouchPhone = dontTouchPhone;
    this.empty = empty;
    this.eraseData = eraseData;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.hopeMessage = hopeMessage;
    this.imv1 = imv1;
    this.imv10 = imv10;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.imv5 = imv5;
    this.imv6 = imv6;
    this.imv7 = imv7;
    this.imv8 = imv8;
    this.imv9 = imv9;
    this.imvLockedEraseData = imvLockedEraseData;
    this.imvLockedIntruder = imvLockedIntruder;
    this.imvLockedRingSilent = imvLockedRingSilent;
    this.includeShimmer = includeShimmer;
    this.intruderSelfie = intruderSelfie;
    this.lockPhone = lockPhone;
    this.ringSilent = ringSilent;
    this.topHeader = topHeader;
    this.tvHeading = tvHeading;
    this.unplugCharger = unplugCharger;
    this.whistleDetect = whistleDetect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. When attachToParent is true the root is added below with
    // addView, which needs a non-null parent; a given parent still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.activity_secure_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception leaves the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySecurePhoneBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup. When a break leaves the block, it still holds the id
    // whose lookup returned null, which the error path turns into a name.
    int id;
    // Each break skips the return and falls to the throw after the block, so binding stops at the
    // first missing view in this lookup order.
    missingId: {
      id = R.id.antiPocket;
      MaterialCardView antiPocket = ViewBindings.findChildViewById(rootView, id);
      if (antiPocket == null) {
        break missingId;
      }

      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dontTouchPhone;
      MaterialCardView dontTouchPhone = ViewBindings.findChildViewById(rootView, id);
      if (dontTouchPhone == null) {
        break missingId;
      }

      id = R.id.empty;
      MaterialCardView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.eraseData;
      MaterialCardView eraseData = ViewBindings.findChildViewById(rootView, id);
      if (eraseData == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.hopeMessage;
      MaterialCardView hopeMessage = ViewBindings.findChildViewById(rootView, id);
      if (hopeMessage == null) {
        break missingId;
      }

      id = R.id.imv1;
      CardView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv_10;
      CardView imv10 = ViewBindings.findChildViewById(rootView, id);
      if (imv10 == null) {
        break missingId;
      }

      id = R.id.imv2;
      CardView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      CardView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv4;
      CardView imv4 = ViewBindings.findChildViewById(rootView, id);
      if (imv4 == null) {
        break missingId;
      }

      id = R.id.imv5;
      CardView imv5 = ViewBindings.findChildViewById(rootView, id);
      if (imv5 == null) {
        break missingId;
      }

      id = R.id.imv6;
      CardView imv6 = ViewBindings.findChildViewById(rootView, id);
      if (imv6 == null) {
        break missingId;
      }

      id = R.id.imv7;
      CardView imv7 = ViewBindings.findChildViewById(rootView, id);
      if (imv7 == null) {
        break missingId;
      }

      id = R.id.imv8;
      CardView imv8 = ViewBindings.findChildViewById(rootView, id);
      if (imv8 == null) {
        break missingId;
      }

      id = R.id.imv9;
      CardView imv9 = ViewBindings.findChildViewById(rootView, id);
      if (imv9 == null) {
        break missingId;
      }

      id = R.id.imvLockedEraseData;
      ImageView imvLockedEraseData = ViewBindings.findChildViewById(rootView, id);
      if (imvLockedEraseData == null) {
        break missingId;
      }

      id = R.id.imv_locked_intruder;
      ImageView imvLockedIntruder = ViewBindings.findChildViewById(rootView, id);
      if (imvLockedIntruder == null) {
        break missingId;
      }

      id = R.id.imv_locked_ring_silent;
      ImageView imvLockedRingSilent = ViewBindings.findChildViewById(rootView, id);
      if (imvLockedRingSilent == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // The include's root is first found as a plain View, with the same null check as the other
      // views, before the nested binding is made from it.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Hands the included layout's own lookups to LoadingNativeSmallBinding.bind; this runs
      // before intruderSelfie and the later views are searched.
      LoadingNativeSmallBinding binding_includeShimmer = LoadingNativeSmallBinding.bind(includeShimmer);

      id = R.id.intruderSelfie;
      MaterialCardView intruderSelfie = ViewBindings.findChildViewById(rootView, id);
      if (intruderSelfie == null) {
        break missingId;
      }

      id = R.id.lockPhone;
      MaterialCardView lockPhone = ViewBindings.findChildViewById(rootView, id);
      if (lockPhone == null) {
        break missingId;
      }

      id = R.id.ringSilent;
      MaterialCardView ringSilent = ViewBindings.findChildViewById(rootView, id);
      if (ringSilent == null) {
        break missingId;
      }

      id = R.id.top_header;
      CardView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.unplugCharger;
      MaterialCardView unplugCharger = ViewBindings.findChildViewById(rootView, id);
      if (unplugCharger == null) {
        break missingId;
      }

      id = R.id.whistleDetect;
      MaterialCardView whistleDetect = ViewBindings.findChildViewById(rootView, id);
      if (whistleDetect == null) {
        break missingId;
      }

      // Reached only with all thirty views found. The root is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after every lookup has passed.
      return new ActivitySecurePhoneBinding((ConstraintLayout) rootView, antiPocket, backButtonId,
          bottomLine, dontTouchPhone, empty, eraseData, flAdNative, frAds, hopeMessage, imv1, imv10,
          imv2, imv3, imv4, imv5, imv6, imv7, imv8, imv9, imvLockedEraseData, imvLockedIntruder,
          imvLockedRingSilent, binding_includeShimmer, intruderSelfie, lockPhone, ringSilent,
          topHeader, tvHeading, unplugCharger, whistleDetect);
    }
    // Only reached after a null lookup. getResourceName gives "package:id/name", e.g.
    // "jalsanex.findmyphone.phonetracker.findlostphone:id/fr_ads".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads let this exception through unchanged, and no binding instance exists
    // for the caller to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
