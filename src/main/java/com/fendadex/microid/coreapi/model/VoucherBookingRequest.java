/*
 * Trips answer: Gson fills its cities and buses from the trips endpoint, and since it and its
 * parts are Serializable it travels whole to VoucherActivity in an Intent.
 */
package com.fendadex.microid.coreapi.model;

import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The type Voucher booking request.
 */
public class VoucherBookingRequest implements Serializable {
    public CityInfo fromCity;
    public CityInfo toCity;
    public ArrayList<BusInfo> buses;

    /**
     * Stores the given objects as they are; the buses list is kept by reference, not copied.
     */
    public static VoucherBookingRequest create(CityInfo fromCity, CityInfo toCity, ArrayList<BusInfo> buses) {
        VoucherBookingRequest request = new VoucherBookingRequest();
        request.fromCity = fromCity;
        request.toCity = toCity;
        request.buses = buses;
        return request;
    }
}
