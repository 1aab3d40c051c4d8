// Stand-in for Gson's JSON tree element under its short name: holds a real
// com.google.gson.JsonElement.
package c.d.a;

import com.google.gson.JsonElement;

public final class u {
  public final JsonElement a;

  public u(JsonElement element) {
    a = element;
  }

  @Override
  public String toString() {
    return a.toString();
  }
}
