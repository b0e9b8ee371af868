/*
 * Broadcast receiver bound to an owner; kind 2 classifies the active network for its monitor.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.TaskDispatcher;

public final class MultiReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public MultiReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 2) {
            new TaskDispatcher(-1, this, context).run();
        }
    }
}
