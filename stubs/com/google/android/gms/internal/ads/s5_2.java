// Stand-in for the Google Mobile Ads checksum callback (not served here), handed to
// PackageManager.requestChecksums.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public interface s5_2 extends PackageManager.OnChecksumsReadyListener {
}
