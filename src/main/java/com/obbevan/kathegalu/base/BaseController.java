package com.obbevan.kathegalu.base;

import android.content.Context;

public abstract class BaseController<V extends BaseViewListener> {

    protected Context context;
    private V viewListener;

    public BaseController(Context context, V viewListener) {
        this.context = context;
        this.viewListener = viewListener;
    }

    public V getViewListener() {
        return viewListener;
    }
}
