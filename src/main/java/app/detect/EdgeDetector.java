package app.detect;

import m6.m_2;
import m6.t_2;
import u6.b_2;

/**
 * Locates four extreme points of a region by walking outward from the image center and scanning
 * lines across the walk.
 */
@Deprecated
public final class EdgeDetector {

  private static final int MAX_SCAN = 32;

  private final b_2 image;

  
  public EdgeDetector(b_2 image) {
    this.image = image;
  }

  
  // Finds the black range around the middle of [minDim, maxDim) on a row (horizontal) or column,
  // stepping over white gaps no longer than maxWhiteRun.
  private int[] scanEdge(int fixed, int maxWhiteRun, int minDim, int maxDim, boolean horizontal) {
    int center = (minDim + maxDim) / 2;

    int start = center;
    while (start >= minDim) {
      if (horizontal ? image.f(start, fixed) : image.f(fixed, start)) {
        start--;
        continue;
      }
      int whiteRunStart = start;
      while (--whiteRunStart >= minDim) {
        if (horizontal ? image.f(whiteRunStart, fixed) : image.f(fixed, whiteRunStart)) {
          break;
        }
      }
      // A gap that reaches minDim or is longer than maxWhiteRun ends the range at start. Shorter
      // gaps followed by a pixel that tests true are crossed.
      if (whiteRunStart < minDim || start - whiteRunStart > maxWhiteRun) {
        break;
      }
      start = whiteRunStart;
    }
    int rangeStart = start + 1;

    int end = center;
    while (end < maxDim) {
      if (horizontal ? image.f(end, fixed) : image.f(fixed, end)) {
        end++;
        continue;
      }
      int whiteRunEnd = end;
      while (++whiteRunEnd < maxDim) {
        if (horizontal ? image.f(whiteRunEnd, fixed) : image.f(fixed, whiteRunEnd)) {
          break;
        }
      }
      if (whiteRunEnd >= maxDim || whiteRunEnd - end > maxWhiteRun) {
        break;
      }
      end = whiteRunEnd;
    }

    // end stopped one past the last hit, hence the decrement. Returns null unless the range spans
    // at least two pixels.
    return --end > rangeStart ? new int[] { rangeStart, end } : null;
  }

  
  private t_2 findCorner(int centerX,
                         int deltaX,
                         int left,
                         int right,
                         int centerY,
                         int deltaY,
                         int top,
                         int bottom,
                         int maxWhiteRun) throws m_2 {
    int[] lastRange = null;
    int x = centerX;
    int y = centerY;
    // Each step scans one line across the walk direction. Leaving the bounds before any scan comes
    // back empty throws.
    while (y < bottom && y >= top && x < right && x >= left) {
      int[] range;
      if (deltaX == 0) {
        range = scanEdge(y, maxWhiteRun, left, right, true);
      } else {
        range = scanEdge(x, maxWhiteRun, top, bottom, false);
      }

      if (range == null) {
        // An empty first scan throws, because there is no earlier range to fall back on.
        if (lastRange == null) {
          throw m_2.b();
        }
        // The previous line was the last one that still hit black
        if (deltaX == 0) {
          int lastY = y - deltaY;
          // A range that straddles the center yields the end picked by the walk direction. A range
          // wholly on one side yields its end farther from the center.
          if (lastRange[0] < centerX) {
            if (lastRange[1] > centerX) {
              return new t_2(lastRange[deltaY > 0 ? 0 : 1], lastY);
            }
            return new t_2(lastRange[0], lastY);
          }
          return new t_2(lastRange[1], lastY);
        }
        int lastX = x - deltaX;
        if (lastRange[0] < centerY) {
          if (lastRange[1] > centerY) {
            return new t_2(lastX, lastRange[deltaX < 0 ? 0 : 1]);
          }
          return new t_2(lastX, lastRange[0]);
        }
        return new t_2(lastX, lastRange[1]);
      }

      y += deltaY;
      x += deltaX;
      lastRange = range;
    }
    throw m_2.b();
  }

  
  
  
  public t_2[] detect() throws m_2 {
    int height = image.i();
    int width = image.m();
    int halfHeight = height / 2;
    int halfWidth = width / 2;
    // The step is 1/256 of the dimension, at least 1. A 1000-pixel-high image moves 3 rows per
    // step.
    int deltaY = Math.max(1, height / (MAX_SCAN << 3));
    int deltaX = Math.max(1, width / (MAX_SCAN << 3));

    // First estimate of the top edge, scanning up from the center
    int top = (int) findCorner(halfWidth, 0, 0, width, halfHeight, -deltaY, 0, height, halfWidth / 2).d() - 1;

    // Order matters: each later search is bounded by the edges already found, and the final top
    // scan is also bounded by bottom.
    t_2 leftPoint = findCorner(halfWidth, -deltaX, 0, width, halfHeight, 0, top, height, halfHeight / 2);
    // The minus one and plus one widen the bounds one pixel past the found points.
    int left = (int) leftPoint.c() - 1;

    t_2 rightPoint = findCorner(halfWidth, deltaX, left, width, halfHeight, 0, top, height, halfHeight / 2);
    int right = (int) rightPoint.c() + 1;

    t_2 bottomPoint = findCorner(halfWidth, 0, left, right, halfHeight, deltaY, top, height, halfWidth / 2);

    // Scan up again within the narrowed bounds for the final top point
    return new t_2[] {findCorner(halfWidth, 0, left, right, halfHeight, -deltaY, top, (int) bottomPoint.d() + 1,
                                 halfWidth / 4), leftPoint, rightPoint, bottomPoint };
  }

}
