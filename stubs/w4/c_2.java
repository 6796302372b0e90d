package w4;

import android.content.Context;

/** Stand-in for the consent SDK's component: one consent information (h.f()) for the application. */
public final class c_2 {
    private static c_2 instance;
    public final Provider h = new Provider();
    private final Context application;

    private c_2(Context application) {
        this.application = application;
    }

    public static synchronized c_2 a(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }

    /** Gives the consent information. */
    public static final class Provider {
        private final u0_2 information = new u0_2();

        public Object f() {
            return information;
        }
    }
}
