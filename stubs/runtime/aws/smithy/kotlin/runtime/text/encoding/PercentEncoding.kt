// Replacement for aws.smithy.kotlin.runtime.text.encoding: percent-encoding of URL path segments,
// labels and query values (RFC 3986). See README.md.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(public val name: String, private val kept: Set<Char>) {
    /** Encodes every UTF-8 byte of [decoded] that is not kept as %XX, with upper-case hex digits. */
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in kept) append(c) else append('%').append(HEX[c.code shr 4]).append(HEX[c.code and 0xf])
        }
    }

    override fun toString(): String = name

    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()
        private val SUB_DELIMS = setOf('!', '$', '&', '\'', '(', ')', '*', '+', ',', ';', '=')

        /** A path segment: unreserved characters, sub-delimiters, ':' and '@' stay as they are. */
        @JvmField public val Path: PercentEncoding = PercentEncoding("Path", UNRESERVED + SUB_DELIMS + setOf(':', '@'))

        /** A label or query value: only unreserved characters stay, so '/' can't split a segment. */
        @JvmField public val SmithyLabel: PercentEncoding = PercentEncoding("SmithyLabel", UNRESERVED)
    }
}
