// Replacement for aws.smithy.kotlin.runtime.client: the idempotency token provider that body
// serializers ask the call's context for. See README.md.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.AttributeKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /** A new random UUID for every token. */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
        public val Key: AttributeKey<IdempotencyTokenProvider> = AttributeKey("IdempotencyTokenProvider")
    }
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes[IdempotencyTokenProvider.Key] ?: IdempotencyTokenProvider.Default
