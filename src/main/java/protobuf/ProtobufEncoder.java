/*
 * Writes objects to an output stream in the protobuf wire format. Each field starts with a tag,
 * the annotated field number shifted left three bits and ORed with a wire type. A varint,
 * fixed-width or length-prefixed payload follows. h dispatches on the value's runtime type; nested
 * messages go through i, which encodes them once into a counting stream to learn their size and
 * then again into the real stream, swapping field a meanwhile. Encoders registered per class in b
 * and c are tried before the c_2, enum and fallback handling.
 */
package protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import l.x_2;

public final class ProtobufEncoder implements o4.e_2 {
    public static final Charset f = Charset.forName("UTF-8");
    /**
     * Descriptors for a map entry's key and value, built with configs a_2(1) and a_2(2); encoder i
     * writes each entry through them as a nested message.
     */
    public static final o4.c_2 g = new o4.c_2("key", x_2.k(x_2.j(e_2.class, new a_2(1))));
    public static final o4.c_2 h = new o4.c_2("value", x_2.k(x_2.j(e_2.class, new a_2(2))));
    public static final q4.a_2 i = new q4.a_2(1);
    /**
     * The current sink; i swaps it for a counting stream while sizing a nested message and
     * restores it in a finally block.
     */
    public OutputStream a;
    public final q4.a_2 d;
    /**
     * Object encoders keyed by exact class; h sends values found here through i as
     * length-delimited nested messages.
     */
    public final HashMap b;
    /**
     * Value encoders keyed by exact class; h hands them the shared context e instead of writing a
     * tag itself.
     */
    public final HashMap c;
    /**
     * One context object serves every value-encoder call, so h resets all three of its fields
     * before each use.
     */
    public final h_2 e = new h_2(this);

