package adclient;

/** Stand-in for Google Mobile Ads' client registry. */
public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
