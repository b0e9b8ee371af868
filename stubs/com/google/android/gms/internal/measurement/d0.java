/*
 * Stand-in for the state error thrown for a state of no known kind.
 */
package com.google.android.gms.internal.measurement;

public class d0 extends RuntimeException {
}
