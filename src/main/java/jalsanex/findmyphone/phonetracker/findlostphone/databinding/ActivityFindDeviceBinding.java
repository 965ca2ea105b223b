/*
 * Holds direct references to the views of the activity_find_device layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which finds
 * each required child by its resource ID and hands them all to the private constructor. If any
 * required view is absent, bind throws a NullPointerException naming the missing ID rather than
 * returning a partly filled object. Once built, an instance only stores views: it sets no
 * listeners, text, visibility or adapters, so all behaviour lives in the code that uses these
 * fields.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Implements ViewBinding, whose contract here is just getRoot; every other public member is a view
 * field. All fields are final and set once in the constructor, so a binding never changes which
 * views it points to. Views from a fresh inflation need a new binding made through bind or
 * inflate.
 */
public final class ActivityFindDeviceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same object as operationRootLytId,
   * because bind takes both from the root it is given instead of searching for them.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView addressTvD1;

  @androidx.annotation.NonNull
  public final android.widget.ImageView backButtonId;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast; bind accepts
   * any view class under the bottom_line ID.
   */
  @androidx.annotation.NonNull
  public final android.view.View bottomLine;

  /**
   * cardMapSatellite and cardMyLocation are androidx CardViews that hold ivLayerSatellite and
   * ivMyLocation by name only; this class wires no clicks between them, so tap handling must be
   * set on whichever of the pair the caller wants to react.
   */
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardMapSatellite;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardMyLocation;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDevice;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView clapToFindPhone;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout12;

  /**
   * The only MaterialCardView field; the other cards here are androidx CardView.
   * MaterialCardView-specific methods can be called on this field directly, but a layout change
   * that turns it into a plain CardView would make bind fail.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView cvAddDevice;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cvDirection;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cvDirection1;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout deviceDetailLyt;

  /**
   * A FrameLayout that this class leaves empty, so content added at runtime goes in through this
   * field's addView and removeView.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frAds;

  /**
   * The current-device and other-device function layouts are bound side by side; nothing here
   * chooses between them, so the code holding this binding sets which one is visible.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout functionsLytCurrentDevice;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout functionsLytOtherDevice;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView gpsTrackerDevice;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView hopeMessageDevice;

  /**
   * imgCont1 through imgCont8 are eight separate ImageView fields bound from img_cont1 to
   * img_cont8. There is no array or list of them, so code that treats them as a group must name
   * each field in turn.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCont1;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCont2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCont3;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCont4;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCont5;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCont6;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCont7;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCont8;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imvBattery;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imvClose;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imvLastSeen;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imvNearBy;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imvNearByWifi;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivLayerSatellite;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivMyLocation;

  @androidx.annotation.NonNull
  public final android.widget.TextView lastseenTvD1;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout6;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llDeviceName;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView lockPhoneDevice;

  @androidx.annotation.NonNull
  public final android.widget.TextView nameTvD1;

  /**
   * Not found by ID: bind casts the root view itself to ConstraintLayout and stores it here, so
   * this field always refers to the same object that getRoot returns.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout operationRootLytId;

  /**
   * rcvDevices and rcvSuggestions are bare RecyclerViews. This class sets no adapter or layout
   * manager, so callers must supply both before any items can appear.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvDevices;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvSuggestions;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView ringSilentOtherDevice;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout suggestionLyt;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView topHeader;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvBattery;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvClapToFind;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvGpsTracker;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvHeading;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvZoneAlert;

  @androidx.annotation.NonNull
  public final android.widget.TextView wifiTvD1;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView zoneAlertDevice;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * ensures each argument was found in the tree first. Many parameters share a type, such as the
   * runs of CardView, ImageView and TextView. Swapping two of them in bind's call would still
   * compile but bind the wrong views, so the argument list there must stay in step with this
   * parameter order.
   */
  private ActivityFindDeviceBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView addressTvD1,
      @androidx.annotation.NonNull android.widget.ImageView backButtonId,
      @androidx.annotation.NonNull android.view.View bottomLine,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cardMapSatellite,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cardMyLocation,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clDevice,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView clapToFindPhone,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout12,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cvAddDevice,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cvDirection,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cvDirection1,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout deviceDetailLyt,
      @androidx.annotation.NonNull android.widget.FrameLayout frAds,
      @androidx.annotation.NonNull android.widget.LinearLayout functionsLytCurrentDevice,
      @androidx.annotation.NonNull android.widget.LinearLayout functionsLytOtherDevice,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView gpsTrackerDevice,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView hopeMessageDevice,
      @androidx.annotation.NonNull android.widget.ImageView imgCont1,
      @androidx.annotation.NonNull android.widget.ImageView imgCont2,
      @androidx.annotation.NonNull android.widget.ImageView imgCont3,
      @androidx.annotation.NonNull android.widget.ImageView imgCont4,
      @androidx.annotation.NonNull android.widget.ImageView imgCont5,
      @androidx.annotation.NonNull android.widget.ImageView imgCont6,
      @androidx.annotation.NonNull android.widget.ImageView imgCont7,
      @androidx.annotation.NonNull android.widget.ImageView imgCont8,
      @androidx.annotation.NonNull android.widget.ImageView imvBattery,
      @androidx.annotation.NonNull android.widget.ImageView imvClose,
      @androidx.annotation.NonNull android.widget.ImageView imvLastSeen,
      @androidx.annotation.NonNull android.widget.ImageView imvNearBy,
      @androidx.annotation.NonNull android.widget.ImageView imvNearByWifi,
      @androidx.annotation.NonNull android.widget.ImageView ivLayerSatellite,
      @androidx.annotation.NonNull android.widget.ImageView ivMyLocation,
      @androidx.annotation.NonNull android.widget.TextView lastseenTvD1,
      @androidx.annotation.NonNull android.widget.LinearLayout linearLayout6,
      @androidx.annotation.NonNull android.widget.LinearLayout llDeviceName,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView lockPhoneDevice,
      @androidx.annotation.NonNull android.widget.TextView nameTvD1,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout operationRootLytId,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rcvDevices,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rcvSuggestions,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView ringSilentOtherDevice,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout suggestionLyt,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView topHeader,
      @androidx.annotation.NonNull android.widget.TextView tvBattery,
      @androidx.annotation.NonNull android.widget.TextView tvClapToFind,
      @androidx.annotation.NonNull android.widget.TextView tvGpsTracker,
      @androidx.annotation.NonNull android.widget.TextView tvHeading,
      @androidx.annotation.NonNull android.widget.TextView tvZoneAlert,
      @androidx.annotation.NonNull android.widget.TextView wifiTvD1,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView zoneAlertDevice) {
    this.rootView = rootView;
    this.addressTvD1 = addressTvD1;
    this.backButtonId = backButtonId;
    this.bottomLine = bottomLine;
    this.cardMapSatellite = cardMapSatellite;
    this.cardMyLocation = cardMyLocation;
    this.clDevice = clDevice;
    this.clapToFindPhone = clapToFindPhone;
    this.constraintLayout12 = constraintLayout12;
    this.cvAddDevice = cvAddDevice;
    this.cvDirection = cvDirection;
    this.cvDirection1 = cvDirection1;
    this.deviceDetailLyt = deviceDetailLyt;
    this.frAds = frAds;
    this.functionsLytCurrentDevice = functionsLytCurrentDevice;
    this.functionsLytOtherDevice = functionsLytOtherDevice;
    this.gpsTrackerDevice = gpsTrackerDevice;
    this.hopeMessageDevice = hopeMessageDevice;
    this.imgCont1 = imgCont1;
    this.imgCont2 = imgCont2;
    this.imgCont3 = imgCont3;
    this.imgCont4 = imgCont4;
    this.imgCont5 = imgCont5;
    this.imgCont6 = imgCont6;
    this.imgCont7 = imgCont7;
    this.imgCont8 = imgCont8;
    this.imvBattery = imvBattery;
    this.imvClose = imvClose;
    this.imvLastSeen = imvLastSeen;
    this.imvNearBy = imvNearBy;
    this.imvNearByWifi = imvNearByWifi;
    this.ivLayerSatellite = ivLayerSatellite;
    this.ivMyLocation = ivMyLocation;
    this.lastseenTvD1 = lastseenTvD1;
    this.linearLayout6 = linearLayout6;
    this.llDeviceName = llDeviceName;
    this.lockPhoneDevice = lockPhoneDevice;
    this.nameTvD1 = nameTvD1;
    this.operationRootLytId = operationRootLytId;
    this.rcvDevices = rcvDevices;
    this.rcvSuggestions = rcvSuggestions;
    this.ringSilentOtherDevice = ringSilentOtherDevice;
    this.suggestionLyt = suggestionLyt;
    this.topHeader = topHeader;
    this.tvBattery = tvBattery;
    this.tvClapToFind = tvClapToFind;
    this.tvGpsTracker = tvGpsTracker;
    this.tvHeading = tvHeading;
    this.tvZoneAlert = tvZoneAlert;
    this.wifiTvD1 = wifiTvD1;
    this.zoneAlertDevice = zoneAlertDevice;
  }

  /**
   * Performs no lookup and returns the stored root. This is the view to put on screen, since every
   * other field is a descendant of it.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, then binds. With a null parent, LayoutInflater
   * does not build layout parameters from the root's layout attributes, which matters if the root
   * is later added to a container by hand.
   */
  @androidx.annotation.NonNull
  public static ActivityFindDeviceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityFindDeviceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so that inflate returns
    // the layout's own root rather than the parent, while the parent still supplies layout
    // parameters. Passing true would return the parent instead, and bind would then search the
    // parent and cast it to ConstraintLayout.
    android.view.View root = inflater.inflate(R.layout.activity_find_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it;
    // the Nullable annotation only holds for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required view is missing the exception
    // comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout and which holds every
   * required ID below that root. For example, if the tree lacks only cv_direction1, id is left as
   * R.id.cv_direction1, the block is exited, and the thrown message is the fixed prefix followed
   * by that resource's full name.
   */
  @androidx.annotation.NonNull
  public static ActivityFindDeviceBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // view. The lookups run in a fixed order, so when several views are missing only the first
      // one in this order is named.
      id = R.id.addressTvD1;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing has the ID. Its result is generic, so if a view with this ID exists but has
      // another class, the assignment throws ClassCastException instead of breaking out with a
      // missing-ID message.
      android.widget.TextView addressTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTvD1 == null) {
        break missingId;
      }

      id = R.id.backButtonId;
      android.widget.ImageView backButtonId = ViewBindings.findChildViewById(rootView, id);
      if (backButtonId == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Since any View subclass is accepted under bottom_line, this lookup can fail only when the
      // ID is absent from the tree.
      android.view.View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.card_map_satellite;
      androidx.cardview.widget.CardView cardMapSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cardMapSatellite == null) {
        break missingId;
      }

      id = R.id.card_myLocation;
      androidx.cardview.widget.CardView cardMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardMyLocation == null) {
        break missingId;
      }

      id = R.id.cl_device;
      androidx.constraintlayout.widget.ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.clapToFindPhone;
      androidx.cardview.widget.CardView clapToFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (clapToFindPhone == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.cv_add_device;
      // Must be a MaterialCardView specifically: a plain CardView under cv_add_device would be
      // found by the lookup but fail the assignment's implicit cast.
      com.google.android.material.card.MaterialCardView cvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDevice == null) {
        break missingId;
      }

      id = R.id.cv_direction;
      androidx.cardview.widget.CardView cvDirection = ViewBindings.findChildViewById(rootView, id);
      if (cvDirection == null) {
        break missingId;
      }

      id = R.id.cv_direction1;
      androidx.cardview.widget.CardView cvDirection1 = ViewBindings.findChildViewById(rootView, id);
      if (cvDirection1 == null) {
        break missingId;
      }

      id = R.id.device_detail_lyt;
      androidx.constraintlayout.widget.ConstraintLayout deviceDetailLyt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLyt == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      android.widget.FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.functions_lyt_current_device;
      android.widget.LinearLayout functionsLytCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (functionsLytCurrentDevice == null) {
        break missingId;
      }

      id = R.id.functions_lyt_other_device;
      android.widget.LinearLayout functionsLytOtherDevice = ViewBindings.findChildViewById(rootView, id);
      if (functionsLytOtherDevice == null) {
        break missingId;
      }

      id = R.id.gpsTrackerDevice;
      androidx.cardview.widget.CardView gpsTrackerDevice = ViewBindings.findChildViewById(rootView, id);
      if (gpsTrackerDevice == null) {
        break missingId;
      }

      id = R.id.hopeMessageDevice;
      androidx.cardview.widget.CardView hopeMessageDevice = ViewBindings.findChildViewById(rootView, id);
      if (hopeMessageDevice == null) {
        break missingId;
      }

      id = R.id.img_cont1;
      android.widget.ImageView imgCont1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont1 == null) {
        break missingId;
      }

      id = R.id.img_cont2;
      android.widget.ImageView imgCont2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont2 == null) {
        break missingId;
      }

      id = R.id.img_cont3;
      android.widget.ImageView imgCont3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont3 == null) {
        break missingId;
      }

      id = R.id.img_cont4;
      android.widget.ImageView imgCont4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont4 == null) {
        break missingId;
      }

      id = R.id.img_cont5;
      android.widget.ImageView imgCont5 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont5 == null) {
        break missingId;
      }

      id = R.id.img_cont6;
      android.widget.ImageView imgCont6 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont6 == null) {
        break missingId;
      }

      id = R.id.img_cont7;
      android.widget.ImageView imgCont7 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont7 == null) {
        break missingId;
      }

      id = R.id.img_cont8;
      android.widget.ImageView imgCont8 = ViewBindings.findChildViewById(rootView, id);
      if (imgCont8 == null) {
        break missingId;
      }

      id = R.id.imvBattery;
      android.widget.ImageView imvBattery = ViewBindings.findChildViewById(rootView, id);
      if (imvBattery == null) {
        break missingId;
      }

      id = R.id.imv_close;
      android.widget.ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvLastSeen;
      android.widget.ImageView imvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (imvLastSeen == null) {
        break missingId;
      }

      id = R.id.imvNearBy;
      android.widget.ImageView imvNearBy = ViewBindings.findChildViewById(rootView, id);
      if (imvNearBy == null) {
        break missingId;
      }

      id = R.id.imvNearByWifi;
      android.widget.ImageView imvNearByWifi = ViewBindings.findChildViewById(rootView, id);
      if (imvNearByWifi == null) {
        break missingId;
      }

      id = R.id.iv_layer_satellite;
      android.widget.ImageView ivLayerSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivLayerSatellite == null) {
        break missingId;
      }

      id = R.id.iv_myLocation;
      android.widget.ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.lastseenTvD1;
      android.widget.TextView lastseenTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (lastseenTvD1 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      android.widget.LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      android.widget.LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.lockPhoneDevice;
      androidx.cardview.widget.CardView lockPhoneDevice = ViewBindings.findChildViewById(rootView, id);
      if (lockPhoneDevice == null) {
        break missingId;
      }

      id = R.id.nameTvD1;
      android.widget.TextView nameTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTvD1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast sits partway through the lookups. If
      // rootView is not a ConstraintLayout, ClassCastException is thrown here, after the earlier
      // views were already found and before the later ones are checked, with no missing-ID
      // message.
      androidx.constraintlayout.widget.ConstraintLayout operationRootLytId = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.rcv_devices;
      androidx.recyclerview.widget.RecyclerView rcvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevices == null) {
        break missingId;
      }

      id = R.id.rcv_suggestions;
      androidx.recyclerview.widget.RecyclerView rcvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rcvSuggestions == null) {
        break missingId;
      }

      id = R.id.ringSilentOtherDevice;
      androidx.cardview.widget.CardView ringSilentOtherDevice = ViewBindings.findChildViewById(rootView, id);
      if (ringSilentOtherDevice == null) {
        break missingId;
      }

      id = R.id.suggestion_lyt;
      androidx.constraintlayout.widget.ConstraintLayout suggestionLyt = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLyt == null) {
        break missingId;
      }

      id = R.id.top_header;
      androidx.cardview.widget.CardView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // The IDs mix underscore and camelCase forms, for example tv_battery and tvClapToFind, while
      // the fields all come out in camelCase; when renaming, the ID string in each lookup, not the
      // field name, must match the layout.
      id = R.id.tv_battery;
      android.widget.TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvClapToFind;
      android.widget.TextView tvClapToFind = ViewBindings.findChildViewById(rootView, id);
      if (tvClapToFind == null) {
        break missingId;
      }

      id = R.id.tvGpsTracker;
      android.widget.TextView tvGpsTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTracker == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      android.widget.TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvZoneAlert;
      android.widget.TextView tvZoneAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneAlert == null) {
        break missingId;
      }

      id = R.id.wifiTvD1;
      android.widget.TextView wifiTvD1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvD1 == null) {
        break missingId;
      }

      // The last required lookup. Any view added to the layout is not bound unless a lookup, a
      // field and a constructor parameter are all added for it.
      id = R.id.zoneAlertDevice;
      androidx.cardview.widget.CardView zoneAlertDevice = ViewBindings.findChildViewById(rootView, id);
      if (zoneAlertDevice == null) {
        break missingId;
      }

      // Reaching this point means every lookup succeeded. rootView is cast to ConstraintLayout
      // again for the root field, so the root and operationRootLytId end up holding the same
      // object.
      return new ActivityFindDeviceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          addressTvD1, backButtonId, bottomLine, cardMapSatellite, cardMyLocation, clDevice,
          clapToFindPhone, constraintLayout12, cvAddDevice, cvDirection, cvDirection1,
          deviceDetailLyt, frAds, functionsLytCurrentDevice, functionsLytOtherDevice,
          gpsTrackerDevice, hopeMessageDevice, imgCont1, imgCont2, imgCont3, imgCont4, imgCont5,
          imgCont6, imgCont7, imgCont8, imvBattery, imvClose, imvLastSeen, imvNearBy,
          imvNearByWifi, ivLayerSatellite, ivMyLocation, lastseenTvD1, linearLayout6, llDeviceName,
          lockPhoneDevice, nameTvD1, operationRootLytId, rcvDevices, rcvSuggestions,
          ringSilentOtherDevice, suggestionLyt, topHeader, tvBattery, tvClapToFind, tvGpsTracker,
          tvHeading, tvZoneAlert, wifiTvD1, zoneAlertDevice);
    }
    // Reached only through a break, so id holds the ID of the first missing view. getResourceName
    // turns it into the package-qualified resource name, which is easier to act on in a crash log
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that want to
    // survive an incomplete layout must catch this type, and the message always starts with the
    // same fixed text, so the resource name can be split off it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
