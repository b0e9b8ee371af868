/*
 * Where and how reports are delivered: the backend's address and a priority.
 */
package delivery;

import priorities.Priority;

public final class DeliveryContext {
    public final String endpoint;
    public final Priority priority;

    public DeliveryContext(String endpoint, Priority priority) {
        this.endpoint = endpoint;
        this.priority = priority;
    }

    public DeliveryContext withPriority(Priority priority) {
        return new DeliveryContext(endpoint, priority);
    }
}
