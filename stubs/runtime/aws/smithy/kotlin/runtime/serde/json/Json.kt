// Replacement for aws.smithy.kotlin.runtime.serde.json: the JSON format behind the serde
// interfaces, handed on to jackson-core's streaming parser and generator. See README.md.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** The name a field has in JSON. */
public data class JsonSerialName(public val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.jsonName: String
    get() = findTrait<JsonSerialName>()?.name ?: throw SerializationException("field has no JsonSerialName")

/**
 * Reads one JSON document as a stream. One instance serves as the deserializer and as every
 * struct, list and map iterator over it. A JSON null where a struct, list or map stands reads as
 * an empty one; a struct field whose value is null is passed over as absent; unknown keys give
 * [FieldIterator.UNKNOWN_FIELD].
 */
public class JsonDeserializer(payload: ByteArray) : FieldIterator, ElementIterator, EntryIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var emptyContainer = false

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = try { parser.nextToken() } catch (ex: JsonParseException) { throw DeserializationException(ex.message, ex) }
            hasPeeked = true
        }
        return peeked
    }

    private fun next(): JsonToken? = peek().also { hasPeeked = false }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw DeserializationException("expected ${tokens.joinToString(" or ")} but found $token")
        return token
    }

    /** Opens a container; when the value is null (or the document is empty), marks it as empty instead. */
    private fun open(start: JsonToken) {
        if (peek() == null || peek() == JsonToken.VALUE_NULL) {
            next()
            emptyContainer = true
            return
        }
        expect(start)
    }

    private fun takeEmpty(): Boolean = emptyContainer.also { emptyContainer = false }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        open(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        try {
            return block()
        } finally {
            structs.removeLast()
        }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        open(JsonToken.START_ARRAY)
        return block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T {
        open(JsonToken.START_OBJECT)
        return block()
    }

    override fun findNextFieldIndex(): Int? {
        if (takeEmpty()) return null
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            return structs.last().fields.firstOrNull { it.findTrait<JsonSerialName>()?.name == name }?.index
                ?: FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        val token = next() ?: throw DeserializationException("unexpected end of document")
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (takeEmpty()) return false
        if (peek() == JsonToken.END_ARRAY) {
            next()
            return false
        }
        return true
    }

    override fun hasNextEntry(): Boolean {
        if (takeEmpty()) return false
        if (peek() == JsonToken.END_OBJECT) {
            next()
            return false
        }
        return true
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return parser.text
    }

    override fun deserializeInt(): Int = number().exactInt()

    override fun deserializeLong(): Long = number().exactLong()

    override fun deserializeDouble(): Double = when (expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_STRING)) {
        JsonToken.VALUE_STRING -> when (parser.text) {
            "NaN" -> Double.NaN
            "Infinity" -> Double.POSITIVE_INFINITY
            "-Infinity" -> Double.NEGATIVE_INFINITY
            else -> throw DeserializationException("not a number: ${parser.text}")
        }
        else -> parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant = try {
        when (expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_STRING)) {
            JsonToken.VALUE_STRING -> if (format == TimestampFormat.EPOCH_SECONDS) {
                Instant.fromEpochSeconds(BigDecimal(parser.text))
            } else {
                Instant.fromIso8601(parser.text)
            }
            else -> Instant.fromEpochSeconds(parser.decimalValue)
        }
    } catch (ex: RuntimeException) {
        if (ex is DeserializationException) throw ex
        throw DeserializationException("not a timestamp: ${parser.text}", ex)
    }

    private fun number(): BigDecimal {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return try { parser.decimalValue } catch (ex: Exception) { throw DeserializationException(ex.message, ex) }
    }

    private fun BigDecimal.exactInt(): Int = try { toBigIntegerExact().intValueExact() } catch (ex: ArithmeticException) {
        throw DeserializationException("not an integer of 32 bits: $this", ex)
    }

    private fun BigDecimal.exactLong(): Long = try { toBigIntegerExact().longValueExact() } catch (ex: ArithmeticException) {
        throw DeserializationException("not an integer of 64 bits: $this", ex)
    }
}

/** Writes one JSON document. One instance serves as the serializer and every struct, list and map writer. */
public class JsonSerializer : StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = named(descriptor) { serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = named(descriptor) { serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = named(descriptor) { serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = named(descriptor) { serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) =
        named(descriptor) { serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = named(descriptor) { value.serialize(this) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) = named(descriptor) {
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) = named(descriptor) {
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) serializeNull() else serializeString(value)
    }

    override fun entry(key: String, value: SdkSerializable?) {
        generator.writeFieldName(key)
        if (value == null) serializeNull() else value.serialize(this)
    }

    private inline fun named(descriptor: SdkFieldDescriptor, writeValue: () -> Unit) {
        generator.writeFieldName(descriptor.jsonName)
        writeValue()
    }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeInt(value: Int) = generator.writeNumber(value)
    override fun serializeLong(value: Long) = generator.writeNumber(value)
    override fun serializeBoolean(value: Boolean) = generator.writeBoolean(value)
    override fun serializeNull() = generator.writeNull()
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun serializeInstant(value: Instant, format: TimestampFormat) = when (format) {
        TimestampFormat.EPOCH_SECONDS -> generator.writeNumber(value.toEpochDecimal())
        TimestampFormat.ISO_8601 -> generator.writeString(value.toString())
    }
}
