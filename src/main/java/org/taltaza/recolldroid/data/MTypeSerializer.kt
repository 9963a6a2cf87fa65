/*
 * Stores an MType as one primitive string: serialize writes only rawType, and deserialize passes
 * the string to DocType.fromText while also keeping it as rawType.
 */
package org.taltaza.recolldroid.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MTypeSerializer : KSerializer<MType> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DocType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): MType {
        val rawStr = decoder.decodeString()
        // Keeping rawStr means a later serialize writes exactly the string that was read, whatever
        // fromText returns.
        return MType(DocType.fromText(rawStr), rawStr)
    }

    override fun serialize(encoder: Encoder, value: MType) {
        encoder.encodeString(value.rawType)
    }
}
