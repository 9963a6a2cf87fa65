/*
 * Converts a Double to and from a percent string for kotlinx.serialization, encoding and decoding
 * it as a primitive string.
 */
package org.taltaza.recolldroid.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Relevancy ratings are carried as percentage strings such as "42.5%".
object RelevancyRatingSerializer : KSerializer<Double> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("RelevancyRating", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Double) {
        // Appends the sign to the Double's default text, so 42.5 becomes "42.5%".
        encoder.encodeString("$value%")
    }

    override fun deserialize(decoder: Decoder): Double {
        // A missing sign is accepted, because substringBefore then keeps the whole string;
        // non-numeric text throws NumberFormatException.
        return decoder.decodeString().trim().substringBefore('%').toDouble()
    }
}
