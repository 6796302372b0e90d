package u3;

import adclient.EmptyAdLoader;

/** Stand-in: the name under which three screens know EmptyAdLoader. */
public final class o2_2 extends EmptyAdLoader {
    public o2_2(p2_2 builder) {
        super(builder);
    }
}
