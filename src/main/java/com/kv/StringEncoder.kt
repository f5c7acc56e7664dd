package com.kv

import com.tencent.mmkv.MMKV

/** Writes a String value of a [com.kvproperty.KvProperty]; null removes the key. */
object StringEncoder : (MMKV, String, String?) -> Boolean {
    override fun invoke(kv: MMKV, key: String, value: String?): Boolean {
        if (value == null) {
            kv.removeValueForKey(key)
            return true
        }
        return kv.encode(key, value)
    }
}
