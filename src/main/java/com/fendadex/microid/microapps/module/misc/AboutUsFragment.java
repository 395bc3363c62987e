package com.fendadex.microid.microapps.module.misc;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.about.AbsAboutUsFragment;
import com.fendadex.microid.microapps.App;

/**
 * The type About us fragment.
 */
public class AboutUsFragment extends AbsAboutUsFragment {

    /**
     * New instance about us fragment.
     *
     * @return the about us fragment
     */
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public String getWebsiteURL() {
        // The raw site address goes through WebSiteURLParser, so the string returned here is the
        // parser's result, not the literal.
        return WebSiteURLParser.getWebsiteURL("http://www.travelco.example/");
    }

    @Override
    protected void initDependencies() {
        // Injection relies on getContext(), which is only non-null while the fragment is attached.
        App.get(getContext()).getComponent().inject(this);
    }
}
