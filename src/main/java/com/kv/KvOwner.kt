package com.kv

import com.tencent.mmkv.MMKV

/** An object whose MMKV-backed properties are read and written in [kv]. */
interface KvOwner {
    val kv: MMKV
}
