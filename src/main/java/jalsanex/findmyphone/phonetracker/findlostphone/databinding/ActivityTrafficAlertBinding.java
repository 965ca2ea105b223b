/*
 * Holds typed references to the views of the activity_traffic_alert layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * from R.layout.activity_traffic_alert and then hands it to bind, or by calling bind directly on a
 * view tree that already exists. bind resolves each required child by resource ID in a fixed
 * order. It builds the object only once all thirty-two are found; otherwise it throws, naming the
 * first absent ID. Every reference is final after construction, so the binding keeps pointing at
 * the tree it was bound to and never queries it again.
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

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Implements ViewBinding, so generic code can get the layout's root through getRoot without
 * knowing the concrete binding type.
 */
public final class ActivityTrafficAlertBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is assigned once, from bind's lookups. Each is non-null by
   * construction, because bind throws before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView backButtonId;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final CardView cardMapSatellite;

  @NonNull
  public final CardView cardMinus;

  @NonNull
  public final CardView cardMyLocation;

  @NonNull
  public final CardView cardPlus;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final TextView fast;

  @NonNull
  public final ConstraintLayout fastTraffic;

  @NonNull
  public final CardView fastTrafficText;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final TextView heavy;

  @NonNull
  public final ConstraintLayout heavyTraffic;

  @NonNull
  public final CardView heavyTrafficText;

  @NonNull
  public final ImageView ivLayerSatellite;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView medium;

  @NonNull
  public final ConstraintLayout mediumTraffic;

  @NonNull
  public final CardView mediumTrafficText;

  @NonNull
  public final TextView slow;

  @NonNull
  public final ConstraintLayout slowTraffic;

  @NonNull
  public final CardView slowTrafficText;

  @NonNull
  public final CardView trafficResult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSituation;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate. The
   * parameter order must match the argument order of the new call in bind: many parameters share a
   * type, such as CardView or TextView, so a swap would still compile but would wire the wrong
   * view to a field.
   */
  private ActivityTrafficAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonId, @NonNull View bannerLine,
      @NonNull CardView cardMapSatellite, @NonNull CardView cardMinus,
      @NonNull CardView cardMyLocation, @NonNull CardView cardPlus,
      @NonNull ConstraintLayout constraintLayout14, @NonNull TextView fast,
      @NonNull ConstraintLayout fastTraffic, @NonNull CardView fastTrafficText,
      @NonNull FrameLayout frAds, @NonNull CardView headerId, @NonNull TextView heavy,
      @NonNull ConstraintLayout heavyTraffic, @NonNull CardView heavyTrafficText,
      @NonNull ImageView ivLayerSatellite, @NonNull ImageView ivMyLocation,
      @NonNull ImageView ivPlus, @NonNull ImageView ivProfile, @NonNull TextView medium,
      @NonNull ConstraintLayout mediumTraffic, @NonNull CardView mediumTrafficText,
      @NonNull TextView slow, @NonNull ConstraintLayout slowTraffic,
      @NonNull CardView slowTrafficText, @NonNull CardView trafficResult, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvHeading, @NonNull TextView tvSituation) {
    this.rootView = rootView;
    this.backButtonId = backButtonId;
    this.bannerLine = bannerLine;
    this.cardMapSatellite = cardMapSatellite;
    this.cardMinus = cardMinus;
    this.cardMyLocation = cardMyLocation;
    this.cardPlus = cardPlus;
    this.constraintLayout14 = constraintLayout14;
    this.fast = fast;
    this.fastTraffic = fastTraffic;
    this.fastTrafficText = fastTrafficText;
    this.frAds = frAds;
    this.headerId = headerId;
    this.heavy = heavy;
    this.heavyTraffic = heavyTraffic;
    this.heavyTrafficText = heavyTrafficText;
    this.ivLayerSatellite = ivLayerSatellite;
    this.ivMyLocation = ivMyLocation;
    this.ivPlus = ivPlus;
    this.ivProfile = ivProfile;
    this.medium = medium;
    this.mediumTraffic = mediumTraffic;
    this.mediumTrafficText = mediumTrafficText;
    this.slow = slow;
    this.slowTraffic = slowTraffic;
    this.slowTrafficText = slowTrafficText;
    this.trafficResult = trafficResult;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvHeading = tvHeading;
    this.tvSituation = tvSituation;
  }

  /**
   * Returns the root stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is neither attached nor given layout params by a parent,
   * exactly as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityTrafficAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityTrafficAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here because inflating with attachment on would return the parent rather than
    // the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_traffic_alert, parent, false);
    // Attaching by hand after inflation keeps the returned root as the layout root while still
    // honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same validation as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs, not only one made by inflate. The root
   * itself must be a ConstraintLayout; otherwise the cast at construction throws
   * ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityTrafficAlertBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path,
    // while id still holds the ID that was being sought. Example: if backButtonId is found but
    // banner_line is absent, id becomes R.id.banner_line, the lookup yields null, the break fires
    // and the message names banner_line.
    missingId: {
      // Setting id before each lookup is what lets the error path name the right view. Moving an
      // assignment after its lookup would make a failure report the previous ID instead.
      id = R.id.backButtonId;
      ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.card_map_satellite;
      CardView cardMapSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cardMapSatellite == null) {
        break missingId;
      }

      id = R.id.card_minus;
      CardView cardMinus = ViewBindings.findChildViewById(rootView, id);
      if (cardMinus == null) {
        break missingId;
      }

      id = R.id.card_myLocation;
      CardView cardMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardMyLocation == null) {
        break missingId;
      }

      id = R.id.card_plus;
      CardView cardPlus = ViewBindings.findChildViewById(rootView, id);
      if (cardPlus == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.fast;
      TextView fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.fastTraffic;
      ConstraintLayout fastTraffic = ViewBindings.findChildViewById(rootView, id);
      if (fastTraffic == null) {
        break missingId;
      }

      id = R.id.fastTraffic_text;
      CardView fastTrafficText = ViewBindings.findChildViewById(rootView, id);
      if (fastTrafficText == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.heavy;
      TextView heavy = ViewBindings.findChildViewById(rootView, id);
      if (heavy == null) {
        break missingId;
      }

      id = R.id.heavyTraffic;
      ConstraintLayout heavyTraffic = ViewBindings.findChildViewById(rootView, id);
      if (heavyTraffic == null) {
        break missingId;
      }

      id = R.id.heavyTraffic_text;
      CardView heavyTrafficText = ViewBindings.findChildViewById(rootView, id);
      if (heavyTrafficText == null) {
        break missingId;
      }

      id = R.id.iv_layer_satellite;
      ImageView ivLayerSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivLayerSatellite == null) {
        break missingId;
      }

      id = R.id.iv_myLocation;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.medium;
      TextView medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.mediumTraffic;
      ConstraintLayout mediumTraffic = ViewBindings.findChildViewById(rootView, id);
      if (mediumTraffic == null) {
        break missingId;
      }

      id = R.id.mediumTraffic_text;
      CardView mediumTrafficText = ViewBindings.findChildViewById(rootView, id);
      if (mediumTrafficText == null) {
        break missingId;
      }

      id = R.id.slow;
      TextView slow = ViewBindings.findChildViewById(rootView, id);
      if (slow == null) {
        break missingId;
      }

      id = R.id.slowTraffic;
      ConstraintLayout slowTraffic = ViewBindings.findChildViewById(rootView, id);
      if (slowTraffic == null) {
        break missingId;
      }

      id = R.id.slowTraffic_text;
      CardView slowTrafficText = ViewBindings.findChildViewById(rootView, id);
      if (slowTrafficText == null) {
        break missingId;
      }

      id = R.id.trafficResult;
      CardView trafficResult = ViewBindings.findChildViewById(rootView, id);
      if (trafficResult == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_situation;
      TextView tvSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSituation == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null views. Its argument order must
      // follow the constructor's parameter order.
      return new ActivityTrafficAlertBinding((ConstraintLayout) rootView, backButtonId, bannerLine,
          cardMapSatellite, cardMinus, cardMyLocation, cardPlus, constraintLayout14, fast,
          fastTraffic, fastTrafficText, frAds, headerId, heavy, heavyTraffic, heavyTrafficText,
          ivLayerSatellite, ivMyLocation, ivPlus, ivProfile, medium, mediumTraffic,
          mediumTrafficText, slow, slowTraffic, slowTrafficText, trafficResult, tv1, tv2, tv3, tv4,
          tvHeading, tvSituation);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message identifies the view by its layout name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially built binding is ever returned. A missing view always ends in this exception,
    // carrying the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
