package appbar;

import com.google.android.material.appbar.AppBarLayout;

/** AppBarLayout's offset listener. */
public interface OffsetChangedListener extends AppBarLayout.OnOffsetChangedListener {
}
