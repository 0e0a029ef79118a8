/*
 * Holds typed references to the main layout's views. inflate builds the view tree and hands it to
 * bind, which finds each required view by id and throws, naming the first one absent. The private
 * constructor only stores what bind found, and getRoot gives the layout's top ScrollView.
 */
package ru.renlenex.businesscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renlenex.businesscard.R;

public final class ActivityMainBinding implements ViewBinding {
    // Root view of the layout `activity_main.xml`
    @NonNull
    private final ScrollView rootView;

    // Views of the layout
    @NonNull
    public final Button btnInDef;
    @NonNull
    public final Button btnInOk;
    @NonNull
    public final Button btnMyLic;
    @NonNull
    public final Button btnOutDef;
    @NonNull
    public final Button btnOutOk;
    @NonNull
    public final Button btnSetEmail;
    @NonNull
    public final SwitchCompat notifSwitch;
    @NonNull
    public final SwitchCompat serviceSwitch;

    /**
     * Private so every instance comes from bind, after all eight views were found non-null.
     */
    private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull Button btnInDef, @NonNull Button btnInOk,
                                @NonNull Button btnMyLic, @NonNull Button btnOutDef, @NonNull Button btnOutOk,
                                @NonNull Button btnSetEmail, @NonNull SwitchCompat notifSwitch,
                                @NonNull SwitchCompat serviceSwitch) {
        this.rootView = rootView;
        this.btnInDef = btnInDef;
        this.btnInOk = btnInOk;
        this.btnMyLic = btnMyLic;
        this.btnOutDef = btnOutDef;
        this.btnOutOk = btnOutOk;
        this.btnSetEmail = btnSetEmail;
        this.notifSwitch = notifSwitch;
        this.serviceSwitch = serviceSwitch;
    }

    // Return the root view of the layout
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent.
        // Attaching is done afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Look up each required view among the children of the root view
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's id, which the lines after the block report.
        missingId:
        {
            id = R.id.btnInDef;
            // Searches the root's descendants, never the root itself.
            Button btnInDef = ViewBindings.findChildViewById(rootView, id);
            if (btnInDef == null) {
                break missingId;
            }

            id = R.id.btnInOk;
            Button btnInOk = ViewBindings.findChildViewById(rootView, id);
            if (btnInOk == null) {
                break missingId;
            }

            id = R.id.btnMyLic;
            Button btnMyLic = ViewBindings.findChildViewById(rootView, id);
            if (btnMyLic == null) {
                break missingId;
            }

            id = R.id.btnOutDef;
            Button btnOutDef = ViewBindings.findChildViewById(rootView, id);
            if (btnOutDef == null) {
                break missingId;
            }

            id = R.id.btnOutOk;
            Button btnOutOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOutOk == null) {
                break missingId;
            }

            id = R.id.btnSetEmail;
            Button btnSetEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnSetEmail == null) {
                break missingId;
            }

            id = R.id.notifSwitch;
            SwitchCompat notifSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notifSwitch == null) {
                break missingId;
            }

            id = R.id.serviceSwitch;
            SwitchCompat serviceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (serviceSwitch == null) {
                break missingId;
            }

            // The layout's top element must be a ScrollView, or this cast throws
            // ClassCastException.
            return new ActivityMainBinding((ScrollView) rootView, btnInDef, btnInOk, btnMyLic, btnOutDef, btnOutOk,
                    btnSetEmail, notifSwitch, serviceSwitch);
        }
        // Example: with notifSwitch absent, the message ends in its full resource name, of the
        // form <package>:id/notifSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
