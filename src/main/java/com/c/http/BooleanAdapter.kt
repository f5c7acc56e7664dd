package com.c.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads the server's booleans in any of the forms it sends them: true/false, 1/0 or "true"/"1";
 * null reads as false. Writes plain true/false.
 */
class BooleanAdapter : JsonAdapter<Boolean>() {
    override fun fromJson(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonReader.Token.BOOLEAN -> reader.nextBoolean()
        // Any non-zero number is true: 2 and 0.5 both give true, 0 gives false.
        JsonReader.Token.NUMBER -> reader.nextDouble() != 0.0
        // Trimmed and case-insensitive: " TRUE " and "1" give true, while "0", "yes" and "" give
        // false.
        JsonReader.Token.STRING -> reader.nextString().trim().let { it.equals("true", true) || (it.toDoubleOrNull() ?: 0.0) != 0.0 }
        JsonReader.Token.NULL -> {
            // The null must be consumed, or the reader would stay on it.
            reader.nextNull<Any>()
            false
        }
        else -> throw com.squareup.moshi.JsonDataException("Expected a boolean but was ${reader.peek()} at path ${reader.path}")
    }

    override fun toJson(writer: JsonWriter, value: Boolean?) {
        // A null value is written as false.
        writer.value(value ?: false)
    }
}
