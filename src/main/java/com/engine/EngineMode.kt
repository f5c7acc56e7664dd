package com.engine

/** How the HTTP engine runs; Default is the plain OkHttp one. */
enum class EngineMode {
    /**
     * The only mode, so any choice of mode resolves here.
     */
    Default
}
