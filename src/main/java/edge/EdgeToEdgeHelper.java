package edge;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** AndroidX's edge-to-edge setup for an activity. */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    /** EdgeToEdge.enable: draws behind the system bars, with their default scrims. */
    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
