/*
 * Keeps the login flag and the current User in the private "UserProfile" SharedPreferences file.
 * The User is stored as a String produced by ConvertidorPreferenciaBase and read back through the
 * same converter. Every write goes through apply(), so a later get in the same process sees it
 * before it reaches disk. Listeners run only after putUserInfo, not after removeUserInfo.
 */
package com.elrania.dpldoctor.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrania.dpldoctor.model.User;
import java.util.ArrayList;
import java.util.List;

/**
 * What PreferenceRoom's processor would generate from {@link Perfil} ("UserProfile"): only the members the app
 * calls, kept in SharedPreferences; the user goes through {@link ConvertidorPreferenciaBase}.
 */
public final class Preference_UserProfile extends Perfil {
    private final SharedPreferences preference;
    private final ConvertidorPreferenciaBase<User> userInfoConverter = new ConvertidorPreferenciaBase<>(User.class);
    /**
     * A plain list: a listener added twice is called twice per putUserInfo, and each remove drops
     * one occurrence.
     */
    private final List<UserInfoOnChangedListener> userInfoOnChangedListeners = new ArrayList<>();

    Preference_UserProfile(@NonNull Context context) {
        preference = context.getSharedPreferences("UserProfile", Context.MODE_PRIVATE);
    }

    public boolean getIsLogged() {
        // When "IsLogged" has never been written, the value falls back to the isLogged field
        // inherited from Perfil.
        return preference.getBoolean("IsLogged", isLogged);
    }

    public void putIsLogged(boolean isLogged) {
        preference.edit().putBoolean("IsLogged", isLogged).apply();
    }

    @Nullable
    public User getUserInfo() {
        // A missing "UserInfo" key passes null to the converter, so the result for that case
        // depends on convertType.
        return userInfoConverter.convertType(preference.getString("UserInfo", null));
    }

    public void putUserInfo(@NonNull User userInfo) {
        preference.edit().putString("UserInfo", userInfoConverter.convertObject(userInfo)).apply();
        // Listeners run synchronously on the caller's thread, in the order they were added, after
        // the stored value is queued.
        for (UserInfoOnChangedListener listener : userInfoOnChangedListeners) listener.onChanged(userInfo);
    }

    public void removeUserInfo() {
        preference.edit().remove("UserInfo").apply();
    }

    public void addUserInfoOnChangedListener(@NonNull UserInfoOnChangedListener listener) {
        userInfoOnChangedListeners.add(listener);
    }

    public void removeUserInfoOnChangedListener(@NonNull UserInfoOnChangedListener listener) {
        userInfoOnChangedListeners.remove(listener);
    }

    public interface UserInfoOnChangedListener {
        void onChanged(@Nullable User userInfo);
    }
}
