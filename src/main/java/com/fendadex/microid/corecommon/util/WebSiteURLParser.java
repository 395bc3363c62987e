/*
 * Normalizes a site address with one regex and an end-slash check.
 */
package com.fendadex.microid.corecommon.util;

/**
 * Turns an operator's site address into the one the app uses: https, ending in a slash.
 */
public class WebSiteURLParser {
    public static String getWebsiteURL(String url) {
        String site = url.trim().replaceFirst("^(?i)(https?://)?", "https://");
        return site.endsWith("/") ? site : site + "/";
    }
}
