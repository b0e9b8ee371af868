/*
 * Stand-in for the services library's client: l gives its service proxy.
 */
package c5;

public final class f_2 {
    private final c_2 service;

    public f_2(c_2 service) {
        this.service = service;
    }

    public Object l() {
        return service;
    }
}
