package adclient;

/** Stand-in for Google Mobile Ads' empty builder, used when building a loader fails. */
public final class EmptyAdLoaderBuilder {
}
