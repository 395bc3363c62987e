/*
 * Text screen listing a trips answer: the trip line with both city names, then one line per bus.
 */
package com.fendadex.microid.microapps.module.voucher;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.TextActivity;

/**
 * The type Voucher activity.
 */
public class VoucherActivity extends TextActivity {
    /**
     * The whole request goes in as one Serializable extra.
     */
    public static void start(Activity activity, VoucherBookingRequest request) {
        activity.startActivity(new Intent(activity, VoucherActivity.class).putExtra("intent_voucher_request", request));
    }

    @Override
    protected CharSequence text() {
        VoucherBookingRequest request = (VoucherBookingRequest) getIntent().getSerializableExtra("intent_voucher_request");
        // An empty string fills the date slot, leaving a trailing space: "Jakarta to Bandung " in
        // JobsTest.
        String text = getString(R.string.trip, request.fromCity.name, request.toCity.name, "");
        for (BusInfo bus : request.buses) {
            // Appends one line per bus, e.g. "\nExpress 08:00".
            text += "\n" + bus.name + " " + bus.departure;
        }
        return text;
    }
}
