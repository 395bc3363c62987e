/*
 * Handles payment for a phone booking on top of AbsPhoneBookingCheckoutActivity. The start method
 * passes the booking, a URL and the request code as extras and starts the screen for a result. The
 * gotoBookingResult method forwards the booking, request code and notify URL to
 * PhoneBookingResultActivity, and getPgUrl fixes the gateway base.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.coreui.phonebooking.AbsPhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.App;

/**
 * The type Phone booking checkout activity.
 */
public class PhoneBookingCheckoutActivity extends AbsPhoneBookingCheckoutActivity {

    /**
     * Start.
     *
     * @param activity    the activity
     * @param requestCode the request code
     * @param booking     the booking
     * @param url         the url
     */
    public static void start(Activity activity, int requestCode, PhoneBooking booking, String url) {
        Intent intent = new Intent(activity, PhoneBookingCheckoutActivity.class);
        intent.putExtra("intent_phone_booking", booking);
        intent.putExtra("intent_url", url);
        // The request code is also stored as an extra because a started activity cannot read the
        // code it was launched with from its own intent.
        intent.putExtra("intent_req_code", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    public void gotoBookingResult(int reqCode, PhoneBooking bookingRequest, String notifyUrl) {
        PhoneBookingResultActivity.start(this, bookingRequest, reqCode, notifyUrl);
    }

    @Override
    protected String getPgUrl() {
        return "https://www.travelco.example/";
    }
}
