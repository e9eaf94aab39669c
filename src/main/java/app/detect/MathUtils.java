/*
 * Static geometry and rounding helpers; both distance methods compute in double and return float.
 */
package app.detect;

public final class MathUtils {

  private MathUtils() {
  }

  
  public static float distance(float aX, float aY, float bX, float bY) {
    double xDiff = aX - bX;
    double yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  
  public static float intDistance(int aX, int aY, int bX, int bY) {
    double xDiff = aX - bX;
    double yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  
  
  public static int sum(int[] array) {
    int count = 0;
    for (int a : array) {
      count += a;
    }
    return count;
  }

  
  // Rounds half away from zero
  public static int round(float d) {
    // Adds 0.5 with the sign of d, then truncates: 2.5 gives 3, and -2.5 gives -3.
    return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
  }

}
