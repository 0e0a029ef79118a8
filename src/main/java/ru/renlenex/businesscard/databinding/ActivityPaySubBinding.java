/*
 * Binds the activity_pay_sub layout to one object that holds its root ConstraintLayout and
 * eighteen child views: four CardViews and fourteen TextViews. Both inflate overloads end in the
 * three-argument one, which inflates the layout unattached, adds it to the parent by hand if
 * asked, and then calls bind. bind looks up each view by id and stops at the first one that is
 * missing, throwing a NullPointerException that names that id. The constructor is private, so an
 * instance only exists after every lookup has succeeded.
 */
package ru.renlenex.businesscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renlenex.businesscard.R;

/**
 * All view fields are public final and are set once in the constructor, so callers read the views
 * directly and can never swap one for another after binding.
 */
public final class ActivityPaySubBinding implements ViewBinding {
    // The root view of the layout file that this binding class is representing
    @NonNull
    private final ConstraintLayout rootView;

    // Variables representing the views in the layout
    @NonNull
    public final CardView btn0;
    @NonNull
    public final CardView btn1;
    @NonNull
    public final CardView btn2;
    @NonNull
    public final CardView btn3;
    @NonNull
    public final TextView labelSub;
    @NonNull
    public final TextView price0;
    @NonNull
    public final TextView price1;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView price3;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textViewLink;
    @NonNull
    public final TextView title0;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;

    // Constructor for creating an ActivityPaySubBinding instance
    private ActivityPaySubBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView btn0,
            @NonNull CardView btn1,
            @NonNull CardView btn2,
            @NonNull CardView btn3,
            @NonNull TextView labelSub,
            @NonNull TextView price0,
            @NonNull TextView price1,
            @NonNull TextView price2,
            @NonNull TextView price3,
            @NonNull TextView textView18,
            @NonNull TextView textView19,
            @NonNull TextView textView20,
            @NonNull TextView textView23,
            @NonNull TextView textViewLink,
            @NonNull TextView title0,
            @NonNull TextView title1,
            @NonNull TextView title2,
            @NonNull TextView title3) {
        // The root is kept private and is exposed only through getRoot, so it is the same object
        // that bind received, cast to ConstraintLayout.
        this.rootView = rootView; // Set root view

        // Set up views in the layout file
        this.btn0 = btn0;
        // No assignment here checks for null; bind only calls the constructor after each lookup
        // has returned a view, which is what makes the @NonNull on every field hold.
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.labelSub = labelSub;
        this.price0 = price0;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView23 = textView23;
        this.textViewLink = textViewLink;
        this.title0 = title0;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    // Return the root view of the layout file
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated root itself, not any parent it was added to, so callers such as an
        // Activity can pass it to setContentView.
        return rootView;
    }

    // Inflate the layout and return a new ActivityPaySubBinding instance
    @NonNull
    public static ActivityPaySubBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup from which to build LayoutParams, so
        // the root's layout_* attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    // Inflate the layout and return a new ActivityPaySubBinding instance
    // The root view will be added to the viewGroup if attachToRoot is true
    @NonNull
    public static ActivityPaySubBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent is passed only so the inflater can build matching LayoutParams, while false
        // keeps inflate returning the new root; with true it would return the parent, and bind
        // would then search the parent and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_pay_sub, viewGroup, false);
        if (attachToRoot) {
            // Attaching is done here instead of through inflate, so a null viewGroup with
            // attachToRoot set to true throws a NullPointerException on this call.
            viewGroup.addView(root);
        }
        // bind runs after any attaching, so a layout that lacks a view may already have been added
        // to viewGroup when the exception is thrown.
        return bind(root);
    }

    // Bind the views from the inflated layout to a new ActivityPaySubBinding instance
    @NonNull
    public static ActivityPaySubBinding bind(@NonNull View rootView) {
        // Look up each required child view of the root view
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id of the
        // missing view. A complete set returns from inside the block, so the code after it runs
        // only on failure.
        missingId:
        {
            // Lookups run in field order and stop at the first miss; for example, if btn1 is
            // absent, id is left at R.id.btn1 and none of the later views are searched.
            id = R.id.btn0;
            // findChildViewById searches the root's children, not the root itself, and its generic
            // result is cast to CardView on assignment, so a view of another type under this id
            // raises ClassCastException instead of returning null.
            CardView btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
                break missingId;
            }

            id = R.id.btn1;
            CardView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            CardView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            CardView btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.labelSub;
            TextView labelSub = ViewBindings.findChildViewById(rootView, id);
            if (labelSub == null) {
                break missingId;
            }

            id = R.id.price0;
            TextView price0 = ViewBindings.findChildViewById(rootView, id);
            if (price0 == null) {
                break missingId;
            }

            id = R.id.price1;
            TextView price1 = ViewBindings.findChildViewById(rootView, id);
            if (price1 == null) {
                break missingId;
            }

            id = R.id.price2;
            TextView price2 = ViewBindings.findChildViewById(rootView, id);
            if (price2 == null) {
                break missingId;
            }

            id = R.id.price3;
            TextView price3 = ViewBindings.findChildViewById(rootView, id);
            if (price3 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textViewLink;
            TextView textViewLink = ViewBindings.findChildViewById(rootView, id);
            if (textViewLink == null) {
                break missingId;
            }

            id = R.id.title0;
            TextView title0 = ViewBindings.findChildViewById(rootView, id);
            if (title0 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all eighteen views were found.
            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            // Create a new ActivityPaySubBinding instance and return it
            return new ActivityPaySubBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3,
                    labelSub, price0, price1, price2, price3, textView18, textView19, textView20,
                    textView23, textViewLink, title0, title1, title2, title3);
        }
        // Throw a NullPointerException if any of the views are missing
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/price2", which shows which id the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
