/*
 * Stand-in for the services library's service proxy.
 */
package c5;

import android.os.IBinder;

public final class c_2 extends com.google.android.gms.internal.measurement.o5 {
    public c_2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
