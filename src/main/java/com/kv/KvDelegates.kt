package com.kv

import com.kvlong.LongKvProperty
import com.kvproperty.KvProperty

/** Factories of MMKV property delegates; the key of each value is the property's name. */
object KvDelegates {
    @JvmStatic
    fun stringProperty(default: String): KvProperty<String> =
        @Suppress("UNCHECKED_CAST")
        (KvProperty(StringDecoder, StringEncoder, default) as KvProperty<String>)

    @JvmStatic
    fun nullableStringProperty(): KvProperty<String?> = KvProperty(StringDecoder, StringEncoder, null)

    @JvmStatic
    fun longProperty(): LongKvProperty = LongKvProperty(0L)
}
