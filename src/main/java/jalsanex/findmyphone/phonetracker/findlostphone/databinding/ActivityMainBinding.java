/*
 * Gives typed access to every view in the main screen layout through fields that are set once and
 * never change. A binding is made in one of three ways: inflate with no parent calls inflate with
 * a parent, which inflates the layout and calls bind, or bind is called directly on a view that
 * already exists. bind looks up each required ID under the root, wraps the two included
 * sub-layouts in their own binding classes, and passes all results to the private constructor. If
 * any ID is not found, no binding is made and an exception names that ID. Callers share no state
 * beyond the single view tree whose views the fields hold.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * The private constructor means instances come only from bind. Every field points into the same
 * view tree, so one binding belongs to exactly one inflated hierarchy and has no way to be pointed
 * at another.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it is given to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addDeviceTutorialView;

  @NonNull
  public final ConstraintLayout addDeviceTutorialViewComplete;

  /**
   * Typed as plain View because bind only requires that a view with this ID exists. Callers get no
   * subtype methods here without casting themselves.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout btnAddressFinder;

  @NonNull
  public final ImageView btnBuyPremium;

  @NonNull
  public final MaterialCardView btnFamilyTracker;

  @NonNull
  public final CardView btnFindDevice;

  @NonNull
  public final LinearLayout btnGpsTracker;

  @NonNull
  public final MaterialCardView btnOtherTools;

  @NonNull
  public final MaterialCardView btnSavedLocations;

  @NonNull
  public final CardView btnSecureDevice;

  @NonNull
  public final MaterialCardView btnZoneAlert;

  @NonNull
  public final ConstraintLayout clTutWindow;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final CardView cvAddDevice;

  @NonNull
  public final CardView cvProfileImage;

  /**
   * This holds a nested binding, not a view. Its own fields reach the children of the included
   * layout, and it is built by passing the view found under the deviceLytIncluded ID to
   * ItemviewDeviceBinding.bind.
   */
  @NonNull
  public final ItemviewDeviceBinding deviceLytIncluded;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final CardView hopeMessage;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgCont1;

  @NonNull
  public final ImageView imgCont2;

  @NonNull
  public final ImageView imgCont3;

  @NonNull
  public final ImageView imgCont4;

  @NonNull
  public final ImageView imvFind;

  @NonNull
  public final ImageView imvLockedRingSilent;

  @NonNull
  public final ImageView imvNext1;

  @NonNull
  public final ImageView imvNext2;

  @NonNull
  public final ImageView imvNext3;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final ImageView imvSettings;

  /**
   * Like deviceLytIncluded, this is a nested binding. It is made by LoadingNativeSmallBinding.bind
   * from the view found under the includeShimmer ID, so its children are reached through it rather
   * than directly.
   */
  @NonNull
  public final LoadingNativeSmallBinding includeShimmer;

  @NonNull
  public final CardView lockPhone;

  @NonNull
  public final MaterialCardView lytButtons1;

  @NonNull
  public final LinearLayout lytButtons2;

  @NonNull
  public final CardView ringSilent;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView17;

  /**
   * Typed as plain View, like bottomLine, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topLineSample;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionDes;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFindPhoneDes;

  /**
   * Only stores its arguments and does no checks of its own. It relies on bind having already
   * rejected every null. The parameter order must match the argument list in bind exactly. Many
   * parameters share a type (ImageView, CardView, TextView), so two swapped arguments of the same
   * type would still compile and would quietly bind the wrong views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addDeviceTutorialView,
      @NonNull ConstraintLayout addDeviceTutorialViewComplete, @NonNull View bottomLine,
      @NonNull LinearLayout btnAddressFinder, @NonNull ImageView btnBuyPremium,
      @NonNull MaterialCardView btnFamilyTracker, @NonNull CardView btnFindDevice,
      @NonNull LinearLayout btnGpsTracker, @NonNull MaterialCardView btnOtherTools,
      @NonNull MaterialCardView btnSavedLocations, @NonNull CardView btnSecureDevice,
      @NonNull MaterialCardView btnZoneAlert, @NonNull ConstraintLayout clTutWindow,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout16,
      @NonNull CardView cvAddDevice, @NonNull CardView cvProfileImage,
      @NonNull ItemviewDeviceBinding deviceLytIncluded, @NonNull FrameLayout flAdNative,
      @NonNull FrameLayout frAds, @NonNull CardView headerId, @NonNull CardView hopeMessage,
      @NonNull ImageView imageView3, @NonNull ImageView imgCont1, @NonNull ImageView imgCont2,
      @NonNull ImageView imgCont3, @NonNull ImageView imgCont4, @NonNull ImageView imvFind,
      @NonNull ImageView imvLockedRingSilent, @NonNull ImageView imvNext1,
      @NonNull ImageView imvNext2, @NonNull ImageView imvNext3, @NonNull ImageView imvProfile,
      @NonNull ImageView imvSettings, @NonNull LoadingNativeSmallBinding includeShimmer,
      @NonNull CardView lockPhone, @NonNull MaterialCardView lytButtons1,
      @NonNull LinearLayout lytButtons2, @NonNull CardView ringSilent,
      @NonNull TextView textView10, @NonNull TextView textView17, @NonNull View topLineSample,
      @NonNull TextView tvAction, @NonNull TextView tvActionDes, @NonNull TextView tvDevice,
      @NonNull TextView tvFindPhoneDes) {
    this.rootView = rootView;
    this.addDeviceTutorialView = addDeviceTutorialView;
    this.addDeviceTutorialViewComplete = addDeviceTutorialViewComplete;
    this.bottomLine = bottomLine;
    this.btnAddressFinder = btnAddressFinder;
    this.btnBuyPremium = btnBuyPremium;
    this.btnFamilyTracker = btnFamilyTracker;
    this.btnFindDevice = btnFindDevice;
    this.btnGpsTracker = btnGpsTracker;
    this.btnOtherTools = btnOtherTools;
    this.btnSavedLocations = btnSavedLocations;
    this.btnSecureDevice = btnSecureDevice;
    this.btnZoneAlert = btnZoneAlert;
    this.clTutWindow = clTutWindow;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.cvAddDevice = cvAddDevice;
    this.cvProfileImage = cvProfileImage;
    this.deviceLytIncluded = deviceLytIncluded;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.headerId = headerId;
    this.hopeMessage = hopeMessage;
    this.imageView3 = imageView3;
    this.imgCont1 = imgCont1;
    this.imgCont2 = imgCont2;
    this.imgCont3 = imgCont3;
    this.imgCont4 = imgCont4;
    this.imvFind = imvFind;
    this.imvLockedRingSilent = imvLockedRingSilent;
    this.imvNext1 = imvNext1;
    this.imvNext2 = imvNext2;
    this.imvNext3 = imvNext3;
    this.imvProfile = imvProfile;
    this.imvSettings = imvSettings;
    this.includeShimmer = includeShimmer;
    this.lockPhone = lockPhone;
    this.lytButtons1 = lytButtons1;
    this.lytButtons2 = lytButtons2;
    this.ringSilent = ringSilent;
    this.textView10 = textView10;
    this.textView17 = textView17;
    this.topLineSample = topLineSample;
    this.tvAction = tvAction;
    this.tvActionDes = tvActionDes;
    this.tvDevice = tvDevice;
    this.tvFindPhoneDes = tvFindPhoneDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind. On the inflate path that is the top view of the inflated
    // layout, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore inflated without layout params from
    // any parent and is left unattached, and the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. The inflater then returns the layout's own
    // root rather than the parent, and bind needs that root. A non-null parent is still used to
    // build layout params for the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. If parent is null in that case, this call throws
      // NullPointerException after the layout has already been inflated.
      parent.addView(root);
    }
    // Any missing view makes bind throw here, so inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the return at the
    // end of the block and lands on the error code after it. At that point id still holds the ID
    // that was just tried.
    missingId: {
      // The lookups run in constructor order. For example, if bottom_line is missing, the first
      // two lookups succeed, id is set to R.id.bottom_line, the null check breaks out, and the
      // message names bottom_line even if later views are missing too.
      id = R.id.add_device_tutorial_view;
      ConstraintLayout addDeviceTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTutorialView == null) {
        break missingId;
      }

      id = R.id.add_device_tutorial_view_complete;
      ConstraintLayout addDeviceTutorialViewComplete = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTutorialViewComplete == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnAddressFinder;
      LinearLayout btnAddressFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressFinder == null) {
        break missingId;
      }

      id = R.id.btnBuyPremium;
      ImageView btnBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremium == null) {
        break missingId;
      }

      id = R.id.btnFamilyTracker;
      MaterialCardView btnFamilyTracker = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyTracker == null) {
        break missingId;
      }

      id = R.id.btnFindDevice;
      CardView btnFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnFindDevice == null) {
        break missingId;
      }

      id = R.id.btnGpsTracker;
      LinearLayout btnGpsTracker = ViewBindings.findChildViewById(rootView, id);
      if (btnGpsTracker == null) {
        break missingId;
      }

      id = R.id.btnOtherTools;
      MaterialCardView btnOtherTools = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherTools == null) {
        break missingId;
      }

      id = R.id.btnSavedLocations;
      MaterialCardView btnSavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedLocations == null) {
        break missingId;
      }

      id = R.id.btnSecureDevice;
      CardView btnSecureDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSecureDevice == null) {
        break missingId;
      }

      id = R.id.btnZoneAlert;
      MaterialCardView btnZoneAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnZoneAlert == null) {
        break missingId;
      }

      id = R.id.cl_tut_window;
      ConstraintLayout clTutWindow = ViewBindings.findChildViewById(rootView, id);
      if (clTutWindow == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.cv_add_device;
      CardView cvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDevice == null) {
        break missingId;
      }

      id = R.id.cv_profile_image;
      CardView cvProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileImage == null) {
        break missingId;
      }

      id = R.id.deviceLytIncluded;
      // The included layout is fetched as a plain View and checked for null before it is wrapped.
      // This means the nested bind below is never handed null.
      View deviceLytIncluded = ViewBindings.findChildViewById(rootView, id);
      if (deviceLytIncluded == null) {
        break missingId;
      }
      // The nested bind checks the children of the included layout. If one is missing, the
      // exception comes from ItemviewDeviceBinding, not from the labeled block here, so the
      // message names that inner ID.
      ItemviewDeviceBinding binddeviceLytIncluded = ItemviewDeviceBinding.bind(deviceLytIncluded);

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

      id = R.id.headerId;
      CardView headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.hopeMessage;
      CardView hopeMessage = ViewBindings.findChildViewById(rootView, id);
      if (hopeMessage == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_cont1;
      ImageView imgCont1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont1 == null) {
        break missingId;
      }

      id = R.id.img_cont2;
      ImageView imgCont2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont2 == null) {
        break missingId;
      }

      id = R.id.img_cont3;
      ImageView imgCont3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont3 == null) {
        break missingId;
      }

      id = R.id.img_cont4;
      ImageView imgCont4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont4 == null) {
        break missingId;
      }

      id = R.id.imv_find;
      ImageView imvFind = ViewBindings.findChildViewById(rootView, id);
      if (imvFind == null) {
        break missingId;
      }

      id = R.id.imvLockedRingSilent;
      ImageView imvLockedRingSilent = ViewBindings.findChildViewById(rootView, id);
      if (imvLockedRingSilent == null) {
        break missingId;
      }

      id = R.id.imv_next1;
      ImageView imvNext1 = ViewBindings.findChildViewById(rootView, id);
      if (imvNext1 == null) {
        break missingId;
      }

      id = R.id.imv_next2;
      ImageView imvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imvNext2 == null) {
        break missingId;
      }

      id = R.id.imv_next3;
      ImageView imvNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imvNext3 == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imv_settings;
      ImageView imvSettings = ViewBindings.findChildViewById(rootView, id);
      if (imvSettings == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // The same pattern as deviceLytIncluded: a null check on the plain View first, then
      // wrapping.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included layout's children are checked by LoadingNativeSmallBinding.bind. A missing
      // inner child makes that call throw, before any of the later lookups in this method run.
      LoadingNativeSmallBinding bindincludeShimmer = LoadingNativeSmallBinding.bind(includeShimmer);

      id = R.id.lockPhone;
      CardView lockPhone = ViewBindings.findChildViewById(rootView, id);
      if (lockPhone == null) {
        break missingId;
      }

      id = R.id.lytButtons1;
      MaterialCardView lytButtons1 = ViewBindings.findChildViewById(rootView, id);
      if (lytButtons1 == null) {
        break missingId;
      }

      id = R.id.lytButtons2;
      LinearLayout lytButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (lytButtons2 == null) {
        break missingId;
      }

      id = R.id.ringSilent;
      CardView ringSilent = ViewBindings.findChildViewById(rootView, id);
      if (ringSilent == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.top_line_sample;
      View topLineSample = ViewBindings.findChildViewById(rootView, id);
      if (topLineSample == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_des;
      TextView tvActionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDes == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_find_phone_des;
      TextView tvFindPhoneDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPhoneDes == null) {
        break missingId;
      }

      // Reached only once all lookups have succeeded. The nested bindings are passed in place of
      // the raw included views. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout, and that check comes only after every lookup has passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, addDeviceTutorialView,
          addDeviceTutorialViewComplete, bottomLine, btnAddressFinder, btnBuyPremium,
          btnFamilyTracker, btnFindDevice, btnGpsTracker, btnOtherTools, btnSavedLocations,
          btnSecureDevice, btnZoneAlert, clTutWindow, constraintLayout15, constraintLayout16,
          cvAddDevice, cvProfileImage, binddeviceLytIncluded, flAdNative, frAds, headerId,
          hopeMessage, imageView3, imgCont1, imgCont2, imgCont3, imgCont4, imvFind,
          imvLockedRingSilent, imvNext1, imvNext2, imvNext3, imvProfile, imvSettings,
          bindincludeShimmer, lockPhone, lytButtons1, lytButtons2, ringSilent, textView10,
          textView17, topLineSample, tvAction, tvActionDes, tvDevice, tvFindPhoneDes);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the
    // package:type/entry form, for example a name ending in id/bottom_line, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException carrying the resource name. Callers that catch
    // only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
