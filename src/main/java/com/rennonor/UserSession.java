/*
 * Holds the current game profile in a static field that is mirrored into GameUserStore, and
 * answers session questions: whether a security code or a bound phone is set, whether the
 * logged-in user has a bound phone, and which token to use. The profile is loaded from the store
 * when the class initialises, and every change goes through setGameMe, which resetToVisitor and
 * updateGameMe both call.
 */
package com.rennonor;

import com.common.data.UserConfig;
import com.kvobject.ObjectKvProperty;
import com.kvproperty.KvProperty;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import com.solrenix.film.sb.data.GameMe;
import com.user.UserManager;

public abstract class UserSession {
    public static final MutableLiveData userFlow = new MutableLiveData();
    public static final MutableLiveData loginFlow = new MutableLiveData();
    /**
     * The aliases point at the same LiveData objects as the two fields above.
     */
    public static final MutableLiveData userFlowAlias = UserSession.userFlow;
    public static final MutableLiveData loginFlowAlias = UserSession.loginFlow;
    public static final MutableLiveData visitorFlow;
    public static GameMe gameMe;
    public static String sessionText;

    static {
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
        visitorFlow = new MutableLiveData();
        // Reading here triggers GameUserStore's static setup, which opens its MMKV store the first
        // time UserSession is used.
        gameMe = GameUserStore.INSTANCE.getGameMe();
        sessionText = "";
    }

    public static void setGameMe(GameMe value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Values equal under GameMe.equals are skipped, so setting the same profile twice writes
        // to the store only once.
        if (Intrinsics.areEqual(gameMe, value)) {
            return;
        }
        gameMe = value;
        GameUserStore store = GameUserStore.INSTANCE;
        KProperty gameMeProperty = GameUserStore.properties[0];
        // The write uses the gameMe reference at index 0, the same one getGameMe reads.
        GameUserStore.gameMeDelegate.setValue(store, gameMeProperty, value);
    }

    public static boolean getHasSecurityCode() {
        // Reads the stored profile rather than the gameMe field; setGameMe keeps the two the same.
        return GameUserStore.INSTANCE.getGameMe().isSetSecurityCode();
    }

    public static boolean getHasBindPhone() {
        // A phone made only of whitespace counts as not bound.
        return !StringsKt.isBlank(GameUserStore.INSTANCE.getGameMe().getBindPhone());
    }

    public static boolean isFullyBound() {
        return UserManager.isLoggedIn() && UserManager.getCurrentUser().isBindPhone();
    }

    public static void resetToVisitor() {
        setGameMe(new GameMe("", "[visitor]"));
    }

    public static void updateGameMe(GameMe gameMe) {
        Intrinsics.checkNotNullParameter(gameMe, "me");
        setGameMe(gameMe);
    }

    // Prefers the stored token and falls back to the user config's token
    public static String getToken() {
        GameUserStore store = GameUserStore.INSTANCE;
        KProperty[] properties = GameUserStore.properties;
        KProperty tokenProperty = properties[2];
        KvProperty tokenDelegate = GameUserStore.stringDelegate;
        // A blank stored token, including one made only of spaces, falls through to the user
        // config; when it is not blank, the delegate is read a second time to return it.
        if (!StringsKt.isBlank((String) tokenDelegate.getValue(store, tokenProperty))) {
            return (String) tokenDelegate.getValue(store, properties[2]);
        }
        UserConfig config = UserManager.getConfig();
        // Only an empty config token is rejected here, so unlike the stored token, a
        // whitespace-only config token is returned.
        if (config.getToken().length() > 0) {
            return config.getToken();
        }
        return "";
    }
}
