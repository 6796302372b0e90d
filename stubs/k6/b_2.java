package k6;

/** Stand-in for the consent SDK's ConsentRequestParameters: a under age of consent, b debug settings, c ad app id. */
public final class b_2 {
    public boolean a;
    public Object b;
    public String c;
}
