package u3;

import adclient.EmptyAdLoaderBuilder;

/** Stand-in: the name under which three screens know EmptyAdLoaderBuilder. */
public final class p2_2 extends EmptyAdLoaderBuilder {
}
