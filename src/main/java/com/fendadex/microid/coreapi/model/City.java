/*
 * AutoValue city name, Serializable for Intent extras; its own toString returns just the name,
 * which AutoValue keeps, so the trip line prints plain names.
 */
package com.fendadex.microid.coreapi.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/**
 * The type City.
 */
@AutoValue
public abstract class City implements Serializable {
    public abstract String name();

    public static City create(String name) {
        return new AutoValue_City(name);
    }

    @Override
    public String toString() {
        return name();
    }
}
