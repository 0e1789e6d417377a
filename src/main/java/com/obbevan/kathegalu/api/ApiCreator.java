package com.obbevan.kathegalu.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app; the system property kathegalu.api sets the stories server.
 */
public class ApiCreator {

    private static Retrofit retrofit = null;

    public static Retrofit instance() {
        // Built on first use and then kept, so kathegalu.api must be set before the first call.
        // Later changes to it are not seen.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("kathegalu.api", "http://localhost:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
