// Replacement for aws.smithy.kotlin.runtime.http: the HTTP values that serializers build and
// deserializers read. The exchange itself goes through the JDK's HTTP client in the library's
// client class. See README.md.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public enum class HttpMethod { GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS }

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names and their values; names match without regard to case. */
public class Headers {
    private val entries = linkedMapOf<String, MutableList<String>>()

    private fun slot(name: String): String = entries.keys.firstOrNull { it.equals(name, ignoreCase = true) } ?: name

    public operator fun get(name: String): String? = entries[slot(name)]?.firstOrNull()

    public fun getAll(name: String): List<String> = entries[slot(name)].orEmpty()

    public fun append(name: String, value: String) {
        entries.getOrPut(slot(name)) { mutableListOf() }.add(value)
    }

    /** Sets [name] to [value] only if it has no value yet. */
    public fun setMissing(name: String, value: String) {
        if (get(name) == null) append(name, value)
    }

    public fun names(): Set<String> = entries.keys

    override fun toString(): String = entries.toString()
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** The whole body, or null when there is none. */
@Suppress("RedundantSuspendModifier")
public suspend fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Empty -> null
    is HttpBody.Bytes -> bytes
}

public data class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)
