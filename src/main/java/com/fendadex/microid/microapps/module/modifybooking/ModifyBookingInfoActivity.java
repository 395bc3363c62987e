/*
 * Supplies the app-specific parts of the booking-modification flow that
 * AbsModifyBookingInfoActivity runs: how the screen is launched and injected, which website URL it
 * uses, which pickup, dropoff and review fragments it shows, and where checkout goes next. The
 * start method bundles the route, seats, booking details and charges into one request extra and
 * starts the screen for a result. When checkout is reached, this screen marks itself RESULT_OK and
 * then opens ModifyCheckoutActivity.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;

import java.util.List;

/**
 * The type Modify booking info activity.
 */
public class ModifyBookingInfoActivity extends AbsModifyBookingInfoActivity {


    /**
     * Start.
     *
     * @param activity           the activity
     * @param route              the route
     * @param seats              the seats
     * @param bookingDetails     the booking details
     * @param chargesResponse    the charges response
     * @param modifyBookingReqcd the modify booking reqcd
     */
    public static void start(Activity activity, Route route, List<Seat> seats, BookingDetails bookingDetails, ModificationChargesResponse chargesResponse, int modifyBookingReqcd) {
        Intent intent = new Intent(activity, ModifyBookingInfoActivity.class);
        // The four inputs are combined into a single ModifyBookingRequest and passed under the key
        // "booking_request_data", not as separate extras.
        intent.putExtra("booking_request_data", ModifyBookingRequest.create(bookingDetails,chargesResponse,route,seats));
        // The screen is started for a result, so the caller receives whatever result this screen
        // sets under the caller's own request code.
        activity.startActivityForResult(intent, modifyBookingReqcd);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    public String getWebSiteURL() {
        return WebSiteURLParser.getWebsiteURL("http://www.travelco.example/");
    }

    @Override
    protected ChoosePickupFragment callPickupFragment(List<Pickup> pickups) {
        return ChoosePickupFragment.get(pickups);
    }

    @Override
    protected ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropoffs) {
        return ChooseDropoffFragment.get(dropoffs);
    }

    @Override
    protected AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats) {
        return ModifyCheckoutReviewFragment.get(route,selectedSeats);
    }

    @Override
    protected void callCheckoutActivity(ModifyBookingRequest modifyBookingRequest, String notifyUrl, boolean isPartialPayment) {
        // The result is set before checkout opens, so whenever this screen later finishes, its
        // caller gets RESULT_OK unless another result replaces it.
        setResult(Activity.RESULT_OK);
        // Checkout is launched with the fixed request code 201 and receives the request, notify
        // URL and partial-payment flag unchanged.
        ModifyCheckoutActivity.start(this,201,modifyBookingRequest,notifyUrl,isPartialPayment);
    }
}
