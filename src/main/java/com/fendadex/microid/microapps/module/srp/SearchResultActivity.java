/*
 * Text screen for a search: the from and to cities and the date, passed as Intent extras by start.
 */
package com.fendadex.microid.microapps.module.srp;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.TextActivity;

/**
 * The type Search result activity.
 */
public class SearchResultActivity extends TextActivity {
    /**
     * Cities go as Serializable extras, the date as a String.
     */
    public static void start(Activity activity, City fromCity, City toCity, String date, String returnDate) {
        activity.startActivity(new Intent(activity, SearchResultActivity.class)
                .putExtra("intent_from_city", fromCity).putExtra("intent_to_city", toCity).putExtra("intent_date", date));
    }

    @Override
    protected CharSequence text() {
        // The city extras come back as City objects whose toString is the name, so Jakarta,
        // Bandung and 2026-12-20 give "Jakarta to Bandung 2026-12-20".
        return getString(R.string.trip, getIntent().getSerializableExtra("intent_from_city"),
                getIntent().getSerializableExtra("intent_to_city"), getIntent().getStringExtra("intent_date"));
    }
}
