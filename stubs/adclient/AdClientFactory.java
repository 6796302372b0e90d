package adclient;

/** Stand-in for Google Mobile Ads' client factory; the stand-in builders need nothing from it. */
public final class AdClientFactory {
}
