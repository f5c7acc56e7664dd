// Stands in for MMKV-KTX's MMKVOwner.kv: one MMKV store per owner class.
package com.ixleza;

import com.tencent.mmkv.MMKV;

public final class MmkvStores {
    public static MMKV of(Object owner) {
        return MMKV.mmkvWithID(owner.getClass().getName());
    }
}
