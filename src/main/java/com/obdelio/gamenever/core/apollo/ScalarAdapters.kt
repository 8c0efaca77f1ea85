/*
 * Converts the backend's Decimal and DateTime scalars, both carried as JSON strings, to BigDecimal
 * and OffsetDateTime and back.
 */
package com.obdelio.gamenever.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.math.BigDecimal
import java.time.OffsetDateTime

object DecimalAdapter : Adapter<BigDecimal> {
    /**
     * A null value makes the !! throw instead of yielding null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BigDecimal =
        BigDecimal(reader.nextString()!!)

    /**
     * toPlainString avoids exponent form, so 1E+3 is written as "1000".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BigDecimal) {
        writer.value(value.toPlainString())
    }
}

object DateTimeAdapter : Adapter<OffsetDateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffsetDateTime =
        OffsetDateTime.parse(reader.nextString()!!)

    /**
     * Writes ISO-8601 with the offset; toString omits the seconds when they are zero.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffsetDateTime) {
        writer.value(value.toString())
    }
}
