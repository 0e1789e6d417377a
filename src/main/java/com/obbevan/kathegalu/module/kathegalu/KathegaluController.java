/*
 * Fetches a category's stories asynchronously through KathegaluApi and reports the outcome to the
 * view listener. A response with HTTP 200 hands its body to onFetchKathegaluSuccess, while any
 * other status or a call failure goes to onFetchKathegaluFailed.
 */
package com.obbevan.kathegalu.module.kathegalu;

import android.content.Context;

import com.obbevan.kathegalu.api.ApiCreator;
import com.obbevan.kathegalu.base.BaseController;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KathegaluController extends BaseController<KathegaluViewListener> {

    private KathegaluApi api = null;

    public KathegaluController(Context context, KathegaluViewListener viewListener) {
        super(context, viewListener);
        api = ApiCreator.instance().create(KathegaluApi.class);
    }

    public void getStories(String category) {
        // enqueue returns at once; the result arrives later in one of the two callbacks.
        api.getStories(category).enqueue(new Callback<KatheResponse>() {
            @Override
            public void onResponse(Call<KatheResponse> call, Response<KatheResponse> response) {
                if (handleErrorsIfAny(response)) return;
                getViewListener().onFetchKathegaluSuccess(response.body());
            }

            @Override
            public void onFailure(Call<KatheResponse> call, Throwable t) {
                // Reached when no usable response arrives; the throwable is passed on for the
                // listener.
                getViewListener().onFetchKathegaluFailed("Network or Server Error", t);
            }
        });
    }

    private boolean handleErrorsIfAny(Response<KatheResponse> response) {
        // Only exactly 200 counts as success, so a 404 reports "404: Try again later" with a null
        // throwable and returns true to stop onResponse.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            getViewListener().onFetchKathegaluFailed(response.code() + ": Try again later", null);
            return true;
        }
        return false;
    }
}
