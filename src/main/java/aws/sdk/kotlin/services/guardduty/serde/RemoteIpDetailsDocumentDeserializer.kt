/*
 * Reads a JSON object into a RemoteIpDetails. The two address fields are plain strings, while
 * city, country, geoLocation and organization are nested objects, each decoded by its own document
 * reader. All six keys are registered in one object descriptor, and the loop dispatches on the
 * field index it reports until the object ends.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.RemoteIpDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRemoteIpDetailsDocument(deserializer: Deserializer): RemoteIpDetails {
    val builder = RemoteIpDetails.Builder()
    val CITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("city"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("country"))
    val GEOLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("geoLocation"))
    val IPADDRESSV4_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddressV4"))
    val IPADDRESSV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddressV6"))
    val ORGANIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("organization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CITY_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(GEOLOCATION_DESCRIPTOR)
        field(IPADDRESSV4_DESCRIPTOR)
        field(IPADDRESSV6_DESCRIPTOR)
        field(ORGANIZATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers are given the same deserializer, so they continue from the
                // current position and return once their own object is consumed. This leaves the
                // loop ready for the next key of this object.
                CITY_DESCRIPTOR.index -> builder.city = deserializeCityDocument(deserializer)
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeCountryDocument(deserializer)
                GEOLOCATION_DESCRIPTOR.index -> builder.geoLocation = deserializeGeoLocationDocument(deserializer)
                IPADDRESSV4_DESCRIPTOR.index -> builder.ipAddressV4 = deserializeString()
                IPADDRESSV6_DESCRIPTOR.index -> builder.ipAddressV6 = deserializeString()
                ORGANIZATION_DESCRIPTOR.index -> builder.organization = deserializeOrganizationDocument(deserializer)
                // A null index ends the object, keys not listed above are skipped, and absent keys
                // leave their builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
