package com.kv

import com.tencent.mmkv.MMKV

/** Reads a String value of a [com.kvproperty.KvProperty]; a missing key gives the default. */
object StringDecoder : (MMKV, String, String?) -> String? {
    override fun invoke(kv: MMKV, key: String, default: String?): String? = kv.decodeString(key, default)
}
