/*
 * Text screen showing the safety_text resource.
 */
package com.fendadex.microid.microapps.module.covid19safe;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.TextActivity;

/**
 * The type Covid 19 safe activity.
 */
public class Covid19SafeActivity extends TextActivity {
    /**
     * Started for a result, so requestCode comes back to the caller's onActivityResult; the code
     * is the caller's choice.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, Covid19SafeActivity.class), requestCode);
    }

    @Override
    protected CharSequence text() {
        // getText keeps any styling in the resource, unlike getString.
        return getText(R.string.safety_text);
    }
}
