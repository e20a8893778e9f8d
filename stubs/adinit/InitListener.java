// Stand-in for the init-complete callback handed to MobileAds, under the name the water screen uses.
package adinit;

import app.startup.AdsInitListener;

public class InitListener extends AdsInitListener {

    public InitListener(int tag) {
        super(tag);
    }
}
