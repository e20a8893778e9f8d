// Stand-in for the init-complete callback handed to MobileAds, under the name the pill-reminder screen uses.
package adinit;

import app.startup.AdsInitListener;

public class InitializationListener extends AdsInitListener {

    public InitializationListener(int tag) {
        super(tag);
    }
}
