/*
 * Callbacks a view implements to receive a story fetch's result or a failure message.
 */
package com.obbevan.kathegalu.module.kathegalu;

import com.obbevan.kathegalu.base.BaseViewListener;

public interface KathegaluViewListener extends BaseViewListener {

    void onFetchKathegaluSuccess(KatheResponse kathegaluListResponse);
    void onFetchKathegaluFailed(String failureMessage, Throwable throwable);


}
