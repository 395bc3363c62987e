/*
 * Launcher that puts SearchFragment in the content area.
 */
package com.fendadex.microid.microapps;

import android.app.Activity;
import android.os.Bundle;

import com.fendadex.microid.microapps.module.search.SearchFragment;

/**
 * The launcher: the search screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the FragmentManager restores the fragment, and
        // adding again would stack a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, SearchFragment.newInstance()).commit();
        }
    }
}
