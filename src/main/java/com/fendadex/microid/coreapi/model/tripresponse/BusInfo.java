/*
 * One bus of a trip, whose name and departure VoucherActivity prints on one line.
 */
package com.fendadex.microid.coreapi.model.tripresponse;

import java.io.Serializable;

/**
 * The type Bus info.
 */
public class BusInfo implements Serializable {
    public String name;
    public String departure;
}
