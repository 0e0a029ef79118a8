package ru.renlenex.businesscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renlenex.businesscard.R;

/**
 * Binding for edit_text_box. Both children are required, and the root must be a LinearLayout.
 */
public final class EditTextBoxBinding implements ViewBinding {
    // The rootView is the root view of the layout that is bound to this binding class
    @NonNull
    private final LinearLayout rootView;

    // The etEditText is the EditText view in the layout
    @NonNull
    public final EditText etEditText;

    // The textView13 is the TextView view in the layout
    @NonNull
    public final TextView textView13;

    // The constructor of the binding class takes the rootView, etEditText and textView13 views as arguments
    private EditTextBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText etEditText,
                               @NonNull TextView textView13) {
        this.rootView = rootView;
        this.etEditText = etEditText;
        this.textView13 = textView13;
    }

    // This method returns the root view of the layout that is bound to this binding class
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // This method inflates the layout and returns an instance of this binding class
    @NonNull
    public static EditTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // This method inflates the layout, optionally adds it to the given ViewGroup,
    // and returns an instance of this binding class
    @NonNull
    public static EditTextBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root passed to bind(). The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.edit_text_box, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // This method returns an instance of this binding class from the given rootView of the layout
    @NonNull
    public static EditTextBoxBinding bind(@NonNull View rootView) {
        // Search the children of the given rootView for the view with the id 'et_editText'
        int id;
        // A break leaves id holding the id that was not found. The message below then names
        // et_editText or textView13, whichever failed first.
        missingId:
        {
            id = R.id.et_editText;
            EditText etEditText = ViewBindings.findChildViewById(rootView, id);
            if (etEditText == null) {
                break missingId;
            }

            // Search the children of the given rootView for the view with the id 'textView13'
            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            // Create an instance of EditTextBoxBinding with the given rootView, etEditText and textView13 views
            return new EditTextBoxBinding((LinearLayout) rootView, etEditText, textView13);
        }
        // Only reached through break, so id is always assigned to the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
