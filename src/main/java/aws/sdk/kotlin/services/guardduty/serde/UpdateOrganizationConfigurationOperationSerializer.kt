/*
 * Turns an update-organization-configuration request into an HTTP POST to
 * `detector/{detectorId}/admin` with a JSON body. `serialize` builds the URL from the request's
 * `detectorId`. It then calls `serializeUpdateOrganizationConfigurationOperationBody` for the body
 * bytes and sets the content type only when the body is non-empty. The body function writes only
 * the request fields that are non-null, and it delegates the nested data-source structure and each
 * feature element to their own document serializers.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateOrganizationConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateOrganizationConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateOrganizationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The detector id is part of the path, so a null id throws IllegalArgumentException
            // before any segment is added.
            require(input.detectorId != null) { "detectorId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("detector"))
                // The id is encoded with label rules, while the fixed `detector` and `admin`
                // segments use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.detectorId))
                add(PercentEncoding.Path.encode("admin"))
            }
        }
        val payload = serializeUpdateOrganizationConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already set by the caller untouched and adds the JSON
        // type otherwise.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateOrganizationConfigurationOperationBody(context: ExecutionContext, input: UpdateOrganizationConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call. Their serial names are the exact JSON keys
    // written to the body.
    val AUTOENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoEnable"))
    val AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoEnableOrganizationMembers"))
    val DATASOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSources"))
    val FEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("features"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENABLE_DESCRIPTOR)
        field(AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR)
        field(DATASOURCES_DESCRIPTOR)
        field(FEATURES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each optional field is written only when non-null, so unset fields are omitted rather
        // than sent as null. The enum is written as its `value`.
        input.autoEnable?.let { field(AUTOENABLE_DESCRIPTOR, it) }
        input.autoEnableOrganizationMembers?.let { field(AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR, it.value) }
        // The nested data-source structure is written through its own document serializer, passed
        // as a function reference.
        input.dataSources?.let { field(DATASOURCES_DESCRIPTOR, it, ::serializeOrganizationDataSourceConfigurationsDocument) }
        // A null features list omits the key entirely, while an empty list still writes
        // `"features": []`.
        if (input.features != null) {
            listField(FEATURES_DESCRIPTOR) {
                for (el0 in input.features) {
                    // Each feature element is wrapped as serializable with its document function,
                    // so elements are written in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeOrganizationFeatureConfigurationDocument))
                }
            }
        }
    }
    // With every field null, the body is just an empty JSON object. That is still non-empty bytes,
    // so the Content-Type header is set.
    return serializer.toByteArray()
}
