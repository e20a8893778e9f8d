package G0;

import persistence.DatabaseHandle;

/** Base of the app's Room databases (the water and the symptom log database). */
public abstract class n_2 extends DatabaseHandle {
}
