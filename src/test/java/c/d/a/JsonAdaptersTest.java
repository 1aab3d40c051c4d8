/*
 * Exercises this package's JSON type adapters through Gson's streaming JsonReader and JsonWriter.
 * write and read wrap one value in a string writer or reader, so each assertion compares JSON text
 * directly. One test covers the atomic long adapters built on a NumberAdapter; the other covers
 * the double, float and number adapters, including their refusal of NaN and infinity.
 */
package c.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import org.junit.Test;

public class JsonAdaptersTest {
    private static <T> String write(TypeAdapter<T> adapter, T value) throws IOException {
        StringWriter text = new StringWriter();
        adapter.write(new JsonWriter(text), value);
        return text.toString();
    }

    private static <T> T read(TypeAdapter<T> adapter, String json) throws IOException {
        return adapter.read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void atomicAdaptersWithNullSafeWrapperAndTree() throws IOException {
        // nullSafe handles null itself, writing null and reading null without calling the inner
        // adapter.
        TypeAdapter<AtomicLong> atomic = new AtomicLongAdapter(new NumberAdapter()).nullSafe();
        assertEquals("null", write(atomic, null));
        assertNull(read(atomic, "null"));
        assertEquals("5", write(atomic, new AtomicLong(5)));
        assertEquals(7L, read(atomic, "7").get());

        TypeAdapter<AtomicLongArray> array = new AtomicLongArrayAdapter(new NumberAdapter());
        assertEquals("[1,2]", write(array, new AtomicLongArray(new long[] {1, 2})));
        // The read result is checked through AtomicLongArray.toString, which prints "[3, 4]" with
        // a space, unlike the compact JSON written above.
        assertEquals("[3, 4]", read(array, "[3, 4]").toString());
        // An empty JSON array gives an array of length 0, not null.
        assertEquals(0, read(array, "[]").length());
        // toJsonTree must give the same compact JSON as writing to text.
        assertEquals("[1,2]", array.toJsonTree(new AtomicLongArray(new long[] {1, 2})).toString());
    }

    @Test
    public void numberAdaptersReadWriteAndRejectNaNOrInfinity() throws IOException {
        // Both adapters are built with null and still read and write plain values here.
        DoubleAdapter doubles = new DoubleAdapter(null);
        FloatAdapter floats = new FloatAdapter(null);
        assertEquals("1.5", write(doubles, 1.5));
        assertEquals(Double.valueOf(2.5), read(doubles, "2.5"));
        // The float adapter reads JSON null as null, without wrapping it in nullSafe.
        assertNull(read(floats, "null"));
        assertEquals(Float.valueOf(0.1f), read(floats, "0.1"));
        // Twenty digits exceed the long range, yet toString gives them back exactly, so the number
        // is not narrowed to a long or double.
        assertEquals("12345678901234567890", read(new NumberAdapter(), "12345678901234567890").toString());
        assertEquals("3", write(new NumberAdapter(), 3));
        // Each lambda must throw IllegalArgumentException; fail is reached only if it returns
        // normally.
        for (Runnable bad : new Runnable[] {
                () -> doubles.toJsonTree(Double.NaN), () -> floats.toJsonTree(Float.POSITIVE_INFINITY)}) {
            try {
                bad.run();
                fail("accepted a value JSON cannot hold");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
