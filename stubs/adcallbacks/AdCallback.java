package adcallbacks;

/** Stand-in for Google Mobile Ads' AdRequest.Builder; nothing is set on a request here. */
public final class AdCallback {
    public AdCallback(int kind) {
    }
}
