/*
 * Reads a JSON object into a PermissionConfiguration and ignores any keys it does not know. Each
 * of its two nested objects goes to its own reader function. The field descriptors are rebuilt on
 * every call and registered on an object descriptor. Each key the deserializer reports is then
 * matched against them by index.
 */
package aws.sdk.kotlin.services.guardduty.transform

import aws.sdk.kotlin.services.guardduty.model.PermissionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePermissionConfigurationDocument(deserializer: Deserializer): PermissionConfiguration {
    val builder = PermissionConfiguration.Builder()
    val ACCOUNTLEVELPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accountLevelPermissions"))
    val BUCKETLEVELPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bucketLevelPermissions"))
    // A descriptor is matched only if it is added here, because this object descriptor is what the
    // deserializer matches keys against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTLEVELPERMISSIONS_DESCRIPTOR)
        field(BUCKETLEVELPERMISSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTLEVELPERMISSIONS_DESCRIPTOR.index -> builder.accountLevelPermissions = deserializeAccountLevelPermissionsDocument(deserializer)
                BUCKETLEVELPERMISSIONS_DESCRIPTOR.index -> builder.bucketLevelPermissions = deserializeBucketLevelPermissionsDocument(deserializer)
                // A null index means the object has no more keys. Unknown keys are skipped whole,
                // including any nested values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
