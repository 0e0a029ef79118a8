package ru.renlenex.businesscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renlenex.businesscard.R;

/**
 * Represents the binding for the XML layout file `activity_my_sub.xml`.
 * This class uses the Android View Binding library to allow easy access to layout views
 * without needing to use `findViewById()`.
 */

public final class ActivityMySubBinding implements ViewBinding {
    // Root layout of the activity.
    private final ConstraintLayout rootView;

    // UI elements that will be accessible through the binding.
    public final Button btnInitialSub;
    /**
     * Declared as a TextView, so the view with this id in activity_my_sub must be a TextView or a
     * subclass, or bind() fails with a ClassCastException.
     */
    public final TextView btnMyAID;
    /**
     * Holds the same object as rootView. bind() assigns the cast root here and does not look it
     * up, so main and getRoot() always return one view.
     */
    public final ConstraintLayout main;
    public final CardView tablePayment;
    public final CardView tableSubscribe;
    public final TextView textInfo;
    public final TextView textInfoAID;
    public final TextView textInfoForNoPayment;
    public final TextView textPayment;
    public final TextView textView4;
    public final TextView txtAidPayment;
    public final TextView txtCapturedAdPayment;
    public final TextView txtCreatedAtPayment;
    public final TextView txtDaySub;
    public final TextView txtIdPayment;
    public final TextView txtPaidPayment;
    public final TextView txtPricePayment;
    public final TextView txtProductIdPayment;
    public final TextView txtStatusPayment;
    public final TextView txtStatusSub;

    // Private constructor; instances are created through the static methods.
    private ActivityMySubBinding(
            // Root layout
            @NonNull ConstraintLayout rootView,
            // UI elements
            @NonNull Button btnInitialSub,
            @NonNull TextView btnMyAID,
            @NonNull ConstraintLayout main,
            @NonNull CardView tablePayment,
            @NonNull CardView tableSubscribe,
            @NonNull TextView textInfo,
            @NonNull TextView textInfoAID,
            @NonNull TextView textInfoForNoPayment,
            @NonNull TextView textPayment,
            @NonNull TextView textView4,
            @NonNull TextView txtAidPayment,
            @NonNull TextView txtCapturedAdPayment,
            @NonNull TextView txtCreatedAtPayment,
            @NonNull TextView txtDaySub,
            @NonNull TextView txtIdPayment,
            @NonNull TextView txtPaidPayment,
            @NonNull TextView txtPricePayment,
            @NonNull TextView txtProductIdPayment,
            @NonNull TextView txtStatusPayment,
            @NonNull TextView txtStatusSub) {

        // Initialize the root layout and UI elements
        this.rootView = rootView;
        this.btnInitialSub = btnInitialSub;
        this.btnMyAID = btnMyAID;
        this.main = main;
        this.tablePayment = tablePayment;
        this.tableSubscribe = tableSubscribe;
        this.textInfo = textInfo;
        this.textInfoAID = textInfoAID;
        this.textInfoForNoPayment = textInfoForNoPayment;
        this.textPayment = textPayment;
        this.textView4 = textView4;
        this.txtAidPayment = txtAidPayment;
        this.txtCapturedAdPayment = txtCapturedAdPayment;
        this.txtCreatedAtPayment = txtCreatedAtPayment;
        this.txtDaySub = txtDaySub;
        this.txtIdPayment = txtIdPayment;
        this.txtPaidPayment = txtPaidPayment;
        this.txtPricePayment = txtPricePayment;
        this.txtProductIdPayment = txtProductIdPayment;
        this.txtStatusPayment = txtStatusPayment;
        this.txtStatusSub = txtStatusSub;
    }

