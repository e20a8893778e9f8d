package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/** The app's base screen: an AppCompatActivity. */
public class HostActivity extends AppCompatActivity {

    /** This screen's lifecycle (getLifecycle()), for the fragment pagers it builds. */
    public final Lifecycle lifecycleRegistry = getLifecycle();
}
