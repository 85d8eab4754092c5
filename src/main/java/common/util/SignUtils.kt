package common.util

import java.security.MessageDigest

object SignUtils {
    /**
     * The request's signature: MD5 of its parameters sorted by name as "name=value&...".
     */
    @JvmStatic
    fun sign(params: Map<String, String>): String {
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
