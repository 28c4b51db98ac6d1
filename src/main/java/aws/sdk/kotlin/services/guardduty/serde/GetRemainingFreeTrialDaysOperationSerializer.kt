/*
 * Builds the POST request for the remaining-free-trial-days operation. The detector ID goes into
 * the URL path and the account IDs go into a JSON body. serialize calls the body helper after the
 * path is set, and it adds a content type only when the resulting body is not empty.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.GetRemainingFreeTrialDaysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetRemainingFreeTrialDaysOperationSerializer : HttpSerializer.NonStreaming<GetRemainingFreeTrialDaysRequest>  {
    override fun serialize(context: ExecutionContext, input: GetRemainingFreeTrialDaysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // A missing detector ID throws IllegalArgumentException here, before any body is produced.
        val detectorId = requireNotNull(input.detectorId) { "detectorId is bound to the URI and must not be null" }
        // Produces the path /detector/{detectorId}/freeTrial/daysRemaining. Only the
        // caller-supplied ID uses label encoding, while the literal segments use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("detector"))
            add(PercentEncoding.SmithyLabel.encode(detectorId))
            add(PercentEncoding.Path.encode("freeTrial"))
            add(PercentEncoding.Path.encode("daysRemaining"))
        }

        val payloadBytes = serializeGetRemainingFreeTrialDaysOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBytes)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeGetRemainingFreeTrialDaysOperationBody(context: ExecutionContext, input: GetRemainingFreeTrialDaysRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accountIds leaves the key out of the body, while an empty list is still written
        // as an empty array.
        input.accountIds?.let {
            listField(ACCOUNTIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
