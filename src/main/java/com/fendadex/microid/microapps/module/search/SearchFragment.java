/*
 * Builds the app's search screen on top of AbsSearchFragment and adds a photo-gallery pager and an
 * offers list. The onViewCreated method binds the views and sets up the offers RecyclerView before
 * calling the base class. Gallery images and offers arrive through showSearchPageImages and
 * setOffers, and each of these hides its section when given nothing to show. The search, voucher
 * and COVID-19 safety overrides each start the matching activity, and getWebUrl and getSource
 * supply the site domain and the CRS inventory source.
 */
package com.fendadex.microid.microapps.module.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;
import com.fendadex.microid.coreui.search.AbsSearchFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.fendadex.microid.microapps.module.voucher.VoucherActivity;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends AbsSearchFragment {
    ViewPager viewPager;
    private PageIndicatorView pageIndicator;
    private LinearLayout llSearchGallery;
    protected RecyclerView rvOffers;
    private OfferAdapter adapter;
    protected ViewGroup llOffers;

    /**
     * The list starts empty rather than null, and setOffers replaces it with whatever list it is
     * given.
     */
    private List<Offer> offers = new ArrayList<>();

    /**
     * The constant SI_REQUEST_CODE.
     */
    static final int SI_REQUEST_CODE = 52;

    /**
     * New instance search fragment.
     *
     * @return the search fragment
     */
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.viewPager = view.findViewById(R.id.vp_photos);
        this.pageIndicator = view.findViewById(R.id.indicator);
        this.llSearchGallery = view.findViewById(R.id.ll_search_gallery);
        // The field rlSearchBackground is not declared in this class; it is inherited from
        // AbsSearchFragment and is bound here along with the other views.
        this.rlSearchBackground = view.findViewById(R.id.rl_search_background);
        this.rvOffers = view.findViewById(R.id.rv_offers);
        this.llOffers = view.findViewById(R.id.ll_offers);

        // Nested scrolling is turned off so the offers list scrolls with its parent rather than on
        // its own.
        rvOffers.setNestedScrollingEnabled(false);
        rvOffers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The click listener is empty, so tapping an offer does nothing on this screen.
        adapter = new OfferAdapter(offer -> {
        });
        rvOffers.setAdapter(adapter);

        // The base class is called last, so the views and adapter above already exist when its
        // onViewCreated runs.
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected void initDependencies() {
        App.get(getContext()).getComponent().inject(this);
    }

    @Override
    public void showSearchPageImages(List<GalleryImage> images) {
        // A null list and an empty list both hide the whole gallery section.
        if (images != null && images.size() > 0) {
            viewPager.setAdapter(new PhotoAdapter(images));
            // ViewPager takes this margin in pixels, so pages are spaced 30 px apart.
            viewPager.setPageMargin(30);
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setVisibility(View.VISIBLE);
            llSearchGallery.setVisibility(View.VISIBLE);
        } else {
            llSearchGallery.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOffers(List<Offer> offers) {
        this.offers = offers;
        // With an empty list the section is hidden, and the adapter keeps whatever data it held
        // before.
        if (this.offers.size() > 0) {
            this.llOffers.setVisibility(View.VISIBLE);
            this.adapter.setDataList(this.offers);
        } else {
            this.llOffers.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSearchClicked(City fromCity, City toCity, String date) {
        SearchResultActivity.start(getActivity(), fromCity, toCity, date, null);

    }

    @Override
    public void callVoucherActivity(CityInfo fromCity, CityInfo toCity, ArrayList<BusInfo> busInfo) {
        VoucherActivity.start(getActivity(), VoucherBookingRequest.create(fromCity, toCity, busInfo));
    }

    @Override
    protected String getWebUrl() {
        // domain without the leading "www." and without the path
        return "http://www.travelco.example/".split("\\.", 2)[1].split("/")[0];
    }

    @Override
    protected InventorySource getSource() {
        return InventorySource.CRS;
    }

    @Override
    protected void callCovid19SafeActivity() {
        // SI_REQUEST_CODE (52) is passed as the request code for the safety screen.
        Covid19SafeActivity.start(getActivity(), SI_REQUEST_CODE);
    }

    @Override
    public void setOffersForThemeV2(List<Offer> offers) {
    }
}
