// Replacement for aws.smithy.kotlin.runtime.operation: the per-call context handed to serializers
// and deserializers. See README.md.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.Attributes

public class ExecutionContext {
    public val attributes: Attributes = Attributes()
}
