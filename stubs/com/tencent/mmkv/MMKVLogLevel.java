// Stands in for Tencent MMKV's com.tencent.mmkv.MMKVLogLevel (1.3.2), the log level passed to
// MMKV.initialize; the stand-in MMKV writes no log of its own, so the level is only accepted.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
