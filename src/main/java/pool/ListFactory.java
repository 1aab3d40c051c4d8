package pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates an empty list for the list pools when no idle one is left.
 */
public class ListFactory implements FactoryPools.Factory<List<Object>> {
  @Override
  public List<Object> create() {
    return new ArrayList<>();
  }
}
