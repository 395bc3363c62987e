/*
 * Base search screen: inflates the search layout, checks the from, to and date fields before
 * starting a search or fetching voucher trips, and loads the domain's gallery and offers as the
 * view appears. Every request goes through OperatorApi asynchronously, and callback turns each
 * answer into either a success hook or a fallback, so subclasses only implement the abstract
 * display and navigation hooks. initDependencies must run before api is touched, since api is
 * field-injected.
 */
package com.fendadex.microid.coreui.search;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fendadex.microid.coreapi.OperatorApi;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;
import com.fendadex.microid.microapps.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Abs search fragment.
 */
public abstract class AbsSearchFragment extends Fragment {
    protected View rlSearchBackground;
    /**
     * Field-injected, so null until a subclass's initDependencies injects it.
     */
    @Inject
    OperatorApi api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Ahead of every api call below; without it api is still null.
        initDependencies();
        EditText from = view.findViewById(R.id.et_from);
        EditText to = view.findViewById(R.id.et_to);
        EditText date = view.findViewById(R.id.et_date);
        view.findViewById(R.id.btn_search).setOnClickListener(v -> {
            // Single & evaluates every check, so each empty field gets its error at once; with
            // from and date empty, both are marked, not just from.
            if (filled(from) & filled(to) & filled(date)) {
                // Values go trimmed; City wraps each name.
                onSearchClicked(City.create(text(from)), City.create(text(to)), text(date));
            }
        });
        view.findViewById(R.id.btn_voucher).setOnClickListener(v -> {
            // Vouchers need only from and to; the date field is not read.
            if (filled(from) & filled(to)) {
                // A 2xx answer passes its cities and buses on; a non-2xx status or a network error
                // shows the no_trips toast instead.
                api.trips(text(from), text(to), getSource()).enqueue(callback(trip -> callVoucherActivity(trip.fromCity, trip.toCity, trip.buses),
                        () -> Toast.makeText(getActivity(), R.string.no_trips, Toast.LENGTH_SHORT).show()));
            }
        });
        view.findViewById(R.id.btn_safety).setOnClickListener(v -> callCovid19SafeActivity());
        // Both requests run on every onViewCreated with getWebUrl as the domain; a failed gallery
        // call sends null, while a failed offers call sends an empty list, so showSearchPageImages
        // has to accept null.
        api.gallery(getWebUrl()).enqueue(callback(this::showSearchPageImages, () -> showSearchPageImages(null)));
        api.offers(getWebUrl()).enqueue(callback(this::setOffers, () -> setOffers(new ArrayList<>())));
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    private boolean filled(EditText field) {
        if (text(field).isEmpty()) {
            field.setError(getString(R.string.required));
            return false;
        }
        return true;
    }

    /**
     * Adapts Retrofit's two callbacks to one success and one failure path; AppComponent's executor
     * runs both on the main thread, so the hooks may touch views.
     */
    private static <T> Callback<T> callback(Consumer<T> answer, Runnable failed) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Only 2xx counts; a 404, as JobsTest's server gives for unknown paths, goes to
                // failed.
                if (response.isSuccessful()) {
                    answer.accept(response.body());
                } else {
                    failed.run();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network and body-conversion errors land here too.
                failed.run();
            }
        };
    }

    protected abstract void initDependencies();
    protected abstract void showSearchPageImages(List<GalleryImage> images);
    protected abstract void setOffers(List<Offer> offers);
    protected abstract void setOffersForThemeV2(List<Offer> offers);
    protected abstract void onSearchClicked(City fromCity, City toCity, String date);
    protected abstract void callVoucherActivity(CityInfo fromCity, CityInfo toCity, ArrayList<BusInfo> busInfo);
    /**
     * Sent as the domain query of both gallery and offers.
     */
    protected abstract String getWebUrl();
    /**
     * Sent as the source query of trips.
     */
    protected abstract InventorySource getSource();
    protected abstract void callCovid19SafeActivity();
}
