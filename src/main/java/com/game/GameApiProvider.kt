package com.game

import android.app.Application
import com.provider.LazyFactory
import com.provider.ServiceProvider
import okhttp3.OkHttpClient

/** Builds the game module's client ("gameHttp"), with its own listener and cache. */
class GameApiProvider(
    listener: LazyFactory,
    app: Application,
    kind: Int
) : () -> OkHttpClient by ServiceProvider(listener, app, kind)
