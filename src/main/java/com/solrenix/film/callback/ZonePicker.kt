package com.solrenix.film.callback

/** A zone-code picker: the adapter of its list (an ArrayAdapter) and the zone last picked from it. */
class ZonePicker(@JvmField val zoneAdapter: Lazy<Any?>) {
    /**
     * Stays empty until a zone has been picked from the list.
     */
    @JvmField
    var selectedZone = ""
}
