package e1;

import android.content.res.XmlResourceParser;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import c8.g_2;

import h1.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for androidx.navigation's NavController with a fragment navigator: reads the graph's
 * fragment destinations, shows one at a time in the host view and tells the listeners (p). The
 * back stack (g) holds the current entry.
 */
public final class u_2 {
    public final List<a_2> p = new ArrayList<>();
    public final g_2<k_2> g = new g_2<>();
    private final Map<Integer, b0_2> destinations = new HashMap<>();
    private final FragmentActivity activity;
    private final ViewGroup host;
    private Fragment current;

    public u_2(FragmentActivity activity, ViewGroup host, int graphId) {
        this.activity = activity;
        this.host = host;
        int start = 0;
        try (XmlResourceParser parser = activity.getResources().getXml(graphId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                b0_2 destination = new b0_2();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    switch (parser.getAttributeName(i)) {
                        case "startDestination": start = parser.getAttributeResourceValue(i, 0); break;
                        case "id": destination.id = parser.getAttributeResourceValue(i, 0); break;
                        case "name": destination.className = parser.getAttributeValue(i); break;
                        case "label": destination.label = parser.getAttributeValue(i); break;
                        default: break;
                    }
                }
                // Any tag with a name counts as a fragment destination, with no support for nested
                // graphs or activity destinations.
                if (destination.className != null) {
                    destinations.put(destination.id, destination);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        navigate(start);
    }

    public void navigate(int destinationId) {
        b0_2 destination = destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + destinationId + " is unknown");
        }
        if (current != null) {
            activity.remove(current, host);
        }
        try {
            current = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + destination.className, e);
        }
        activity.add(current, host);
        // Keeps only the new entry, so Back never returns to an earlier screen, unlike androidx,
        // which pushes onto the back stack.
        g.clear();
        g.add(new k_2(destination));
        for (a_2 listener : new ArrayList<>(p)) {
            listener.a(this, destination);
        }
    }
}
