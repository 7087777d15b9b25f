/*
 * Binds the activity_te_choose_project layout, rooted in a ConstraintLayout, to thirteen typed
 * child references: three plain Views, three EditText inputs, six TextViews and one
 * MediumTextView. Inflation goes through inflate to bind, which checks each child in order and
 * builds the binding only when all are present; otherwise it throws NullPointerException with the
 * name of the first ID not found.
 */
package com.solmetix.saas.tenant.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.widget.MediumTextView;

public final class ActivityTeChooseProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * tvContact, tvContactPerson and tvOutProject are typed as EditText, unlike tvProject which is a
   * plain TextView, so only these three hold text the user can type in.
   */
  @NonNull
  public final EditText tvContact;

  @NonNull
  public final EditText tvContactPerson;

  @NonNull
  public final TextView tvContactPersonTitle;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final EditText tvOutProject;

  @NonNull
  public final TextView tvOutProjectTitle;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final MediumTextView tvSubmit;

  private ActivityTeChooseProjectBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull EditText tvContact,
      @NonNull EditText tvContactPerson, @NonNull TextView tvContactPersonTitle,
      @NonNull TextView tvContactTitle, @NonNull EditText tvOutProject,
      @NonNull TextView tvOutProjectTitle, @NonNull TextView tvProject,
      @NonNull TextView tvProjectTitle, @NonNull TextView tvStar, @NonNull MediumTextView tvSubmit) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvContact = tvContact;
    this.tvContactPerson = tvContactPerson;
    this.tvContactPersonTitle = tvContactPersonTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvOutProject = tvOutProject;
    this.tvOutProjectTitle = tvOutProjectTitle;
    this.tvProject = tvProject;
    this.tvProjectTitle = tvProjectTitle;
    this.tvStar = tvStar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as passed to bind, cast once to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityTeChooseProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeChooseProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_te_choose_project, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeChooseProjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Thirteen lookups follow, each reassigning id first; the order decides which ID the
      // exception reports when several are missing, for example line2 before tv_submit.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      // findChildViewById returns a generic type, so if the view with this ID is not an EditText
      // the assignment throws ClassCastException rather than breaking to the missing-ID path.
      EditText tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_person;
      EditText tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_contact_person_title;
      TextView tvContactPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_out_project;
      EditText tvOutProject = ViewBindings.findChildViewById(rootView, id);
      if (tvOutProject == null) {
        break missingId;
      }

      id = R.id.tv_out_project_title;
      TextView tvOutProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MediumTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The final cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException after all lookups succeeded.
      return new ActivityTeChooseProjectBinding((ConstraintLayout) rootView, line1, line2, line3,
          tvContact, tvContactPerson, tvContactPersonTitle, tvContactTitle, tvOutProject,
          tvOutProjectTitle, tvProject, tvProjectTitle, tvStar, tvSubmit);
    }
    // Only a break reaches here, so id names the failed lookup; getResourceName maps it to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
