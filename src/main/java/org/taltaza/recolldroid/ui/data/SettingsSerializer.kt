/*
 * Converts the app settings to and from protobuf bytes for DataStore. Unreadable input is logged
 * and turned into a CorruptionException, and the default instance is used when nothing has been
 * stored yet.
 */
package org.taltaza.recolldroid.ui.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import org.taltaza.recolldroid.ui.logError

/**
 * Serializer for serializing and deserializing the app settings.
 */
object SettingsSerializer : Serializer<RecollDroidSettings> {
    override val defaultValue: RecollDroidSettings = RecollDroidSettings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): RecollDroidSettings {
        try {
            return RecollDroidSettings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            logError(this, "Cannot read proto.", exception)
            // Wrapping the parse error as a CorruptionException lets DataStore recognise a damaged
            // file rather than a plain I/O failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: RecollDroidSettings, output: OutputStream) = t.writeTo(output)
}
