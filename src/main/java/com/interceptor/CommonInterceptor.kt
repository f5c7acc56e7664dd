package com.interceptor

import okhttp3.Interceptor

/** The app's common headers (device, platform, session token): the same as the API clients send. */
class CommonInterceptor : Interceptor by AppRequestInterceptor(4)
