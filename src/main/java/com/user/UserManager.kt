package com.user

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.c.data.Me
import com.common.data.UserConfig
import com.config.UrlCache
import com.kv.KvDelegates
import com.kv.KvOwner
import com.kvobject.ObjectKvProperty
import com.tencent.mmkv.MMKV

/**
 * The signed-in user: the session token and the user's details. A user counts as logged in while
 * a token is held ("" when signed out). [loginState], [tokenState], [userInfo] and [vipInfo] are
 * the live values that the start-up observers (AppInitAction 19) and screens follow. Both are kept
 * in MMKV "user" and read back by the start's "user" task ([restore]), so a session lasts.
 */
object UserManager : KvOwner {
    /**
     * Opened on first use, so MMKV must be initialised before any stored value is read.
     */
    override val kv: MMKV by lazy { MMKV.mmkvWithID("user") }

    private var savedToken: String by KvDelegates.stringProperty("")

    private var savedUser: Me? by ObjectKvProperty(Me::class.java, 22, null, false)

    @JvmField
    val loginState: LiveData<Boolean> = MutableLiveData(false)

    /** Whether a token is held; set with the token. */
    @JvmField
    val tokenState: LiveData<Boolean> = MutableLiveData(false)

    @JvmField
    val userInfo: LiveData<Me> = MutableLiveData()

    @JvmField
    val vipInfo: LiveData<Any> = MutableLiveData()

    @JvmStatic
    var token: String = ""
        set(value) {
            field = value
            // Every assignment, restore's included, writes through to storage and updates both
            // live values. An empty token means signed out.
            savedToken = value
            val loggedIn = value.isNotEmpty()
            // LiveData notifies even when the value is unchanged, so observers also hear repeats.
            post(tokenState, loggedIn)
            post(loginState, loggedIn)
        }

    @JvmStatic
    var currentUser: Me = Me()
        private set

    /** The signed-in user's details (the same as [currentUser]). */
    @JvmStatic
    val user: Me
        get() = currentUser

    /** This store, for Java callers. */
    @JvmField
    val instance = this

    /** Whether the user has the accelerate (granted once an accelerate started). */
    var hasAccelerate = false

    /**
     * Reads the in-memory token, so this is false until restore has run at start.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = token.isNotEmpty()

    /** Keeps the user of a login reply: its session token and details. */
    @JvmStatic
    fun saveUser(me: Me) {
        // The token goes first. On the main thread, login observers therefore run before
        // currentUser is replaced and still see the previous user.
        token = me.token
        updateUser(me)
    }

    /** The invite settings of the app's start-up config. */
    @JvmField
    val appConfig = AppConfig()

    class AppConfig {
        // Empty until UrlCache holds the key.
        fun getShareUrl(): String = UrlCache.VALUES["shareUrl"].orEmpty()

        fun getShareText(): String = UrlCache.VALUES["shareText"].orEmpty()
    }

    /** Replaces the stored details with those the server just returned. */
    @JvmStatic
    fun updateUser(me: Me) {
        currentUser = me
        savedUser = me
        post(userInfo, me)
    }

    /** Reads back the user and token kept by an earlier run (none: signed out). */
    @JvmStatic
    fun restore() {
        // The details go first, then the token. Login observers on the main thread then already
        // see the restored user.
        updateUser(savedUser ?: Me())
        token = savedToken
    }

    /** Sets a live value now on the main thread, or posts it there from another thread. */
    private fun <T> post(live: LiveData<T>, value: T) {
        // All live values above are created as MutableLiveData, so this cast holds.
        val data = live as MutableLiveData<T>
        // postValue from other threads delivers only the last value posted before the main thread
        // runs.
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
    }

    /** The signed-in user's session settings; its token is the session token ("" when signed out). */
    @JvmStatic
    fun getConfig(): UserConfig = UserConfig(token)
}
