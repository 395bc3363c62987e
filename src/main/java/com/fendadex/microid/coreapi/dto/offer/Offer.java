/*
 * Gson-filled offer; OfferAdapter shows its title and code in one row.
 */
package com.fendadex.microid.coreapi.dto.offer;

/**
 * The type Offer.
 */
public class Offer {
    public String title;
    public String code;
}
