/*
 * Entry that StartupSupplier kind 2 leaves in the activity's component registry.
 */
package backnav;

public final class CallbackHolder {
}
