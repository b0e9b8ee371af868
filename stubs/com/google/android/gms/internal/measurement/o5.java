/*
 * Stand-in for the services library's binder proxy: d its interface descriptor, c the binder.
 */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class o5 {
    public final IBinder c;
    public final String d;

    public o5(IBinder binder, String descriptor) {
        this.c = binder;
        this.d = descriptor;
    }
}
