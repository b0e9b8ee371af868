/*
 * Runnable bound to the host activity: kind 0 invalidates its options menu, and any other kind
 * runs the activity's back handling, as the back dispatcher built by StartupSupplier uses.
 */
package app.tasks;

public final class MenuRefresher implements Runnable {

    public final int kind;
    public final HostActivity owner;

    public MenuRefresher(HostActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                owner.invalidateOptionsMenu();
                return;

            default:
                HostActivity.handleBack(owner);
                return;
        }
    }
}
