/*
 * Base recharge review: takes the RechargeRequest from the fragment arguments and shows its card
 * number, amount and the subclass's site address in one TextView.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.microapps.R;

/**
 * The type Abs checkout fragment.
 */
public abstract class AbsCheckoutFragment extends Fragment {
    /**
     * Null until initDependencies runs at the start of onCreateView.
     */
    private RechargeRequest rechargeRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to precede setText below, which dereferences rechargeRequest.
        initDependencies();
        TextView view = new TextView(getActivity());
        view.setText(getString(R.string.recharge, rechargeRequest.cardNumber(), rechargeRequest.amount(), getWebsiteURL()));
        return view;
    }

    /**
     * Subclasses overriding this need to call super or rechargeRequest stays null; the arguments
     * must hold the request under intent_recharge_request.
     */
    protected void initDependencies() {
        rechargeRequest = getArguments().getParcelable("intent_recharge_request");
    }

    public abstract String getWebsiteURL();
}
