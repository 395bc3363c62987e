/*
 * Retrofit declarations of the operator's GET endpoints; each returns an unstarted Call that
 * callers enqueue, and the Gson converter set in AppComponent turns the JSON body into the
 * declared type.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.VoucherBookingRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The operator API.
 */
public interface OperatorApi {
    @GET("offers")
    Call<List<Offer>> offers(@Query("domain") String domain);

    @GET("gallery")
    Call<List<GalleryImage>> gallery(@Query("domain") String domain);

    /**
     * Retrofit writes the enum query by its string form, so CRS goes out as source=CRS, the path
     * JobsTest answers.
     */
    @GET("trips")
    Call<VoucherBookingRequest> trips(@Query("from") String from, @Query("to") String to, @Query("source") InventorySource source);
}
