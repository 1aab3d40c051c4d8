package c.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import c.d.a.d.b_2;
import c.d.a.d.d_2;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import org.junit.Test;

public class JsonAdaptersTest {
    private static <T> String write(H<T> adapter, T value) throws IOException {
        StringWriter text = new StringWriter();
        adapter.a(new d_2(text), value);
        return text.toString();
    }

    private static <T> T read(H<T> adapter, String json) {
        return adapter.a(new b_2(new StringReader(json)));
    }

    @Test
    public void atomicAdaptersWithNullSafeWrapperAndTree() throws IOException {
        H<AtomicLong> atomic = new n(new m()).a();
        assertEquals("null", write(atomic, null));
        assertNull(read(atomic, "null"));
        assertEquals("5", write(atomic, new AtomicLong(5)));
        assertEquals(7L, read(atomic, "7").get());

        H<AtomicLongArray> array = new o(new m());
        assertEquals("[1,2]", write(array, new AtomicLongArray(new long[] {1, 2})));
        assertEquals("[3, 4]", read(array, "[3, 4]").toString());
        assertEquals(0, read(array, "[]").length());
        assertEquals("[1,2]", array.a(new AtomicLongArray(new long[] {1, 2})).toString());
    }

    @Test
    public void numberAdaptersReadWriteAndRejectNaNOrInfinity() throws IOException {
        k doubles = new k(null);
        l floats = new l(null);
        assertEquals("1.5", write(doubles, 1.5));
        assertEquals(Double.valueOf(2.5), read(doubles, "2.5"));
        assertNull(read(floats, "null"));
        assertEquals(Float.valueOf(0.1f), read(floats, "0.1"));
        assertEquals("12345678901234567890", read(new m(), "12345678901234567890").toString());
        assertEquals("3", write(new m(), 3));
        for (Runnable bad : new Runnable[] {
                () -> doubles.a(Double.NaN), () -> floats.a(Float.POSITIVE_INFINITY)}) {
            try {
                bad.run();
                fail("accepted a value JSON cannot hold");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
