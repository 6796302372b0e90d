package u3;

import adclient.AdClientFactory;

/** Stand-in: the name under which three screens know AdClientFactory. */
public final class n_2 extends AdClientFactory {
}
