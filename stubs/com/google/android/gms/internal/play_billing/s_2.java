/*
 * Stand-in for the billing library's product query; l makes one for the products.
 */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    public final List<Object> products;

    private s_2(List<?> products) {
        this.products = new ArrayList<>(products);
    }

    public static s_2 l(List<?> products) {
        return new s_2(products);
    }
}
