/*
 * Stand-in for the media library's subtitle output options.
 */
package r2;

public final class k_2 {
}
