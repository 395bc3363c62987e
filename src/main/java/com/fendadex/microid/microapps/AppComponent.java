/*
 * Dagger wiring: ApiModule provides one OperatorApi per component, and the inject methods fill the
 * @Inject fields of the three fragments.
 */
package com.fendadex.microid.microapps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.fendadex.microid.coreapi.OperatorApi;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.myaccount.CheckoutFragment;
import com.fendadex.microid.microapps.module.search.SearchFragment;

import javax.inject.Singleton;

import dagger.Component;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The type App component.
 */
@Singleton
@Component(modules = AppComponent.ApiModule.class)
public interface AppComponent {
    void inject(AboutUsFragment fragment);
    void inject(SearchFragment fragment);
    void inject(CheckoutFragment fragment);

    @Module
    class ApiModule {
        /**
         * Read at provide time, for the preference and the fallback string resource.
         */
        private final Context context;

        public ApiModule(Context context) {
            this.context = context;
        }

        @Provides
        @Singleton
        OperatorApi api() {
            // The api_url preference wins over the api_url resource; JobsTest writes it before
            // starting MainActivity. Retrofit's baseUrl rejects a URL whose path lacks a trailing
            // slash.
            String url = PreferenceManager.getDefaultSharedPreferences(context).getString("api_url", context.getString(R.string.api_url));
            // Callbacks are posted to the main looper so they can update views.
            return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(OperatorApi.class);
        }
    }
}
