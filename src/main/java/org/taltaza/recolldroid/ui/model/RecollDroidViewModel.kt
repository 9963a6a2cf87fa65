package org.taltaza.recolldroid.ui.model

import org.taltaza.recolldroid.ui.data.DownloadAccount

/**
 * The password is masked so the account can be logged; the identity hash tells instances apart.
 */
fun DownloadAccount.toStringSafe(): String {
    return """
        ${DownloadAccount::class.qualifiedName}@${System.identityHashCode(this)}
        base_url: "$baseUrl"
        password: "<not shown>"
        username: "$username"
    """.trimIndent()
}

/**
 * Keeps at most the first maxSz elements, and duplicates then collapse: [a, b, a, c] with 3 gives
 * {a, b}. A negative maxSz makes subList throw.
 */
fun <E> List<E>.toMutableSet(maxSz: Int): MutableSet<E> {
    return if (maxSz < size) subList(0, maxSz).toMutableSet() else toMutableSet()
}

/**
 * Zero and negatives count as unset: 0.orDefault(10) is 10, 5.orDefault(10) is 5.
 */
fun Int.orDefault(def: Int): Int {
    return if (this > 0) this else def
}
