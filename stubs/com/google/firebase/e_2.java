// Stand-in for Firebase's app initializer under the shortened name MainActivity calls.
package com.google.firebase;

import android.content.Context;

public final class e_2 {

    private e_2() {
    }

    public static FirebaseApp f(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
