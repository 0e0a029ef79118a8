package ru.renlenex.businesscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renlenex.businesscard.R;

/**
 * Binding for activity_successful_payment. All four child views are required, and the root must be
 * a ConstraintLayout, which is exposed both through getRoot() and as main.
 */
public final class ActivitySuccessfulPaymentBinding implements ViewBinding {

    /* An instance of ConstraintLayout which represents the root view of the layout */
    @NonNull
    private final ConstraintLayout rootView;

    /* Button which has id btnCloseAct */
    @NonNull
    public final Button btnCloseAct;

    /* ImageView which has id imageView2 */
    @NonNull
    public final ImageView imageView2;

    /* An instance of ConstraintLayout which represents the main view of the layout */
    @NonNull
    public final ConstraintLayout main;

    /* TextView which has id textView16 */
    @NonNull
    public final TextView textView16;

    /* TextView which has id textView17 */
    @NonNull
    public final TextView textView17;

    /**
     * Private constructor that initializes the fields with their respective values.
     *
     * @param rootView An instance of ConstraintLayout which represents the root view of the layout.
     * @param btnCloseAct Button which has id btnCloseAct.
     * @param imageView2 ImageView which has id imageView2.
     * @param main An instance of ConstraintLayout which represents the main view of the layout.
     * @param textView16 TextView which has id textView16.
     * @param textView17 TextView which has id textView17.
     */
    private ActivitySuccessfulPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCloseAct,
                                             @NonNull ImageView imageView2, @NonNull ConstraintLayout main,
                                             @NonNull TextView textView16, @NonNull TextView textView17) {
        this.rootView = rootView;
        this.btnCloseAct = btnCloseAct;
        this.imageView2 = imageView2;
        this.main = main;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    /**
     * Getter for the rootView field.
     *
     * @return An instance of ConstraintLayout which represents the root view of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Factory method to create an instance of this class.
     *
     * @param inflater A LayoutInflater instance to inflate the layout from xml.
     * @return An instance of this class.
     */
    @NonNull
    public static ActivitySuccessfulPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Factory method to create an instance of this class.
     *
     * @param inflater A LayoutInflater instance to inflate the layout from xml.
     * @param parent A ViewGroup instance which will be the parent of the root view of the layout.
     * @param attachToParent A boolean representing whether to attach the root view of the layout to the parent or not.
     * @return An instance of this class.
     */
    @NonNull
    public static ActivitySuccessfulPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root and not the
        // parent. The parent, when given, is only used for layout params.
        View root = inflater.inflate(R.layout.activity_successful_payment, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to an instance of this class.
     *
     * @param rootView A View instance representing the root view of the layout.
     * @return An instance of this class.
     * @throws NullPointerException If any of the required views are missing in the given root view.
     */
    @NonNull
    public static ActivitySuccessfulPaymentBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id set to the lookup that failed, so the thrown message
        // reports the first missing view.
        missingId:
        {
            id = R.id.btnCloseAct;
            Button btnCloseAct = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseAct == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // The root itself is used as main, not a looked-up child. This cast throws
            // ClassCastException before textView16 and textView17 are checked if the root is
            // another type.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            return new ActivitySuccessfulPaymentBinding((ConstraintLayout) rootView, btnCloseAct, imageView2, main,
                    textView16, textView17);
        }
        // id is always assigned here because this point is reached only through break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
