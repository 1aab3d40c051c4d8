/*
 * Resetter that leaves the object unchanged; attachFactory pools use it.
 */
package pool;

import android.support.annotation.NonNull;

public class NoOpResetter implements FactoryPools.Resetter<Object> {
  @Override
  public void reset(@NonNull Object object) {
    // Do nothing.
  }
}
