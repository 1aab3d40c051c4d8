package pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.util.Pools.Pool;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static final class Item implements FactoryPools.Poolable {
        final StateVerifier verifier = StateVerifier.create();

        @Override
        public StateVerifier getStateVerifier() {
            return verifier;
        }
    }

    @Test
    public void poolsReuseReleasedObjectsAndFallBackToFactory() {
        for (Pool<Item> pool : Arrays.asList(FactoryPools.createPool(1, Item::new),
                FactoryPools.createSynchronizedPool(1, Item::new))) {
            Item first = pool.acquire();
            Item second = pool.acquire();
            assertNotSame(first, second);
            assertTrue(pool.release(first));
            assertFalse(pool.release(second));
            try {
                first.verifier.throwIfRecycled();
                fail("released object still usable");
            } catch (IllegalStateException expected) {
            }
            assertSame(first, pool.acquire());
            first.verifier.throwIfRecycled();
        }
    }

    @Test
    public void listPoolClearsReleasedLists() {
        Pool<List<String>> pool = FactoryPools.createDefaultListPool();
        List<String> list = pool.acquire();
        list.add("x");
        assertTrue(pool.release(list));
        assertTrue(list.isEmpty());
        assertSame(list, pool.acquire());
    }
}
