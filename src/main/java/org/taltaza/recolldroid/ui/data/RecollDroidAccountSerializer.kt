/*
 * Converts the account record to and from protobuf bytes for DataStore. Unreadable input is logged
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
 * Serializer for serializing and deserializing account settings.
 */
object RecollDroidAccountSerializer : Serializer<RecollDroidAccount> {

    override val defaultValue: RecollDroidAccount = RecollDroidAccount.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): RecollDroidAccount {
        try {
            return RecollDroidAccount.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            logError(this, "Cannot read proto.", exception)
            // DataStore treats CorruptionException as a corrupted file and passes it on to a
            // corruption handler, if one was configured.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: RecollDroidAccount, output: OutputStream) = t.writeTo(output)
}
