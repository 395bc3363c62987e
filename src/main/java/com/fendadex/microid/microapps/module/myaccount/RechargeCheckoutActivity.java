/*
 * Handles payment for a prepaid-card recharge on top of AbsRechargeCheckoutActivity. The start
 * method passes the recharge request and notify URL as extras. The gotoPaymentResult method
 * forwards them, together with the request code, to PaymentResultActivity. The URL overrides point
 * payment at the prepaid endpoint and the app's gateway base.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout.AbsRechargeCheckoutActivity;
import com.fendadex.microid.microapps.App;

/**
 * The type Recharge checkout activity.
 */
public class RechargeCheckoutActivity extends AbsRechargeCheckoutActivity {


    /**
     * Start.
     *
     * @param activity        the activity
     * @param notifyUrl       the notify url
     * @param rechargeRequest the rechargeRequest request
     */
    public static void start(Activity activity, String notifyUrl, RechargeRequest rechargeRequest) {
        Intent intent = new Intent(activity, RechargeCheckoutActivity.class);
        intent.putExtra("intent_recharge_request", rechargeRequest);
        intent.putExtra("intent_pg_details", notifyUrl);
        // Unlike the booking checkouts, this screen is started with startActivity, so no result
        // comes back to the caller.
        activity.startActivity(intent);
    }

    @Override
    protected void initDependencies() {
        super.initDependencies();
        // The base class's dependencies are set up before this activity is injected through the
        // app component.
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void gotoPaymentResult(int requestCode, RechargeRequest rechargeRequest, String notifyUrl) {
        PaymentResultActivity.start(this, rechargeRequest, requestCode, notifyUrl);
    }


    @Override
    protected String getPaymentUrl() {
        // This prepaid endpoint is separate from the booking-modification endpoint used in
        // ModifyCheckoutActivity.
        return "https://www.travelco.example/api/payment/makePaymentPrepaid";
    }

    @Override
    protected String getPgUrl() {
        return "https://www.travelco.example/";
    }
}
