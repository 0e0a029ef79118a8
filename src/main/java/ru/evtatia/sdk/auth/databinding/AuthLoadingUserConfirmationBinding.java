/*
 * Holds typed references to the views of the auth_loading_user_confirmation layout, whose root is
 * a LinearLayout. The inflate methods build the layout and hand its root to bind. bind looks up
 * five required children in a fixed order and builds the binding only when all five exist. If any
 * is missing, it throws a NullPointerException that names the first missing id.
 */
package ru.evtatia.sdk.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.ui.PrimaryButtonView;
import ru.evtatia.sdk.auth.ui.TopBarDefault;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class AuthLoadingUserConfirmationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrimaryButtonView action;

  public final TopBarDefault appBar;

  public final TextBodyView description;

  /**
   * A ConstraintLayout child found by the id parent. It is unrelated to the parent argument of
   * inflate.
   */
  public final ConstraintLayout parent;

  public final TextTitle2View title;

  private AuthLoadingUserConfirmationBinding(LinearLayout rootView,
      PrimaryButtonView action, TopBarDefault appBar,
      TextBodyView description, ConstraintLayout parent,
      TextTitle2View title) {
    this.rootView = rootView;
    this.action = action;
    this.appBar = appBar;
    this.description = description;
    this.parent = parent;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AuthLoadingUserConfirmationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static AuthLoadingUserConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added manually. This way bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.auth_loading_user_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AuthLoadingUserConfirmationBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in the order action, appBar, description, parent, title. A null from any of them
    // breaks out with id holding the missing view's id, so later lookups are skipped.
    missingId: {
      id = R.id.action;
      PrimaryButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextBodyView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle2View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast unchecked. A layout whose root is not a LinearLayout throws
      // ClassCastException here, after all five lookups have succeeded.
      return new AuthLoadingUserConfirmationBinding((LinearLayout) rootView, action, appBar,
          description, parent, title);
    }
    // Example: if description is absent, action and appBar are found first, id is left as
    // R.id.description, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
