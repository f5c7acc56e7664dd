package com.rennonor;

import com.common.data.UserConfig;
import com.kvobject.ObjectKvProperty;
import com.kvproperty.KvProperty;
import com.lifecycle.ScopeFactory;
import com.lifecycle.ScopeJob;
import com.live.LiveValue;
import com.reflect.KProperty;
import com.runtime.Intrinsics;
import com.solrenix.film.sb.data.GameMe;
import com.text.StringUtil;
import com.user.UserManager;

/**
 * In-memory session state mirrored to GameUserStore.
 */
public abstract class UserSession {
    public static final LiveValue userFlow = new LiveValue();
    public static final LiveValue loginFlow = new LiveValue();
    public static final LiveValue userFlowAlias = UserSession.userFlow;
    public static final LiveValue loginFlowAlias = UserSession.loginFlow;
    public static final LiveValue visitorFlow;
    public static GameMe gameMe;
    public static String sessionText;

    static {
        ScopeFactory.create(new ScopeJob());
        visitorFlow = new LiveValue();
        // The cached gameMe starts from the persisted value, which falls back to the visitor
        // default.
        gameMe = GameUserStore.INSTANCE.getGameMe();
        sessionText = "";
    }

    public static void setGameMe(GameMe value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Equal values skip the write, avoiding a needless store update.
        if (Intrinsics.areEqual(gameMe, value)) {
            return;
        }
        gameMe = value;
        GameUserStore store = GameUserStore.INSTANCE;
        // Index 0 of the store properties is the gameMe property; order must match GameUserStore.
        KProperty gameMeProperty = GameUserStore.properties[0];
        ObjectKvProperty.setValue(store, gameMeProperty, value);
    }

    /**
     * Both reads go to the store, not the cached gameMe field.
     */
    public static boolean getHasSecurityCode() {
        return GameUserStore.INSTANCE.getGameMe().isSetSecurityCode();
    }

    public static boolean getHasBindPhone() {
        return !StringUtil.isBlank(GameUserStore.INSTANCE.getGameMe().getBindPhone());
    }

    public static boolean isFullyBound() {
        return UserManager.currentUser.isSignedIn() && UserManager.currentUser.isBindPhone();
    }

    public static void resetToVisitor() {
        // Writes a visitor profile matching the store's default value.
        setGameMe(new GameMe("", "[visitor]", 0.0, null, 0.0, null, 0.0, null, 0.0, null, false, null, null, null, 0L, 0, null, null, 262140, null));
    }

    public static void updateGameMe(GameMe gameMe) {
        Intrinsics.checkNotNullParameter(gameMe, "me");
        setGameMe(gameMe);
    }

    // Prefers the stored token and falls back to the user config's token
    public static String getToken() {
        GameUserStore store = GameUserStore.INSTANCE;
        KProperty[] properties = GameUserStore.properties;
        // Index 2 is the token property.
        KProperty tokenProperty = properties[2];
        KvProperty tokenDelegate = GameUserStore.stringDelegate;
        if (!StringUtil.isBlank((String) tokenDelegate.getValue(store, tokenProperty))) {
            return (String) tokenDelegate.getValue(store, properties[2]);
        }
        UserConfig config = UserManager.getConfig();
        // Returns an empty string when neither token is set; never null.
        if (config.getToken().length() > 0) {
            return config.getToken();
        }
        return "";
    }
}
