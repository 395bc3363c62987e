/*
 * Asserts nothing; the printed "photos:" and "offer:" lines are its result.
 */
package com.fendadex.microid.microapps;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start: MainActivity on the API at -Dapi_url, then what the search screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLauncher {
    @Test
    public void launch() throws InterruptedException {
        // Without -Dapi_url the property is null, and putString with null removes the key, so the
        // api_url resource is used.
        Activity main = JobsTest.start(System.getProperty("api_url"));
        // The condition is never true, so this always runs all 500 rounds, about 5 s, giving both
        // requests time to finish.
        JobsTest.await(() -> false);
        ViewPager photos = main.findViewById(R.id.vp_photos);
        // A null adapter means no gallery answer arrived, printed as 0.
        System.out.println("photos: " + (photos.getAdapter() == null ? 0 : photos.getAdapter().getCount()));
        RecyclerView offers = main.findViewById(R.id.rv_offers);
        for (int i = 0; i < offers.getAdapter().getItemCount(); i++) {
            // Rows are created and bound directly, so every offer prints whether or not it is laid
            // out on screen.
            RecyclerView.ViewHolder row = offers.getAdapter().createViewHolder(offers, 0);
            offers.getAdapter().bindViewHolder(row, i);
            System.out.println("offer: " + ((TextView) row.itemView).getText());
        }
    }
}
