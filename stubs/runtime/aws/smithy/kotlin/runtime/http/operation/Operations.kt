// Replacement for aws.smithy.kotlin.runtime.http.operation: the two generations of the
// serializer and deserializer interfaces that the library's operations implement.
// See README.md.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer<T> {
    /** Builds the request without suspending. */
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer<T> {
    /** Reads a response whose body has already been read into [payload]. */
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

/** The older form: builds the request in a suspending call. */
public interface HttpSerialize<T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

/** The older form: reads the body from the call itself. */
public interface HttpDeserialize<T> {
    public suspend fun deserialize(context: ExecutionContext, call: HttpCall): T
}
