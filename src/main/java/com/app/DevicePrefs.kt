package com.app

import com.kv.KvDelegates
import com.kv.KvOwner
import com.kvproperty.KvProperty
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/**
 * Per-install device values, kept in MMKV "device": when this install first ran and a random
 * uuid. [properties] lists the delegated properties in declaration order.
 */
object DevicePrefs : KvOwner {
    /**
     * Lazy, so the "device" store is opened on first access, not when the object loads.
     */
    override val kv: MMKV by lazy { MMKV.mmkvWithID("device") }

    @JvmField
    val createdAtDelegate: KvProperty<String> = KvDelegates.stringProperty("")

    @JvmField
    val uuidDelegate: KvProperty<String> = KvDelegates.stringProperty("")

    var deviceCreatedAt: String by createdAtDelegate
    var uuid: String by uuidDelegate

    /**
     * Lists the delegated properties in declaration order.
     */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(DevicePrefs::deviceCreatedAt, DevicePrefs::uuid)
}
