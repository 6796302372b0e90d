package adclient;

import java.util.List;

/** Stand-in for Google Mobile Ads' empty loader: its requests reach no listener. */
public final class EmptyAdLoader extends AdLoaderDelegate {
    public EmptyAdLoader(EmptyAdLoaderBuilder builder) {
        super(null, List.of());
    }
}
