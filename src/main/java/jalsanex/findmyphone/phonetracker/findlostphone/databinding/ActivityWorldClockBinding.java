/*
 * Keeps typed references to the views of the activity_world_clock layout, including two clock
 * lists, a search field and TextClock views for time and AM/PM. inflate builds the tree from that
 * layout and passes the root to bind. bind resolves fifteen required children by id in declaration
 * order and constructs the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so one instance stays
 * tied to the tree it was bound against.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ActivityWorldClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addClockBtn;

  @NonNull
  public final ImageView backButtonId;

  /**
   * Declared as plain View, so any widget type carrying the banner_line id satisfies the lookup.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final EditText edtCountryName;

  @NonNull
  public final CardView edtSelectCountryLyt;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final CardView headerId;

  @NonNull
  public final ImageView imvSearch;

  /**
   * Declared as TextClock rather than TextView, so the layout must use a TextClock (or a subclass)
   * under this id, or the typed assignment in bind fails.
   */
  @NonNull
  public final TextClock tvAmPm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextClock tvTime;

  /**
   * One of the two RecyclerView lists. Adapters are not attached here and must be set by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView userClocksList;

  @NonNull
  public final RecyclerView worldClocksList;

  private ActivityWorldClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addClockBtn, @NonNull ImageView backButtonId, @NonNull View bannerLine,
      @NonNull EditText edtCountryName, @NonNull CardView edtSelectCountryLyt,
      @NonNull FrameLayout frAds, @NonNull CardView headerId, @NonNull ImageView imvSearch,
      @NonNull TextClock tvAmPm, @NonNull TextView tvDate, @NonNull TextView tvHeading,
      @NonNull TextView tvRegion, @NonNull TextClock tvTime, @NonNull RecyclerView userClocksList,
      @NonNull RecyclerView worldClocksList) {
    this.rootView = rootView;
    this.addClockBtn = addClockBtn;
    this.backButtonId = backButtonId;
    this.bannerLine = bannerLine;
    this.edtCountryName = edtCountryName;
    this.edtSelectCountryLyt = edtSelectCountryLyt;
    this.frAds = frAds;
    this.headerId = headerId;
    this.imvSearch = imvSearch;
    this.tvAmPm = tvAmPm;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvRegion = tvRegion;
    this.tvTime = tvTime;
    this.userClocksList = userClocksList;
    this.worldClocksList = worldClocksList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and not the parent,
    // which bind needs. When attaching is requested, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first absent id, so later views are never checked. Example: if both
    // tv_date and tv_time are missing, id holds R.id.tv_date when the break fires, and only
    // tv_date is reported.
    missingId: {
      id = R.id.addClockBtn;
      ImageView addClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (addClockBtn == null) {
        break missingId;
      }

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

      // The id uses snake_case while the field uses camelCase, so edt_country_name becomes
      // edtCountryName. Renaming the id in the layout changes both.
      id = R.id.edt_country_name;
      EditText edtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryName == null) {
        break missingId;
      }

      id = R.id.edtSelectCountryLyt;
      CardView edtSelectCountryLyt = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectCountryLyt == null) {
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

      id = R.id.imvSearch;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.tv_am_pm;
      TextClock tvAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userClocksList;
      RecyclerView userClocksList = ViewBindings.findChildViewById(rootView, id);
      if (userClocksList == null) {
        break missingId;
      }

      id = R.id.worldClocksList;
      RecyclerView worldClocksList = ViewBindings.findChildViewById(rootView, id);
      if (worldClocksList == null) {
        break missingId;
      }

      return new ActivityWorldClockBinding((ConstraintLayout) rootView, addClockBtn, backButtonId,
          bannerLine, edtCountryName, edtSelectCountryLyt, frAds, headerId, imvSearch, tvAmPm,
          tvDate, tvHeading, tvRegion, tvTime, userClocksList, worldClocksList);
    }
    // id is the last id tried, which is the one that failed. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
