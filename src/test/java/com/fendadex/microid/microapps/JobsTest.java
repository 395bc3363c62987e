/*
 * Robolectric tests that drive each screen from its entry point: MainActivity is started against a
 * MockWebServer whose answers map holds a body per exact request path, unknown paths getting 404.
 * Fields are filled and buttons clicked on the real layout, await pumps the main looper until
 * Retrofit callbacks land, and next builds whichever activity was started to read its text.
 * Fragments without a launcher are shown in a bare host activity.
 */
package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.myaccount.CheckoutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The jobs, each from its start.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Body per request path including query; cleared mid-test to force the 404 failure path.
     */
    private final Map<String, String> answers = new HashMap<>();
    private final MockWebServer server = new MockWebServer();

    /**
     * commit writes synchronously, so the base URL is stored before the component first provides
     * OperatorApi; static so SearchLauncher reuses it.
     */
    static Activity start(String apiUrl) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("api_url", apiUrl).commit();
        return Robolectric.setupActivity(MainActivity.class);
    }

    static boolean await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s; each round idles the main looper so posted
        // callbacks run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rechecks, so a condition met in the last round still counts.
        return done.getAsBoolean();
    }

    private Activity search(String from, String to, String date, int button) {
        // The dispatcher reads answers at request time, so later changes to the map take effect; a
        // path looks like "/offers?domain=travelco.example".
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String answer = answers.get(request.getPath());
                return answer == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(answer);
            }
        });
        // The trailing slash from url("/") meets Retrofit's base URL rule.
        Activity main = start(server.url("/").toString());
        ((TextView) main.findViewById(R.id.et_from)).setText(from);
        ((TextView) main.findViewById(R.id.et_to)).setText(to);
        ((TextView) main.findViewById(R.id.et_date)).setText(date);
        main.findViewById(button).performClick();
        return main;
    }

    private static String next(Activity from) throws ClassNotFoundException {
        // Consumes the next started intent, so a second call sees the one after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Builds the started class with that same intent, so its extras are present.
        return text(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
    }

    private static String show(Fragment fragment) {
        Activity host = Robolectric.setupActivity(Activity.class);
        // commitNow so the fragment's view exists before text reads it.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return text(host);
    }

    private static String text(Activity activity) {
        // First child of the content view: a TextActivity's TextView, or the fragment's view.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void searchScreenShowsGalleryAndOffersOfTheDomain() throws Exception {
        answers.put("/gallery?domain=travelco.example", "[{\"url\":\"file:///a.png\"},{\"url\":\"file:///b.png\"}]");
        answers.put("/offers?domain=travelco.example", "[{\"title\":\"Ten off\",\"code\":\"TEN\"}]");
        Activity main = search("", "", "", R.id.rl_search_background);
        ViewPager photos = main.findViewById(R.id.vp_photos);
        RecyclerView offers = main.findViewById(R.id.rv_offers);
        // Waits for both async answers: a set photo adapter and one offer row; two images make two
        // pages.
        assertTrue(await(() -> photos.getAdapter() != null && offers.getAdapter().getItemCount() == 1));
        assertEquals(2, photos.getAdapter().getCount());

        // With no answers both calls get 404 and take their fallbacks; the sections are expected
        // hidden.
        answers.clear();
        Activity other = search("", "", "", R.id.rl_search_background);
        assertTrue(await(() -> other.findViewById(R.id.ll_offers).getVisibility() == View.GONE
                && other.findViewById(R.id.ll_search_gallery).getVisibility() == View.GONE));
    }

    @Test
    public void searchOpensResultsOnlyWhenFilled() throws Exception {
        // Date left empty: nothing starts and et_date shows the required error.
        Activity main = search("Jakarta", "Bandung", "", R.id.btn_search);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Required", ((TextView) main.findViewById(R.id.et_date)).getError().toString());
        ((TextView) main.findViewById(R.id.et_date)).setText("2026-12-20");
        main.findViewById(R.id.btn_search).performClick();
        // Search starts synchronously, so no await is needed.
        assertEquals("Jakarta to Bandung 2026-12-20", next(main));
    }

    @Test
    public void voucherShowsTheTripsOfTheSource() throws Exception {
        answers.put("/trips?from=Jakarta&to=Bandung&source=CRS", "{\"fromCity\":{\"name\":\"Jakarta\"},\"toCity\":{\"name\":\"Bandung\"},"
                + "\"buses\":[{\"name\":\"Express\",\"departure\":\"08:00\"}]}");
        // to is empty, so no request goes out and et_to gets the error.
        Activity main = search("Jakarta", "", "", R.id.btn_voucher);
        assertEquals("Required", ((TextView) main.findViewById(R.id.et_to)).getError().toString());
        ((TextView) main.findViewById(R.id.et_to)).setText("Bandung");
        main.findViewById(R.id.btn_voucher).performClick();
        // The voucher start waits on the HTTP answer; peek leaves the intent for next.
        assertTrue(await(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals("Jakarta to Bandung \nExpress 08:00", next(main));
        answers.clear();
        // Answers cleared: the trips call gets 404, which shows the toast and starts nothing.
        main.findViewById(R.id.btn_voucher).performClick();
        assertTrue(await(() -> "No trips found".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void safetyScreenIsStartedForResult52() throws Exception {
        Activity main = search("", "", "", R.id.btn_safety);
        // The code is chosen by the search screen's callCovid19SafeActivity, not by
        // Covid19SafeActivity.
        assertEquals(52, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertTrue(next(main).startsWith("Masks"));
    }

    @Test
    public void aboutShowsTheSiteAsParsed() {
        assertEquals("TravelCo\nhttps://www.travelco.example/", show(AboutUsFragment.newInstance()));
        // Upper-case scheme and surrounding spaces: normalized to https and given a trailing
        // slash.
        assertEquals("https://www.travelco.example/", WebSiteURLParser.getWebsiteURL(" HTTP://www.travelco.example"));
        // No scheme, slash already present: prefixed, with no second slash added.
        assertEquals("https://www.travelco.example/", WebSiteURLParser.getWebsiteURL("www.travelco.example/"));
    }

    @Test
    public void rechargeReviewShowsCardAmountAndSite() {
        assertEquals("Card 6011: 50\nhttps://www.travelco.example/", show(CheckoutFragment.get(RechargeRequest.create("6011", "50"))));
    }
}
