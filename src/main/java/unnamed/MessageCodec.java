/*
 * Encodes, decodes and merges message objects by reflection in the protobuf wire format. Each
 * message class gets a Schema, built once from its declared fields and the classes in its message
 * info, then cached in SCHEMAS. write walks the schema's fields in order and emits a tag and value
 * for each set field, recursing into nested messages. read loops over tags in a byte range, finds
 * each field by number and sets it; it skips unknown numbers and parses nested messages into new
 * instances that it makes immutable. merge and freezeLists reuse the same schema.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads, writes and merges messages by reflection, in protobuf's wire format. A message's fields
 * are numbered 1, 2, ... in declaration order, leaving out its {@link PresenceBits} fields, static
 * fields and memoized state. A list is a repeated field, its element type given by its type
 * argument or else by the next class named in the message info. A field of type Object or
 * MessageBase with an int field named after it plus "Case" is a oneof: its members are the
 * remaining classes named in the message info, numbered from the field's place on, and the case
 * field holds the number of the member set. A field is written when it differs from its default.
 */
final class MessageCodec {
    /**
     * Protobuf wire types, carried in the low three bits of every tag.
     */
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;

    /**
     * Keyed by the concrete message class, so subclasses each get their own schema; a concurrent
     * map because codecs may run on any thread.
     */
    private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();

    private MessageCodec() {
    }

    /**
     * One entry of a schema. A plain or repeated field owns a single number. A oneof owns the
     * numbers from number to number plus members.length minus one, with caseField and members set
     * only for it.
     */
    private static final class FieldInfo {
        final Field field;
        final int number;
        /** The field's type, the element type of a list, or null for a oneof. */
        final Class<?> type;
        final boolean repeated;
        final Field caseField;
        final Class<?>[] members;

        FieldInfo(Field field, int number, Class<?> type, boolean repeated, Field caseField, Class<?>[] members) {
            this.field = field;
            this.number = number;
            this.type = type;
            this.repeated = repeated;
            this.caseField = caseField;
            this.members = members;
        }
    }

    /**
     * fields is kept in number order for writing, presenceFields serves merge, and byNumber maps
     * every wire number to its FieldInfo, several numbers to one entry for a oneof.
     */
    private static final class Schema {
        final List<FieldInfo> fields = new ArrayList<>();
        final List<Field> presenceFields = new ArrayList<>();
        final Map<Integer, FieldInfo> byNumber = new HashMap<>();
    }

    /**
     * Builds the schema on the first call for a class and stores it; later calls for the same
     * class reuse the stored one.
     */
    private static Schema schema(MessageBase message) {
        Schema schema = SCHEMAS.get(message.getClass());
        if (schema == null) {
            schema = buildSchema(message);
            SCHEMAS.put(message.getClass(), schema);
        }
        return schema;
    }

