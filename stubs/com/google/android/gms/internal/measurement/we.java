/*
 * Stand-in for the report transport: x is its delivery context.
 */
package com.google.android.gms.internal.measurement;

public final class we {
    public final Object x;

    public we(Object x) {
        this.x = x;
    }
}
