/*
 * Stand-in for the billing plug-in's message to list conversion.
 */
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;
import java.util.List;

public final class p1_2 {
    public static List<Object> z(ba.g0_2 message) {
        return Arrays.asList(message.result, message.purchases);
    }
}
