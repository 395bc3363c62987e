/*
 * Gson-filled gallery entry whose url PhotoAdapter loads with Picasso.
 */
package com.fendadex.microid.coreapi.model;

/**
 * The type Gallery image.
 */
public class GalleryImage {
    public String url;
}
