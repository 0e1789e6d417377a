/*
 * Keeps a Context and shows each message given to it as a short toast on that context.
 */
package com.obbevan.kathegalu.util;

import android.content.Context;
import android.widget.Toast;

public class Bakery {

    private Context context;

    public Bakery(Context context) {
        this.context = context;
    }

    public void toastShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