    // Returns the root layout of the activity.
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflater method to create an instance of the binding class from a layout inflater.
    // @NonNull LayoutInflater inflater - The layout inflater to inflate the view.
    // Returns a new instance of ActivityMySubBinding.
    @NonNull
    public static ActivityMySubBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
        // layout_ attributes are not applied until something attaches it.
        return inflate(inflater, null, false);
    }

    // Inflater method to create an instance of the binding class from a layout inflater and parent view.
    // @NonNull LayoutInflater inflater - The layout inflater to inflate the view.
    // @Nullable ViewGroup parent - The parent view group for the inflated layout.
    // @boolean attachToParent - Whether to attach the inflated layout to the parent view.
    // Returns a new instance of ActivityMySubBinding.
    @NonNull
    public static ActivityMySubBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate() returns the layout's own root, not the
        // parent. The parent is still used to create matching layout params. Attaching is done by
        // hand below, so bind() always receives the ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_my_sub, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView is called on null
        // and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Binds the root view of the inflated layout to the binding class.
    // @NonNull View rootView - The root view of the inflated layout.
    // Returns a new instance of ActivityMySubBinding.
    @NonNull
    public static ActivityMySubBinding bind(@NonNull View rootView) {
        // Find each UI element by ID among the children of the root view.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // not found. The exception below therefore names the first missing view in lookup order,
        // and later lookups are skipped.
        missingId:
        {
            id = R.id.btnInitialSub;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view has this id.
            Button btnInitialSub = ViewBindings.findChildViewById(rootView, id);
            if (btnInitialSub == null) {
                break missingId;
            }

            id = R.id.btnMyAID;
            TextView btnMyAID = ViewBindings.findChildViewById(rootView, id);
            if (btnMyAID == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups. If the inflated root is not a
            // ConstraintLayout, bind() throws ClassCastException here, not the missing-view
            // NullPointerException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tablePayment;
            CardView tablePayment = ViewBindings.findChildViewById(rootView, id);
            if (tablePayment == null) {
                break missingId;
            }

            id = R.id.tableSubscribe;
            CardView tableSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tableSubscribe == null) {
                break missingId;
            }

            id = R.id.textInfo;
            TextView textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.textInfoAID;
            TextView textInfoAID = ViewBindings.findChildViewById(rootView, id);
            if (textInfoAID == null) {
                break missingId;
            }

            id = R.id.textInfoForNoPayment;
            TextView textInfoForNoPayment = ViewBindings.findChildViewById(rootView, id);
            if (textInfoForNoPayment == null) {
                break missingId;
            }

            id = R.id.textPayment;
            TextView textPayment = ViewBindings.findChildViewById(rootView, id);
            if (textPayment == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.txtAidPayment;
            TextView txtAidPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtAidPayment == null) {
                break missingId;
            }

            id = R.id.txtCapturedAdPayment;
            TextView txtCapturedAdPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtCapturedAdPayment == null) {
                break missingId;
            }

            id = R.id.txtCreatedAtPayment;
            TextView txtCreatedAtPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtCreatedAtPayment == null) {
                break missingId;
            }

            id = R.id.txtDaySub;
            TextView txtDaySub = ViewBindings.findChildViewById(rootView, id);
            if (txtDaySub == null) {
                break missingId;
            }

            id = R.id.txtIdPayment;
            TextView txtIdPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtIdPayment == null) {
                break missingId;
            }

            id = R.id.txtPaidPayment;
            TextView txtPaidPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtPaidPayment == null) {
                break missingId;
            }

            id = R.id.txtPricePayment;
            TextView txtPricePayment = ViewBindings.findChildViewById(rootView, id);
            if (txtPricePayment == null) {
                break missingId;
            }

            id = R.id.txtProductIdPayment;
            TextView txtProductIdPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtProductIdPayment == null) {
                break missingId;
            }

            id = R.id.txtStatusPayment;
            TextView txtStatusPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusPayment == null) {
                break missingId;
            }

            id = R.id.txtStatusSub;
            TextView txtStatusSub = ViewBindings.findChildViewById(rootView, id);
            if (txtStatusSub == null) {
                break missingId;
            }

            // Return a new instance of ActivityMySubBinding with the bound UI elements.
            return new ActivityMySubBinding((ConstraintLayout) rootView, btnInitialSub, btnMyAID, main,
                    tablePayment, tableSubscribe, textInfo, textInfoAID, textInfoForNoPayment, textPayment,
                    textView4, txtAidPayment, txtCapturedAdPayment, txtCreatedAtPayment, txtDaySub,
                    txtIdPayment, txtPaidPayment, txtPricePayment, txtProductIdPayment, txtStatusPayment,
                    txtStatusSub);
        }
        // If any of the binding views are missing, throw a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is always set to the failing id. getResourceName
        // gives the full name, for example "<package>:id/txtStatusSub", which is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
