package c.d.a;

import com.google.gson.JsonParseException;

/**
 * Only forwards its three constructors to JsonParseException and adds no state.
 */
public final class JsonSyntaxException extends JsonParseException {

  public JsonSyntaxException(String message) {
    super(message);
  }

  public JsonSyntaxException(String message, Throwable cause) {
    super(message, cause);
  }

  public JsonSyntaxException(Throwable cause) {
    super(cause);
  }
}
