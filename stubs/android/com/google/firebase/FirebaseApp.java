// Stand-in for Firebase's FirebaseApp (Google's push service, absent here).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    /**
     * The context is ignored, unlike Firebase, which reads the app's options from it.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}
