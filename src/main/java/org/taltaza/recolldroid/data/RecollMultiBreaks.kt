/*
 * Serializes a list of number pairs as a single comma-separated string, so the list fits a string
 * field.
 */
package org.taltaza.recolldroid.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RecollMultiBreaks : KSerializer<List<Pair<Double, Double>>> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("RecollMultiBreaks", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): List<Pair<Double, Double>> =
        decoder.decodeString().split(',').chunked(2) {
            it[0].toDouble() to it[1].toDouble()
        }

    override fun serialize(encoder: Encoder, value: List<Pair<Double, Double>>) =
        encoder.encodeString(value.joinToString {
            "${it.first},${it.second}"
        })
}
