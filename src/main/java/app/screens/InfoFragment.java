/*
 * Fragment that inflates an info page and fills its title, description and logo from one of three
 * string and drawable sets, chosen by an integer argument. onCreateView builds an AppInfoBinding
 * after checking that every required child view exists. onViewCreated reads the page number and
 * writes into that binding, and onDestroyView clears it, so the page must be filled between those
 * two calls.
 */
package app.screens;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.databinding.AppInfoBinding;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;

public final class InfoFragment extends ServiceFragment {

    /**
     * Bundle key for the page number; callers must store the int under this same key for
     * onViewCreated to find it.
     */
    public final String argKey;
    public AppInfoBinding binding;

    public InfoFragment() {
        super();
        this.argKey = "param1";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without it shows the first
            // page, while a null bundle leaves the views as inflated.
            int page = args.getInt(this.argKey);
            AppInfoBinding binding = this.binding;
            ImageView logo = binding.logo;
            TextView description = binding.description;
            TextView title = binding.title;
            // Page numbers other than 0, 1 and 2 match no case and keep the layout's own text and
            // image.
            switch (page) {
                case 0: {
                    title.setText(getString(R.string.read_us));
                    description.setText(getString(R.string.read_us_des));
                    logo.setImageResource(R.drawable.ic_read_desc);
                    return;
                }
                case 1: {
                    title.setText(getString(R.string.your_feedback_help_us));
                    description.setText(getString(R.string.feedback_moto));
                    logo.setImageResource(R.drawable.ic_feedback);
                    return;
                }
                case 2: {
                    title.setText(getString(R.string.privacy_policy));
                    description.setText(getString(R.string.privacy_moto));
                    logo.setImageResource(R.drawable.ic_privacy_policy);
                    return;
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.app_info_layout, viewGroup, false);
        // i always holds the id of the view checked last, so when a lookup returns null the
        // exception below names that view.
        int i = R.id.mainLogo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(view, i);
        if (logo != null) {
            i = R.id.msgTV;
            MaterialTextView msgTV = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (msgTV != null) {
                i = R.id.one;
                MaterialTextView oneTV = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (oneTV != null) {
                    i = R.id.two;
                    // R.id.two must exist for the binding to be built, but the view is not kept in
                    // it.
                    if (ViewBindings.findChildViewById(view, i) != null) {
                        ScrollView root = (ScrollView) view;
                        binding = new AppInfoBinding(root, logo, msgTV, oneTV, 22);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a required child is missing; the fragment then fails at once rather
        // than returning a partial binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // binding is valid only from onCreateView() until here; onViewCreated reads it.
        super.onDestroyView();
        this.binding = null;
    }
}