    public ProtobufEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, q4.a_2 fallback) {
        this.a = byteArrayOutputStream;
        this.b = hashMap;
        this.c = hashMap2;
        this.d = fallback;
    }

    // Field number taken from the descriptor's protobuf annotation
    public static int j(o4.c_2 descriptor) {
        // Throws o4.b_2 when the descriptor carries no e_2 annotation, so every write path needs
        // that annotation.
        e_2 config = (e_2) ((Annotation) descriptor.b.get(e_2.class));
        if (config != null) {
            return ((a_2) config).a;
        }
        throw new o4.b_2("Field has no @Protobuf config");
    }

    @Override
    public final o4.e_2 a(o4.c_2 descriptor, Object obj) throws IOException {
        h(descriptor, obj, true);
        return this;
    }

    public final void b(o4.c_2 descriptor, double value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0.0d) {
            // Wire type 1, followed by eight little-endian bytes; e.g. field 2 gives the tag
            // (2<<3)|1 = 17.
            k((j(descriptor) << 3) | 1);
            a.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    public final void c(o4.c_2 descriptor, int value, boolean skipDefault) throws IOException {
        // Varint field with wire type 0; when skipDefault is set, zero writes nothing.
        if (!skipDefault || value != 0) {
            e_2 config = (e_2) ((Annotation) descriptor.b.get(e_2.class));
            if (config != null) {
                k(((a_2) config).a << 3);
                k(value);
                return;
            }
            throw new o4.b_2("Field has no @Protobuf config");
        }
    }

    @Override
    public final o4.e_2 d(o4.c_2 descriptor, final boolean z) throws IOException {
        c(descriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final o4.e_2 e(o4.c_2 descriptor, final long value) throws IOException {
        // There is no skipDefault flag here, so zero is always skipped.
        if (value != 0) {
            e_2 config = (e_2) ((Annotation) descriptor.b.get(e_2.class));
            if (config == null) {
                throw new o4.b_2("Field has no @Protobuf config");
            }
            k(((a_2) config).a << 3);
            l(value);
        }
        return this;
    }

    @Override
    public final o4.e_2 f(o4.c_2 descriptor, final int value) throws IOException {
        c(descriptor, value, true);
        return this;
    }

    @Override
    public final o4.e_2 g(o4.c_2 descriptor, final double value) throws IOException {
        b(descriptor, value, true);
        return this;
    }

    public final void h(o4.c_2 descriptor, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // The length counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            k((j(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(f);
            k(bytes.length);
            a.write(bytes);
            return;
        }
        Class<?> cls = obj.getClass();
        // Each element is written as its own field under the same number, with skipDefault false,
        // so empty strings and zeros inside a collection are kept.
        if (Collection.class.isAssignableFrom(cls)) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                h(descriptor, it.next(), false);
            }
            return;
        }
        if (Map.class.isAssignableFrom(cls)) {
            // Each entry becomes a nested message under the map's field number, built by encoder i
            // with the key and value descriptors.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                i(i, descriptor, entry, false);
            }
            return;
        }
        // Double and Float are tested before the generic Number case so they keep fixed 64-bit and
        // 32-bit encodings; other Numbers become varints through longValue.
        if (cls == Double.class) {
            b(descriptor, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (cls == Float.class) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                // Wire type 5, followed by four little-endian bytes.
                k((j(descriptor) << 3) | 5);
                a.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            return;
        }
        if (Number.class.isAssignableFrom(cls)) {
            long longValue = ((Number) obj).longValue();
            if (!skipDefault || longValue != 0) {
                e_2 config = (e_2) ((Annotation) descriptor.b.get(e_2.class));
                if (config != null) {
                    k(((a_2) config).a << 3);
                    l(longValue);
                    return;
                }
                throw new o4.b_2("Field has no @Protobuf config");
            }
            return;
        }
        if (cls == Boolean.class) {
            c(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (cls == byte[].class) {
            byte[] bArr = (byte[]) obj;
            if (skipDefault && bArr.length == 0) {
                return;
            }
            k((j(descriptor) << 3) | 2);
            k(bArr.length);
            a.write(bArr);
            return;
        }
        // Lookups use the exact runtime class, so a subclass of a registered type doesn't match.
        o4.d_2 objectEncoder = (o4.d_2) b.get(obj.getClass());
        if (objectEncoder != null) {
            i(objectEncoder, descriptor, obj, skipDefault);
            return;
        }
        o4.a_2 valueEncoder = (o4.f_2) c.get(obj.getClass());
        if (valueEncoder != null) {
            h_2 context = this.e;
            context.a = false;
            context.c = descriptor;
            context.b = skipDefault;
            valueEncoder.a(obj, context);
            return;
        }
        // c_2 values and enums are written as int varints with zero skipped; an enum's ordinal is
        // its position in declaration order.
        if (obj instanceof c_2) {
            c(descriptor, ((c_2) obj).a(), true);
        } else if (obj instanceof Enum) {
            c(descriptor, ((Enum) obj).ordinal(), true);
        } else {
            // Anything else is encoded as a nested message by the fallback encoder d.
            i(d, descriptor, obj, skipDefault);
        }
    }

    // Encodes once into a counting stream to learn the size, then writes the length-delimited field
    public final void i(o4.d_2 encoder, o4.c_2 descriptor, Object obj, boolean skipDefault) throws IOException {
        final b_2 countingOutputStream = new b_2();
        countingOutputStream.w = 0L;
        long size;
        try {
            OutputStream outputStream = this.a;
            // Every write made by encoder.a goes to the counter, and the finally block restores
            // the real stream even if encoding throws.
            this.a = countingOutputStream;
            try {
                encoder.a(obj, this);
            } finally {
                this.a = outputStream;
            }
            size = countingOutputStream.w;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingOutputStream.close();
        // An empty nested message is dropped when skipDefault is set; inside collections and maps
        // it is still written as a tag plus a zero length.
        if (skipDefault && size == 0) {
            return;
        }
        k((j(descriptor) << 3) | 2);
        l(size);
        // This second pass writes the real bytes and must yield the same length the first pass
        // counted, or the prefix won't match.
        encoder.a(obj, this);
    }

    // Unsigned base-128 varint
    public final void k(int value) throws IOException {
        // Seven bits per byte, low bits first, with the high bit marking that more bytes follow;
        // e.g. 300 gives 0xAC then 0x02. The unsigned shift ends the loop for a negative value
        // after five bytes.
        while (((-128) & value) != 0) {
            this.a.write((value & 127) | 128);
            value >>>= 7;
        }
        this.a.write(value & 127);
    }

    // Unsigned base-128 varint
    public final void l(long value) throws IOException {
        long high;
        while (true) {
            high = (-128) & value;
            if (high == 0) {
                break;
            }
            this.a.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.a.write(((int) value) & 127);
    }
}
