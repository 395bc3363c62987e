/*
 * Runs the payment step of a booking modification on top of AbsModifyCheckoutActivity and fixes
 * this app's payment and gateway URLs. The start method passes the modified request, the notify
 * URL, the partial-payment flag and a fixed app version string as extras, and starts the screen
 * for a result. To show the outcome, gotoBookingResult copies the modified request into a plain
 * BookingRequest and hands it to BookingResultActivity.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.modifybooking.checkout.AbsModifyCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

/**
 * The type Modify checkout activity.
 */
public class ModifyCheckoutActivity extends AbsModifyCheckoutActivity {

    /**
     * Start.
     *
     * @param activity           the activity
     * @param modifyBookingReqcd the modify booking reqcd
     * @param request            the request
     * @param notifyUrl          the notify url
     * @param isPartialPayment   the is partial payment
     */
    public static void start(Activity activity, int modifyBookingReqcd, ModifyBookingRequest request, String notifyUrl, boolean isPartialPayment) {
        Intent intent = new Intent(activity, ModifyCheckoutActivity.class);
        intent.putExtra("intent_booking_request", request);
        intent.putExtra("intent_pg_details", notifyUrl);
        intent.putExtra("intent_partial_payment", isPartialPayment);
        // The same version literal is passed to BookingRequest.create in gotoBookingResult, so the
        // two must be changed together.
        intent.putExtra("intent_app_version", "21.02.00");
        activity.startActivityForResult(intent, modifyBookingReqcd);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    public void gotoBookingResult(int reqCode, ModifyBookingRequest bookingRequest, String notifyUrl) {

        // Only the route, seats, pickup, dropoff, passenger, GST, company, insurance and coupon
        // fields are copied from the modified request. Every other slot is filled with null or
        // false.
        BookingRequest request = BookingRequest.create(bookingRequest.route(), "21.02.00", bookingRequest.selectedSeats(),
                null, null,null,false, null, null, bookingRequest.pickup(), bookingRequest.dropoff(),
                bookingRequest.passengerName(), bookingRequest.passengerMobile(), bookingRequest.passengerEmail(),
                bookingRequest.paxDetailsList(), bookingRequest.gstNumber(),bookingRequest.companyName(),bookingRequest.travelInsurance(),bookingRequest.couponId(),bookingRequest.couponDiscount());

        // The request code and notify URL are forwarded unchanged along with the converted
        // request.
        BookingResultActivity.start(this, request, reqCode, notifyUrl, true);

    }

    @Override
    protected String getPaymentUrl() {
        return "https://www.travelco.example/api/payment/makePaymentAPPV4";
    }

    @Override
    protected String getPgUrl() {
        return "https://www.travelco.example/";
    }
}
