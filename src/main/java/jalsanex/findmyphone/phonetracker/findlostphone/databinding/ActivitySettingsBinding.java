package jalsanex.findmyphone.phonetracker.findlostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

/**
 * Typed references to the views in R.layout.activity_settings: the back arrow and one row per
 * setting.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView accountId;

  @NonNull
  public final TextView feedbackId;

  @NonNull
  public final TextView languageId;

  @NonNull
  public final TextView notificationHistoryId;

  @NonNull
  public final TextView privacyPolicyId;

  @NonNull
  public final TextView rateUsId;

  @NonNull
  public final TextView shareId;

  @NonNull
  public final TextView termsOfServiceId;

  @NonNull
  public final TextView unInstallAppDrawerId;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView accountId, @NonNull TextView feedbackId, @NonNull TextView languageId,
      @NonNull TextView notificationHistoryId, @NonNull TextView privacyPolicyId,
      @NonNull TextView rateUsId, @NonNull TextView shareId, @NonNull TextView termsOfServiceId,
      @NonNull TextView unInstallAppDrawerId) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.accountId = accountId;
    this.feedbackId = feedbackId;
    this.languageId = languageId;
    this.notificationHistoryId = notificationHistoryId;
    this.privacyPolicyId = privacyPolicyId;
    this.rateUsId = rateUsId;
    this.shareId = shareId;
    this.termsOfServiceId = termsOfServiceId;
    this.unInstallAppDrawerId = unInstallAppDrawerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.accountId;
      TextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.feedbackId;
      TextView feedbackId = ViewBindings.findChildViewById(rootView, id);
      if (feedbackId == null) {
        break missingId;
      }

      id = R.id.languageId;
      TextView languageId = ViewBindings.findChildViewById(rootView, id);
      if (languageId == null) {
        break missingId;
      }

      id = R.id.notificationHistoryId;
      TextView notificationHistoryId = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryId == null) {
        break missingId;
      }

      id = R.id.privacyPolicyId;
      TextView privacyPolicyId = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyId == null) {
        break missingId;
      }

      id = R.id.rateUsId;
      TextView rateUsId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsId == null) {
        break missingId;
      }

      id = R.id.shareId;
      TextView shareId = ViewBindings.findChildViewById(rootView, id);
      if (shareId == null) {
        break missingId;
      }

      id = R.id.termsOfServiceId;
      TextView termsOfServiceId = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceId == null) {
        break missingId;
      }

      id = R.id.unInstallAppDrawerId;
      TextView unInstallAppDrawerId = ViewBindings.findChildViewById(rootView, id);
      if (unInstallAppDrawerId == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, ivBack, accountId, feedbackId,
          languageId, notificationHistoryId, privacyPolicyId, rateUsId, shareId, termsOfServiceId,
          unInstallAppDrawerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
