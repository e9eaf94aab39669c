package app.paging2;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class PageParser {

  /**
   * Returns 0 unless nextPage is a primitive that passes isNumber(). A page of 0 stops further load-more
   * requests.
   */
  public static int getNextPage(JsonObject root) {
    if (root != null && root.get("nextPage") instanceof JsonPrimitive) {
      JsonPrimitive primitive = root.get("nextPage").getAsJsonPrimitive();
      if (primitive.isNumber()) {
        return primitive.getAsInt();
      }
    }

    return 0;
  }
}
