/*
 * Wraps one inflated itemview_suggestion layout and exposes its child views as typed final fields.
 * Both inflate overloads end in bind, and a root that is already inflated can also go straight to
 * bind. bind looks up each required child by id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, so a binding object only exists when every field holds a
 * view.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public final class ItemviewSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final CardView cvSuggestionIndicator;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView indicatorTextView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout suggestionsContainer;

  @NonNull
  public final TextView tvBtnTxt;

  @NonNull
  public final TextView tvHeading;

  private ItemviewSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout13, @NonNull CardView cvSuggestionIndicator,
      @NonNull ImageView imvClose, @NonNull ImageView imvIcon, @NonNull TextView indicatorTextView,
      @NonNull ConstraintLayout suggestionsContainer, @NonNull TextView tvBtnTxt,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.constraintLayout13 = constraintLayout13;
    this.cvSuggestionIndicator = cvSuggestionIndicator;
    this.imvClose = imvClose;
    this.imvIcon = imvIcon;
    this.indicatorTextView = indicatorTextView;
    this.suggestionsContainer = suggestionsContainer;
    this.tvBtnTxt = tvBtnTxt;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind can look up children from that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.itemview_suggestion, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.cv_suggestion_indicator;
      CardView cvSuggestionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestionIndicator == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.indicatorTextView;
      TextView indicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextView == null) {
        break missingId;
      }

      // The id is not updated here because nothing is looked up; a failure further down still
      // reports the later id. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      ConstraintLayout suggestionsContainer = (ConstraintLayout) rootView;

      id = R.id.tv_btn_txt;
      TextView tvBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTxt == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ItemviewSuggestionBinding((ConstraintLayout) rootView, constraintLayout13,
          cvSuggestionIndicator, imvClose, imvIcon, indicatorTextView, suggestionsContainer,
          tvBtnTxt, tvHeading);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, a
    // missing imv_close gives a message ending in a full resource name such as
    // package:id/imv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
