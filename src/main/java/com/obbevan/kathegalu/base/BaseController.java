/*
 * Holds the view listener a controller reports to; the Context argument is accepted but not kept.
 */
package com.obbevan.kathegalu.base;

import android.content.Context;

public abstract class BaseController<V extends BaseViewListener> {

    private V viewListener;

    public BaseController(Context context, V viewListener) {
        this.viewListener = viewListener;
    }

    public V getViewListener() {
        return viewListener;
    }
}
