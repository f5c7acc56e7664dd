package com.kvlong

import com.kvproperty.KvProperty

/** A Long property kept in its owner's MMKV under the property's name. */
class LongKvProperty(default: Long) : KvProperty<Long>(
    { kv, key, def -> kv.decodeLong(key, def) },
    { kv, key, value -> kv.encode(key, value) },
    default,
)
