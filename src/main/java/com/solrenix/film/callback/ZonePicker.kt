package com.solrenix.film.callback

import android.widget.ArrayAdapter

/** A zone-code picker: the adapter of its list and the zone last picked from it. */
class ZonePicker(@JvmField val zoneAdapter: Lazy<ArrayAdapter<String>>) {
    @JvmField
    var selectedZone = ""
}
