package w4;

/**
 * Stand-in for the consent SDK's ConsentInformation: b sends the requests, c guards d (a request is
 * under way); a() tells whether ads may be requested, once a request has said consent is not required.
 */
public final class u0_2 {
    public final e2.l_2 b = new e2.l_2(this);
    public final Object c = new Object();
    public boolean d;
    public boolean consentNotRequired;

    public boolean a() {
        synchronized (c) {
            // The SDK also allows ads once consent is obtained.
            return consentNotRequired;
        }
    }
}
