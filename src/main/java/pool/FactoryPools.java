/*
 * Builds object pools that create an instance when empty and flag Poolable instances as in use or
 * recycled. Every factory method ends in wrapPool, which wraps a support library SimplePool or
 * SynchronizedPool in a FactoryPool holding a Factory and a Resetter. acquire takes a pooled
 * object or makes one, then clears its recycled flag. release sets the flag, resets the object and
 * offers it back to the inner pool. List pools clear their lists on release through ListResetter.
 */
package pool;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools.Pool;
import android.support.v4.util.Pools.SimplePool;
import android.support.v4.util.Pools.SynchronizedPool;
import android.util.Log;

import java.util.List;

public final class FactoryPools {
  public static final Resetter<Object> noOpResetter = new NoOpResetter();

  @NonNull
  public static <T extends Poolable> Pool<T> createPool(int size,
      @NonNull Factory<T> factory
  ) {
    Pool<T> pool = new SimplePool<>(size);
    return attachFactory(pool, factory);
  }

  @NonNull
  public static <T extends Poolable> Pool<T> createSynchronizedPool(int size,
      @NonNull Factory<T> factory
  ) {
    Pool<T> pool = new SynchronizedPool<>(size);
    return attachFactory(pool, factory);
  }

  @NonNull
  public static <T> Pool<List<T>> createDefaultListPool() {
    // At most 20 lists are kept; once the inner pool is full, release returns false and the list
    // is dropped.
    return createSynchronizedListPool(20);
  }

  @NonNull
  public static <T> Pool<List<T>> createSynchronizedListPool(int size) {
    // The raw Pool lets the list factory and ListResetter, a Resetter<List<Object>>, serve a pool
    // of List<T>.
    Pool pool = new SynchronizedPool(size);
    return wrapPool(pool, new ListFactory(), new ListResetter());
  }

  @NonNull
  public static <T extends Poolable> Pool<T> attachFactory(@NonNull Pool<T> pool,
      @NonNull Factory<T> factory) {
    return wrapPool(pool, factory, FactoryPools.<T>getNoOpResetter());
  }

  @NonNull
  public static <T> Pool<T> wrapPool(@NonNull Pool<T> pool,
      @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> Resetter<T> getNoOpResetter() {
    return (Resetter<T>) noOpResetter;
  }

  private static final class FactoryPool<T> implements Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pool<T> pool;

    public FactoryPool(@NonNull Pool<T> pool,
        @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        // An empty inner pool gives null, so a new object is made; the size limits how many are
        // kept, not how many exist.
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        Poolable poolable = (Poolable) result;
        poolable.getStateVerifier().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      if (instance instanceof Poolable) {
        Poolable poolable = (Poolable) instance;
        poolable.getStateVerifier().setRecycled(true /*isRecycled*/);
      }
      // The reset runs whether or not the inner pool then keeps the instance.
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  public interface Poolable {
    @NonNull
    StateVerifier getStateVerifier();
  }

  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  public interface Factory<T> {
    T create();
  }
}
