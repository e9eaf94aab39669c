package app.paging2;

import f6.o_2;
import f6.r_2;

public class PageParser {

  /**
   * Returns 0 unless nextPage is a primitive that passes B(). A page of 0 stops further load-more
   * requests.
   */
  public static int getNextPage(o_2 root) {
    if (root != null && root.F("nextPage") instanceof r_2) {
      r_2 primitive = root.F("nextPage").p();
      if (primitive.B()) {
        return primitive.k();
      }
    }

    return 0;
  }
}
