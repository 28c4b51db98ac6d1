// Replacement for aws.smithy.kotlin.runtime.http.request: the request that an operation's
// serializer fills in. See README.md.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    /** The encoded path followed by the encoded query, if any: `/a/b?x=1&x=2`. */
    public fun encodedPathAndQuery(): String =
        path.encoded.ifEmpty { "/" } + if (parameters.encoded.isEmpty()) "" else "?" + parameters.encoded.joinToString("&") { "${it.first}=${it.second}" }
}

public class PathBuilder {
    /** The path as sent, already percent-encoded. */
    public var encoded: String = ""

    /** Sets the path to the given encoded segments, each after a '/'. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString(separator = "/", prefix = "/")
    }
}

public class QueryParametersBuilder {
    internal val encoded = mutableListOf<Pair<String, String>>()

    /** Adds parameters given as plain text; names and values are encoded with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public inner class DecodedParameters internal constructor(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            encoded.add(encoding.encode(name) to encoding.encode(value))
        }

        public fun addAll(name: String, values: Iterable<String>) {
            values.forEach { add(name, it) }
        }
    }
}
