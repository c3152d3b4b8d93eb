/*
 * Keeps one static component that owns a Preference_UserProfile built from the application
 * context. init must run before getInstance, which otherwise throws IllegalStateException. Each
 * init call builds a fresh component, so references taken earlier keep the older profile object.
 */
package com.elrania.dpldoctor.utils.prefs;

import android.content.Context;
import androidx.annotation.NonNull;

/** What PreferenceRoom's processor would generate from {@link PrefsComponent}: only the members the app calls. */
public final class PreferenceComponent_PrefsComponent implements PrefsComponent {
    private static PreferenceComponent_PrefsComponent instance;
    private final Preference_UserProfile UserProfile;

    private PreferenceComponent_PrefsComponent(@NonNull Context context) {
        // The application context means the static instance keeps no reference to the Context
        // passed in.
        UserProfile = new Preference_UserProfile(context.getApplicationContext());
    }

    @NonNull
    public static PreferenceComponent_PrefsComponent init(@NonNull Context context) {
        instance = new PreferenceComponent_PrefsComponent(context);
        return instance;
    }

    @NonNull
    public static PreferenceComponent_PrefsComponent getInstance() {
        if (instance == null) throw new IllegalStateException("PreferenceComponent_PrefsComponent is not initialized");
        return instance;
    }

    @NonNull
    public Preference_UserProfile UserProfile() {
        return UserProfile;
    }
}