    private static Schema buildSchema(MessageBase message) {
        ArrayDeque<Class<?>> named = new ArrayDeque<>();
        // Only the Class entries of the returned array are kept, in their order; every other entry
        // is ignored.
        Object info = message.dynamicMethod(3);
        if (info instanceof Object[]) {
            for (Object object : (Object[]) info) {
                if (object instanceof Class) {
                    named.add((Class<?>) object);
                }
            }
        }
        Field[] declared = message.getClass().getDeclaredFields();
        // Lets a field's "Case" companion be found by name in the passes below.
        Map<String, Field> byName = new HashMap<>();
        for (Field field : declared) {
            byName.put(field.getName(), field);
        }
        Schema schema = new Schema();
        List<Field> caseFields = new ArrayList<>();
        List<Field> kept = new ArrayList<>();
        for (Field field : declared) {
            // Static fields and memoized state never get a number, so adding one does not shift
            // the numbering.
            if (Modifier.isStatic(field.getModifiers()) || field.getName().startsWith("memoized")) {
                continue;
            }
            // Needed before get and set on private fields, here and in write, read and merge.
            field.setAccessible(true);
            // Presence fields take no number but are kept so merge can OR them.
            if (field.isAnnotationPresent(PresenceBits.class)) {
                schema.presenceFields.add(field);
                continue;
            }
            kept.add(field);
            // Only an int companion counts; such a case field is skipped again at numbering, so it
            // never gets a number of its own.
            if (field.getType() == Object.class || field.getType() == MessageBase.class) {
                Field caseField = byName.get(field.getName() + "Case");
                if (caseField != null && caseField.getType() == int.class) {
                    caseFields.add(caseField);
                }
            }
        }
        // Lists take the named classes first, so a oneof's members are the classes after theirs.
        Map<Field, Class<?>> elementTypes = new HashMap<>();
        for (Field field : kept) {
            if (List.class.isAssignableFrom(field.getType())) {
                Type generic = field.getGenericType();
                Class<?> element = null;
                if (generic instanceof ParameterizedType) {
                    // A wildcard or type variable is not a Class, so such a list falls back to the
                    // next named class, like a raw List.
                    Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
                    if (argument instanceof Class) {
                        element = (Class<?>) argument;
                    }
                }
                if (element == null) {
                    element = named.poll();
                }
                // A list with neither a type argument nor a named class left cannot be encoded, so
                // schema building fails.
                if (element == null) {
                    throw new IllegalStateException("No element type for " + field);
                }
                elementTypes.put(field, element);
            }
        }
        // Example: fields a (int), b (a oneof with two classes left in named) and c get 1, 2 to 3,
        // and 4; b's case field gets none.
        int number = 1;
        for (Field field : kept) {
            if (caseFields.contains(field)) {
                continue;
            }
            FieldInfo fieldInfo;
            Field caseField = byName.get(field.getName() + "Case");
            if (caseField != null && caseFields.contains(caseField)) {
                caseField.setAccessible(true);
                // The oneof takes every class still queued in named, in order.
                Class<?>[] members = named.toArray(new Class<?>[0]);
                named.clear();
                fieldInfo = new FieldInfo(field, number, null, false, caseField, members);
                // read finds the member by subtracting info.number from the wire number, so the
                // numbers must be consecutive.
                for (int i = 0; i < members.length; i++) {
                    schema.byNumber.put(number + i, fieldInfo);
                }
                number += members.length;
            } else if (elementTypes.containsKey(field)) {
                fieldInfo = new FieldInfo(field, number, elementTypes.get(field), true, null, null);
                schema.byNumber.put(number++, fieldInfo);
            } else {
                fieldInfo = new FieldInfo(field, number, field.getType(), false, null, null);
                schema.byNumber.put(number++, fieldInfo);
            }
            schema.fields.add(fieldInfo);
        }
        return schema;
    }

    // Writing.

