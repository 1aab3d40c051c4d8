/*
 * Tracks whether a pooled object is released. FactoryPool sets the flag on release and clears it
 * on acquire; throwIfRecycled throws IllegalStateException while it is set.
 */
package pool;

import android.support.annotation.NonNull;

public abstract class StateVerifier {
  private static class DefaultStateVerifier extends StateVerifier {
    /**
     * volatile, so a flag set on one thread is seen by checks on another.
     */
    public volatile boolean isReleased;
    @Override
    public void throwIfRecycled() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void setRecycled(boolean isRecycled) {
      isReleased = isRecycled;
    }
  }

  @NonNull
  public static StateVerifier create() {
    return new StateVerifier.DefaultStateVerifier();
  }

  public StateVerifier() { }

  public abstract void throwIfRecycled();

  public abstract void setRecycled(boolean isRecycled);
}
