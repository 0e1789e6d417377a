/*
 * Declares the Retrofit GET call that fetches stories for one category path segment.
 */
package com.obbevan.kathegalu.module.kathegalu;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface KathegaluApi {

    @GET("stories/{category}")
    Call<KatheResponse> getStories(@Path("category") String category);

}
