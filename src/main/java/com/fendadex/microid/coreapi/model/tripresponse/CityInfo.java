/*
 * A city in a trips answer; only its name is read.
 */
package com.fendadex.microid.coreapi.model.tripresponse;

import java.io.Serializable;

/**
 * The type City info.
 */
public class CityInfo implements Serializable {
    public String name;
}
