/*
 * Base for one-text screens: onCreate sets a new TextView as the content, holding the subclass's
 * text().
 */
package com.fendadex.microid.microapps.module;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A screen whose content is one text.
 */
public abstract class TextActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(text());
        setContentView(view);
    }

    /**
     * Called once, from onCreate after super, so getIntent and resources are usable.
     */
    protected abstract CharSequence text();
}
