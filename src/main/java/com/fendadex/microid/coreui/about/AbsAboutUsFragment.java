/*
 * Base about screen: one TextView of the about string, filled with the app name and the site
 * address a subclass returns.
 */
package com.fendadex.microid.coreui.about;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.microapps.R;

/**
 * The type Abs about us fragment.
 */
public abstract class AbsAboutUsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first so a subclass can inject whatever its getWebsiteURL reads on the next lines.
        initDependencies();
        TextView view = new TextView(getActivity());
        view.setText(getString(R.string.about, getString(R.string.app_name), getWebsiteURL()));
        return view;
    }

    public abstract String getWebsiteURL();
    protected abstract void initDependencies();
}
