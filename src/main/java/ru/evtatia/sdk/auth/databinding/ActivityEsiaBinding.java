/*
 * Holds typed references to the views of the activity_esia layout, whose root is a
 * StateFlipViewGroup. The inflate methods build the layout and pass its root to bind. bind looks
 * up each required child by id and throws if any is missing, then creates the binding. The root
 * itself serves as stateFlipper, so that field and getRoot return the same object.
 */
package ru.evtatia.sdk.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.ui.EmptyStateLargeView;
import ru.evtatia.sdk.auth.ui.TopBarDefault;
import ru.evtatia.sdk.gui.widget.StateFlipViewGroup;

public final class ActivityEsiaBinding implements ViewBinding {
  private final StateFlipViewGroup rootView;

  public final FrameLayout contentContainer;

  public final View emptyContainer;

  /**
   * Not a child lookup: bind fills this by casting the root view, so it is always the same
   * instance as rootView.
   */
  public final StateFlipViewGroup stateFlipper;

  public final TopBarDefault topBar;

  public final EmptyStateLargeView waiting;

  private ActivityEsiaBinding(StateFlipViewGroup rootView,
      FrameLayout contentContainer, View emptyContainer,
      StateFlipViewGroup stateFlipper, TopBarDefault topBar,
      EmptyStateLargeView waiting) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.emptyContainer = emptyContainer;
    this.stateFlipper = stateFlipper;
    this.topBar = topBar;
    this.waiting = waiting;
  }

  @Override
  public StateFlipViewGroup getRoot() {
    return rootView;
  }

  public static ActivityEsiaBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static ActivityEsiaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. This way root is the layout's
    // own root and not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_esia, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEsiaBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // not found. Only a run in which every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.empty_container;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // The root itself is the flipper. A root of any other type throws ClassCastException here
      // before the remaining lookups run.
      StateFlipViewGroup stateFlipper = (StateFlipViewGroup) rootView;

      id = R.id.top_bar;
      TopBarDefault topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.waiting;
      EmptyStateLargeView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      return new ActivityEsiaBinding((StateFlipViewGroup) rootView, contentContainer, emptyContainer,
          stateFlipper, topBar, waiting);
    }
    // getResourceName turns the numeric id into its resource name. For example, if the waiting
    // view is absent, the first three lookups pass, id holds R.id.waiting, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
