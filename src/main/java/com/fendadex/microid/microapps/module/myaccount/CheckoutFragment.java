/*
 * Builds the review fragment for a prepaid-card recharge. The get method stores the
 * RechargeRequest in the fragment's arguments, and the overrides supply injection and the website
 * URL to AbsCheckoutFragment.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.App;

/**
 * The type Checkout fragment.
 */
public class CheckoutFragment extends AbsCheckoutFragment {

    /**
     * Get checkout fragment.
     *
     * @param rechargeRequest the recharge request
     * @return the checkout fragment
     */
    public static CheckoutFragment get(RechargeRequest rechargeRequest) {
        CheckoutFragment fragment = new CheckoutFragment();
        Bundle bundle = new Bundle();
        // The request is stored in the arguments rather than in a field, so Android restores it
        // when the fragment is re-created. It uses the same key that RechargeCheckoutActivity uses
        // for its intent extra.
        bundle.putParcelable("intent_recharge_request", rechargeRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDependencies() {
        // The base class's own setup runs first, and then this fragment is injected through the
        // app component.
        super.initDependencies();
        App.get(getContext()).getComponent().inject(this);
    }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("http://www.travelco.example/");
    }
}
