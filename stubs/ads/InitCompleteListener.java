// Stand-in for the init-complete callback handed to MobileAds, under the name the symptoms screen uses.
package ads;

import app.startup.AdsInitListener;

public class InitCompleteListener extends AdsInitListener {

    public InitCompleteListener(int tag) {
        super(tag);
    }
}
