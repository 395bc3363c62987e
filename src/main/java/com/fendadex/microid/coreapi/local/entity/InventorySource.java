/*
 * Trip inventory for the trips query; its only value, CRS, is sent as source=CRS.
 */
package com.fendadex.microid.coreapi.local.entity;

/**
 * The inventory a trip is sold from.
 */
public enum InventorySource {
    CRS
}
