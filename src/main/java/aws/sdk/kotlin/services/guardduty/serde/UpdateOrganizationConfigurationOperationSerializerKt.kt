@file:JvmName("UpdateOrganizationConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.UpdateOrganizationConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * This builds the JSON request body. Members left null are omitted rather than written as null.
 */
internal fun serializeUpdateOrganizationConfigurationOperationBody(context: ExecutionContext, input: UpdateOrganizationConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()

    // The serial names are the JSON keys sent on the wire, so renaming one changes the request
    // format.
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

    // Setting only autoEnable = true produces {"autoEnable":true}.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.autoEnable?.let { field(AUTOENABLE_DESCRIPTOR, it) }
        // The enum is written as its string value, not its Kotlin name.
        input.autoEnableOrganizationMembers?.let { field(AUTOENABLEORGANIZATIONMEMBERS_DESCRIPTOR, it.value) }
        input.dataSources?.let { field(DATASOURCES_DESCRIPTOR, it, ::serializeOrganizationDataSourceConfigurationsDocument) }
        // A null features list omits the key, while an empty list is written as [].
        if (input.features != null) {
            listField(FEATURES_DESCRIPTOR) {
                // Elements are written in list order, each through the nested feature serializer.
                for (el0 in input.features) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeOrganizationFeatureConfigurationDocument))
                }
            }
        }
        endStruct()
    }
    return serializer.toByteArray()
}
