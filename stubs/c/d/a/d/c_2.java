// Stand-in for Gson's JsonToken under its short name: the same constants as
// com.google.gson.stream.JsonToken.
package c.d.a.d;

public enum c_2 {
  BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
