/*
 * Keeps the game user's profile, an op id, a token and a security time in the MMKV store with id
 * gameUser, which is opened as soon as the class loads. The static block builds the four property
 * references in a fixed order, and other code indexes them by position: 0 for gameMe, 2 for token.
 * getGameMe reads the profile through an object delegate built with a GameMe of an empty string
 * and "[visitor]".
 */
package com.rennonor;

import com.kv.KvDelegates;
import com.kv.KvOwner;
import com.kv.StringDecoder;
import com.kv.StringEncoder;
import com.kvlong.LongKvProperty;
import com.kvobject.ObjectKvProperty;
import com.kvproperty.KvProperty;
import kotlin.reflect.KProperty;
import com.refs.PropertyReferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import com.solrenix.film.sb.data.GameMe;
import com.tencent.mmkv.MMKV;

public final class GameUserStore implements KvOwner {
    public static final KProperty[] properties;
    public static final GameUserStore INSTANCE;
    public static final MMKV storage;
    public static final ObjectKvProperty gameMeDelegate;
    public static final KvProperty stringDelegate;
    public static final LongKvProperty trackerDelegate;

    @Override
    public final MMKV getKv() {
        return storage;
    }

    static {
        PropertyReference1Impl gameMeReference = new PropertyReference1Impl(GameUserStore.class, "gameMe", "getGameMe()Lcom/solrenix/film/sb/data/GameMe;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        // The order is relied on by position: UserSession reads index 0 for gameMe and index 2 for
        // token, so reordering this array changes what those reads return.
        properties = new KProperty[] {factory.property1(gameMeReference), PropertyReferences.propertyOf(GameUserStore.class, "opId", "getOpId()Ljava/lang/String;", 0, factory), PropertyReferences.propertyOf(GameUserStore.class, "token", "getToken()Ljava/lang/String;", 0, factory), PropertyReferences.propertyOf(GameUserStore.class, "securityTime", "getSecurityTime()J", 0, factory)};
        INSTANCE = new GameUserStore();
        MMKV mmkv = MMKV.mmkvWithID("gameUser");
        Intrinsics.checkNotNullExpressionValue(mmkv, "mmkvWithID(...)");
        storage = mmkv;
        gameMeDelegate = new ObjectKvProperty(GameMe.class, 22, new GameMe("", "[visitor]"), false);
        KvDelegates.stringProperty("");
        // This is the delegate UserSession.getToken reads with the token reference at index 2,
        // with an empty string as its starting value.
        stringDelegate = new KvProperty(StringDecoder.INSTANCE, StringEncoder.INSTANCE, "");
        trackerDelegate = KvDelegates.longProperty();
    }

    public final GameMe getGameMe() {
        KProperty gameMeProperty = properties[0];
        // Passes this object and the gameMe reference at index 0 to the object delegate, which
        // resolves the stored profile.
        return (GameMe) GameUserStore.gameMeDelegate.getValue(this, gameMeProperty);
    }
}
