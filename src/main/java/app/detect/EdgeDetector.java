/*
 * Finds four edge points of a black shape by walking outward from the image center one line at a
 * time. findCorner steps rows or columns in one direction and uses scanEdge to find each line's
 * black run around the center. It stops at the first line with no run, and an end of the previous
 * line's run becomes the point. detect() runs these walks in a fixed order, each bounded by
 * earlier results: top, left, right, bottom, then top again inside the narrowed box.
 */
package app.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

@Deprecated
public final class EdgeDetector {

  /**
   * Sets the line step in detect(): the dimension divided by 256 (MAX_SCAN << 3), at least 1, so a
   * height of 1024 steps 4 rows.
   */
  private static final int MAX_SCAN = 32;

  private final BitMatrix image;

  
  public EdgeDetector(BitMatrix image) {
    this.image = image;
  }

  
  // Finds the black range around the middle of [minDim, maxDim) on a row (horizontal) or column,
  // stepping over white gaps no longer than maxWhiteRun.
  private int[] scanEdge(int fixed, int maxWhiteRun, int minDim, int maxDim, boolean horizontal) {
    int center = (minDim + maxDim) / 2;

    int start = center;
    while (start >= minDim) {
      if (horizontal ? image.get(start, fixed) : image.get(fixed, start)) {
        start--;
        continue;
      }
      int whiteRunStart = start;
      while (--whiteRunStart >= minDim) {
        if (horizontal ? image.get(whiteRunStart, fixed) : image.get(fixed, whiteRunStart)) {
          break;
        }
      }
      // Stop when the white run reaches minDim with no black, or when the next black pixel lies
      // more than maxWhiteRun pixels back; otherwise jump to that black pixel and keep extending.
      if (whiteRunStart < minDim || start - whiteRunStart > maxWhiteRun) {
        break;
      }
      start = whiteRunStart;
    }
    int rangeStart = start + 1;

    int end = center;
    while (end < maxDim) {
      if (horizontal ? image.get(end, fixed) : image.get(fixed, end)) {
        end++;
        continue;
      }
      int whiteRunEnd = end;
      while (++whiteRunEnd < maxDim) {
        if (horizontal ? image.get(whiteRunEnd, fixed) : image.get(fixed, whiteRunEnd)) {
          break;
        }
      }
      if (whiteRunEnd >= maxDim || whiteRunEnd - end > maxWhiteRun) {
        break;
      }
      end = whiteRunEnd;
    }

    // end sits on the first white pixel or at maxDim, so decrementing gives the last black one. A
    // black run from 40 to 60 returns [40, 60]; a single black pixel returns null.
    return --end > rangeStart ? new int[] { rangeStart, end } : null;
  }

  
  private ResultPoint findCorner(int centerX,
                         int deltaX,
                         int left,
                         int right,
                         int centerY,
                         int deltaY,
                         int top,
                         int bottom,
                         int maxWhiteRun) throws NotFoundException {
    int[] lastRange = null;
    int x = centerX;
    int y = centerY;
    while (y < bottom && y >= top && x < right && x >= left) {
      int[] range;
      if (deltaX == 0) {
        range = scanEdge(y, maxWhiteRun, left, right, true);
      } else {
        range = scanEdge(x, maxWhiteRun, top, bottom, false);
      }

      if (range == null) {
        if (lastRange == null) {
          throw NotFoundException.getNotFoundInstance();
        }
        // The previous line was the last one that still hit black
        if (deltaX == 0) {
          int lastY = y - deltaY;
          // Picks the end of the last run that lies farther from the center; a run spanning the
          // center gives its left end when walking down and its right end when walking up.
          if (lastRange[0] < centerX) {
            if (lastRange[1] > centerX) {
              return new ResultPoint(lastRange[deltaY > 0 ? 0 : 1], lastY);
            }
            return new ResultPoint(lastRange[0], lastY);
          }
          return new ResultPoint(lastRange[1], lastY);
        }
        int lastX = x - deltaX;
        // Columns follow the same choice: a run spanning the center gives its top end when walking
        // left and its bottom end when walking right.
        if (lastRange[0] < centerY) {
          if (lastRange[1] > centerY) {
            return new ResultPoint(lastX, lastRange[deltaX < 0 ? 0 : 1]);
          }
          return new ResultPoint(lastX, lastRange[0]);
        }
        return new ResultPoint(lastX, lastRange[1]);
      }

      y += deltaY;
      x += deltaX;
      lastRange = range;
    }
    // Reaching the bounds while every line still had black also fails.
    throw NotFoundException.getNotFoundInstance();
  }

  
  
  
  public ResultPoint[] detect() throws NotFoundException {
    int height = image.getHeight();
    int width = image.getWidth();
    int halfHeight = height / 2;
    int halfWidth = width / 2;
    int deltaY = Math.max(1, height / (MAX_SCAN << 3));
    int deltaX = Math.max(1, width / (MAX_SCAN << 3));

    // First estimate of the top edge, scanning up from the center
    int top = (int) findCorner(halfWidth, 0, 0, width, halfHeight, -deltaY, 0, height, halfWidth / 2).getY() - 1;

    ResultPoint leftPoint = findCorner(halfWidth, -deltaX, 0, width, halfHeight, 0, top, height, halfHeight / 2);
    int left = (int) leftPoint.getX() - 1;

    ResultPoint rightPoint = findCorner(halfWidth, deltaX, left, width, halfHeight, 0, top, height, halfHeight / 2);
    int right = (int) rightPoint.getX() + 1;

    ResultPoint bottomPoint = findCorner(halfWidth, 0, left, right, halfHeight, deltaY, top, height, halfWidth / 2);

    // Scan up again within the narrowed bounds for the final top point
    return new ResultPoint[] {findCorner(halfWidth, 0, left, right, halfHeight, -deltaY, top, (int) bottomPoint.getY() + 1,
                                 halfWidth / 4), leftPoint, rightPoint, bottomPoint };
  }

}