    static byte[] write(MessageBase message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Fields are visited in schema order, so numbers come out ascending.
            for (FieldInfo info : schema(message).fields) {
                Object value = info.field.get(message);
                if (info.caseField != null) {
                    if (value != null) {
                        // Matches the value's exact class. Example: members [A, B], info.number 2
                        // and a B value give index 1 and field number 3; an instance of a subclass
                        // of A is not found and fails.
                        int member = Arrays.asList(info.members).indexOf(value.getClass());
                        if (member < 0) {
                            throw new IllegalStateException(value.getClass() + " is no member of " + info.field);
                        }
                        // The value's own class picks the encoding, so a member must be a message
                        // or a boxed type that writeValue knows.
                        writeValue(out, info.number + member, value.getClass(), value);
                    }
                } else if (info.repeated) {
                    // A null list writes nothing; each element is written with its own tag, never
                    // packed, and read accepts both forms.
                    if (value != null) {
                        for (Object element : (List<?>) value) {
                            writeValue(out, info.number, info.type, element);
                        }
                    }
                } else if (!isDefault(value)) {
                    writeValue(out, info.number, info.type, value);
                }
            }
        } catch (IllegalAccessException e) {
            // Reflection access errors are rethrown unchecked, since setAccessible was already
            // called.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue() == 0;
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Float) {
            // Raw bits are compared, so only +0.0f is default; -0.0f and NaN have nonzero bits and
            // are written.
            return Float.floatToRawIntBits((Float) value) == 0;
        }
        if (value instanceof Double) {
            return Double.doubleToRawLongBits((Double) value) == 0;
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).length == 0;
        }
        // Any other type, including messages and lists, counts as set.
        return false;
    }

    /**
     * The declared type picks the encoding, not the value; primitive and boxed forms are treated
     * alike.
     */
    private static void writeValue(ByteArrayOutputStream out, int number, Class<?> type, Object value) {
        if (type == int.class || type == Integer.class) {
            writeTag(out, number, VARINT);
            // A negative int widens with its sign to a long, so -1 takes ten varint bytes, as in
            // protobuf.
            writeVarint(out, (Integer) value);
        } else if (type == long.class || type == Long.class) {
            writeTag(out, number, VARINT);
            writeVarint(out, (Long) value);
        } else if (type == boolean.class || type == Boolean.class) {
            writeTag(out, number, VARINT);
            writeVarint(out, (Boolean) value ? 1 : 0);
        } else if (type == float.class || type == Float.class) {
            writeTag(out, number, FIXED32);
            writeFixed(out, Float.floatToRawIntBits((Float) value), 4);
        } else if (type == double.class || type == Double.class) {
            writeTag(out, number, FIXED64);
            writeFixed(out, Double.doubleToRawLongBits((Double) value), 8);
        } else if (type == String.class) {
            writeBytes(out, number, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (type == byte[].class) {
            writeBytes(out, number, (byte[]) value);
        } else if (MessageBase.class.isAssignableFrom(type)) {
            // The nested message is encoded into its own array first so its length can precede it.
            writeBytes(out, number, write((MessageBase) value));
        } else {
            throw new IllegalStateException("No wire form for " + type);
        }
    }

    private static void writeTag(ByteArrayOutputStream out, int number, int wireType) {
        // The cast to long keeps a large field number from overflowing. Example: number 1 with
        // LENGTH_DELIMITED gives 1 << 3 | 2 = 10.
        writeVarint(out, ((long) number << 3) | wireType);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits seven bits at a time, low bits first, with the high bit marking that more follow.
        // Example: 300 gives 0xAC then 0x02. The unsigned shift ends negative values after ten
        // bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeFixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            // Little-endian; for a float, only the low four bytes of the sign-extended long are
            // written.
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private static void writeBytes(ByteArrayOutputStream out, int number, byte[] bytes) {
        writeTag(out, number, LENGTH_DELIMITED);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    // Reading.

    private static final class Reader {
        /**
         * Reads only inside the range from position to end (exclusive), advancing position as it
         * goes; nested reads get their own Reader over the same array.
         */
        final byte[] data;
        int position;
        final int end;

        Reader(byte[] data, int position, int end) {
            this.data = data;
            this.position = position;
            this.end = end;
        }

        long readVarint() throws ProtoParseException {
            long value = 0;
            // Accepts at most ten bytes, for shifts 0 to 63; a tenth byte with its continuation
            // bit set is malformed.
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= end) {
                    throw new ProtoParseException("Truncated varint");
                }
                byte b = data[position++];
                // The long cast keeps shifts of 32 or more from being truncated to int.
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new ProtoParseException("Malformed varint");
        }

        long readFixed(int size) throws ProtoParseException {
            if (end - position < size) {
                throw new ProtoParseException("Truncated fixed value");
            }
            long value = 0;
            for (int i = 0; i < size; i++) {
                // The 0xFF mask stops a negative byte from sign-extending into higher bits.
                value |= (long) (data[position++] & 0xFF) << (8 * i);
            }
            return value;
        }

        /** Reads a length and returns where the delimited bytes end. */
        int readLength() throws ProtoParseException {
            long length = readVarint();
            // A varint with its top bit set reads as negative and is rejected. A length past this
            // reader's end is rejected too, so the returned end never passes it. Example: position
            // 5, end 10, length 3 returns 8.
            if (length < 0 || length > end - position) {
                throw new ProtoParseException("Length out of bounds");
            }
            return position + (int) length;
        }

        /**
         * Used for unknown numbers; the group wire types 3 and 4, and 6 and 7, are rejected.
         */
        void skip(int wireType) throws ProtoParseException {
            switch (wireType) {
                case VARINT:
                    readVarint();
                    break;
                case FIXED64:
                    readFixed(8);
                    break;
                case LENGTH_DELIMITED:
                    position = readLength();
                    break;
                case FIXED32:
                    readFixed(4);
                    break;
                default:
                    throw new ProtoParseException("Unknown wire type " + wireType);
            }
        }
    }

    /**
     * Fills a mutable message from data between start and end (exclusive), field by field, as the
     * tags arrive.
     */
    static void read(MessageBase message, byte[] data, int start, int end) throws ProtoParseException {
        Schema schema = schema(message);
        Reader reader = new Reader(data, start, end);
        try {
            while (reader.position < end) {
                long tag = reader.readVarint();
                long number = tag >>> 3;
                int wireType = (int) (tag & 7);
                // Number 0 is invalid in the wire format; numbers too large for an int are
                // rejected before the cast.
                if (number == 0 || number > Integer.MAX_VALUE) {
                    throw new ProtoParseException("Invalid field number " + number);
                }
                FieldInfo info = schema.byNumber.get((int) number);
                if (info == null) {
                    // Unknown fields are skipped and not kept.
                    reader.skip(wireType);
                } else if (info.caseField != null) {
                    // The member class comes from the wire number's offset in the oneof's range.
                    // The case field is set to that same wire number, so a later member replaces
                    // an earlier one.
                    Class<?> member = info.members[(int) number - info.number];
                    info.field.set(message, readValue(reader, wireType, member));
                    info.caseField.setInt(message, (int) number);
                } else if (info.repeated) {
                    // Elements are appended; an absent or immutable list is first replaced by a
                    // modifiable one.
                    MessageList<Object> list = modifiableList(message, info.field);
                    // A length-delimited record for a scalar element type is treated as packed;
                    // each element inside is read with the element type's own wire type.
                    if (wireType == LENGTH_DELIMITED && isPackable(info.type)) {
                        int packedEnd = reader.readLength();
                        while (reader.position < packedEnd) {
                            list.add(readValue(reader, wireTypeOf(info.type), info.type));
                        }
                        // Elements are bounded by the outer end, not packedEnd, so an element that
                        // runs past packedEnd is caught here.
                        if (reader.position != packedEnd) {
                            throw new ProtoParseException("Malformed packed field");
                        }
                    } else {
                        list.add(readValue(reader, wireType, info.type));
                    }
                } else {
                    // A repeated plain field keeps the last value, and a nested message replaces
                    // any earlier one rather than merging with it.
                    info.field.set(message, readValue(reader, wireType, info.type));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Strings, byte arrays and messages are length-delimited and so cannot be packed; every other
     * type can.
     */
    private static boolean isPackable(Class<?> type) {
        return type != String.class && type != byte[].class && !MessageBase.class.isAssignableFrom(type);
    }

    private static int wireTypeOf(Class<?> type) {
        if (type == float.class || type == Float.class) {
            return FIXED32;
        }
        if (type == double.class || type == Double.class) {
            return FIXED64;
        }
        if (isPackable(type)) {
            return VARINT;
        }
        return LENGTH_DELIMITED;
    }

    private static Object readValue(Reader reader, int wireType, Class<?> type) throws ProtoParseException {
        // The wire type must match the field's type exactly; a mismatch is a parse error, not a
        // skip.
        if (wireType != wireTypeOf(type)) {
            throw new ProtoParseException("Wire type " + wireType + " does not fit " + type.getSimpleName());
        }
        if (type == int.class || type == Integer.class) {
            // Keeps the low 32 bits, so a ten-byte encoding of -1 reads back as -1.
            return (int) reader.readVarint();
        } else if (type == long.class || type == Long.class) {
            return reader.readVarint();
        } else if (type == boolean.class || type == Boolean.class) {
            // Any nonzero varint is true.
            return reader.readVarint() != 0;
        } else if (type == float.class || type == Float.class) {
            return Float.intBitsToFloat((int) reader.readFixed(4));
        } else if (type == double.class || type == Double.class) {
            return Double.longBitsToDouble(reader.readFixed(8));
        }
        // Every remaining type is length-delimited; the reader is moved past the bytes before they
        // are decoded, so a nested read leaves this reader's position alone.
        int end = reader.readLength();
        int start = reader.position;
        reader.position = end;
        if (type == String.class) {
            // Invalid UTF-8 does not fail; Java's String constructor substitutes replacement
            // characters.
            return new String(reader.data, start, end - start, StandardCharsets.UTF_8);
        } else if (type == byte[].class) {
            // Copied, so the value does not share the input array.
            return Arrays.copyOfRange(reader.data, start, end);
        } else if (MessageBase.class.isAssignableFrom(type)) {
            // Built from the type's registered default instance, filled by a recursive read, and
            // made immutable before it is stored.
            MessageBase nested = MessageBase.defaultInstanceOf(type).newMutableInstance();
            read(nested, reader.data, start, end);
            nested.makeImmutable();
            return nested;
        }
        throw new IllegalStateException("No wire form for " + type);
    }

    /**
     * Returns the field's list ready for appending. A null list becomes a new ProtoArrayList, and
     * an unmodifiable list becomes a mutable copy; the replacement is stored back so later appends
     * reach the same list. The field must hold a MessageList.
     */
    @SuppressWarnings("unchecked")
    private static MessageList<Object> modifiableList(MessageBase message, Field field) throws IllegalAccessException {
        MessageList<Object> list = (MessageList<Object>) field.get(message);
        if (list == null || !list.isModifiable()) {
            list = list == null ? new ProtoArrayList<>() : MessageBase.mutableCopy(list);
            field.set(message, list);
        }
        return list;
    }

    // Merging and freezing.

    /** Sets in {@code target} every field that is set in {@code source}, a message of its type. */
    static void merge(MessageBase target, MessageBase source) {
        // The exact class is required, so both messages share one schema.
        if (target.getClass() != source.getClass()) {
            throw new IllegalArgumentException(source.getClass() + " is no " + target.getClass());
        }
        Schema schema = schema(target);
        try {
            for (Field field : schema.presenceFields) {
                // ORing keeps a field flagged as present if it is present in either message.
                field.setInt(target, field.getInt(target) | field.getInt(source));
            }
            for (FieldInfo info : schema.fields) {
                Object value = info.field.get(source);
                if (info.caseField != null) {
                    // Only a set source oneof is copied, along with its case number; otherwise the
                    // target's member stays.
                    if (value != null) {
                        info.field.set(target, value);
                        info.caseField.setInt(target, info.caseField.getInt(source));
                    }
                } else if (info.repeated) {
                    // Source elements are appended after the target's, never replacing them.
                    if (value != null && !((List<?>) value).isEmpty()) {
                        modifiableList(target, info.field).addAll((List<?>) value);
                    }
                } else if (value instanceof MessageBase && info.field.get(target) != null) {
                    MessageBase current = (MessageBase) info.field.get(target);
                    MessageBase merged = current.newMutableInstance();
                    merge(merged, current);
                    merge(merged, (MessageBase) value);
                    merged.makeImmutable();
                    info.field.set(target, merged);
                } else if (!isDefault(value)) {
                    info.field.set(target, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the lists of a message that is becoming immutable immutable too. */
    static void freezeLists(MessageBase message) {
        try {
            for (FieldInfo info : schema(message).fields) {
                if (info.repeated) {
                    Object list = info.field.get(message);
                    // Null fields and lists of other types are left as they are.
                    if (list instanceof MessageList) {
                        ((MessageList<?>) list).makeImmutable();
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
