/*
 * Reads a Country from a JSON object by taking its members one at a time in whatever order the
 * input gives them. The index reported for each member picks which builder property to fill, and
 * members the descriptor does not know are skipped. A null index ends the loop, after which the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.guardduty.serde

import aws.sdk.kotlin.services.guardduty.model.Country
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val COUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("countryCode"))
private val COUNTRYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("countryName"))

/**
 * Registering both descriptors here is what gives them the indexes that the when branches below
 * compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COUNTRYCODE_DESCRIPTOR)
    field(COUNTRYNAME_DESCRIPTOR)
}

internal fun deserializeCountryDocument(deserializer: Deserializer): Country {
    val builder = Country.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNTRYCODE_DESCRIPTOR.index -> builder.countryCode = deserializeString()
                COUNTRYNAME_DESCRIPTOR.index -> builder.countryName = deserializeString()
                // A null index means no members remain; any other unknown index goes to skipValue,
                // which keeps the reader aligned on the next member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every member that was read before build
    // is called.
    builder.correctErrors()
    return builder.build()
}
