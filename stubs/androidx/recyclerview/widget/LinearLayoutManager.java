package androidx.recyclerview.widget;

/** Stand-in for androidx's LinearLayoutManager: the list's orientation. */
public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
