/*
 * Clears a pooled list on release so the next acquirer starts empty.
 */
package pool;

import android.support.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter<List<Object>> {
  @Override
  public void reset(@NonNull List<Object> object) {
    object.clear();
  }
}
