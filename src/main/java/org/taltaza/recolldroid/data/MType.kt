/*
 * Document type that keeps its raw type text, so toString shows the original string when the type
 * is UNKNOWN.
 */
package org.taltaza.recolldroid.data

data class MType(val docType: DocType, val rawType: String) {
    override fun toString():String {
        return when (docType) {
            DocType.UNKNOWN -> rawType
            else -> docType.toString()
        }
    }

    companion object {
        val UNKNOWN  = MType(DocType.UNKNOWN, "UNKNOWN")
    }
}
