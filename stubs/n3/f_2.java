package n3;

import adloading.AdRequestInfo;

/** Stand-in: the name under which three screens know AdRequest (AdRequestInfo). */
public final class f_2 extends AdRequestInfo {
    public f_2(v7.c_2 builder) {
        super(builder);
    }
}
