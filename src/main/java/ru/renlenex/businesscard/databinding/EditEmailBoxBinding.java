package ru.renlenex.businesscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renlenex.businesscard.R;

/**
 * Binding for edit_email_box. Its single required child is the EditText, under a LinearLayout
 * root.
 */
public final class EditEmailBoxBinding implements ViewBinding {
    /**
     * The rootView is the root ViewGroup of the layout that this class represents.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The etEditText is a reference to an EditText View that is part of the layout.
     */
    @NonNull
    public final EditText etEditText;

    /**
     * The constructor of EditEmailBoxBinding class takes two parameters:
     * the rootView and the etEditText.
     */
    private EditEmailBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText etEditText) {
        this.rootView = rootView;
        this.etEditText = etEditText;
    }

    /**
     * The getRoot method returns the rootView of the layout that this class represents.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflate method inflates the layout and returns an instance of this class.
     */
    @NonNull
    public static EditEmailBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate method inflates the layout and returns an instance of this class.
     * The root ViewGroup of the layout is passed as a parameter.
     */
    @NonNull
    public static EditEmailBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so bind() gets the LinearLayout root back. Attaching happens only
        // through the explicit addView below.
        View root = inflater.inflate(R.layout.edit_email_box, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The bind method binds the views located in the layout with the instance of this class.
     */
    @NonNull
    public static EditEmailBoxBinding bind(@NonNull View rootView) {
        // The etEditText variable is set to the EditText View with id 'et_editText' in the layout
        int id = R.id.et_editText;
        EditText etEditText = ViewBindings.findChildViewById(rootView, id);
        // With one required view, the failure is handled inline rather than through a labeled
        // block.
        if (etEditText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new EditEmailBoxBinding((LinearLayout) rootView, etEditText);
    }
}
