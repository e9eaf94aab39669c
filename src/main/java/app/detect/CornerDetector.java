/*
 * Finds the four corners of a black shape in a binary image, starting from a box around a given
 * point. The constructor places a small box inside the image. detect() pushes each side of the box
 * outward until no side crosses a black pixel. It then searches diagonals inward from each box
 * corner for the nearest black pixel and moves each hit by one pixel. If a side reaches the image
 * edge, or a corner finds no black pixel, the result is NotFoundException.
 */
package app.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class CornerDetector {

  /**
   * Default side of the starting box, halved to 5, so a 100x100 image starts with a box from 45 to
   * 55 on both axes.
   */
  private static final int MAX_SIZE = 10;
  private static final int STEP = 1;

  private final BitMatrix image;

  private final int height;
  private final int width;

  /**
   * These hold the starting box; detect() copies them into locals, so every call begins again from
   * the same box.
   */
  private final int left;
  private final int right;
  private final int top;
  private final int bottom;

  
  public CornerDetector(BitMatrix image) throws NotFoundException {
    this(image, MAX_SIZE, image.getWidth() / 2, image.getHeight() / 2);
  }


  public CornerDetector(BitMatrix image, int initSize, int centerX, int centerY) throws NotFoundException {

    this.image = image;

    this.height = image.getHeight();
    this.width = image.getWidth();

    int halfSize = initSize / 2;
    this.left = centerX - halfSize;
    this.right = centerX + halfSize;
    this.top = centerY - halfSize;
    this.bottom = centerY + halfSize;

    // the initial box has to lie inside the image
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  private ResultPoint[] expandCorners(ResultPoint br, ResultPoint bl, ResultPoint tr, ResultPoint tl) {
    float brX = br.getX();
    float brY = br.getY();
    float blX = bl.getX();
    float blY = bl.getY();
    float trX = tr.getX();
    float trY = tr.getY();
    float tlX = tl.getX();
    float tlY = tl.getY();

    // The result is ordered top-left, bottom-left, top-right, bottom-right, and each point moves
    // one pixel on each axis. The direction depends on whether the bottom-right x lies left of the
    // image's middle. In the second branch each point moves toward the box interior; with width
    // 100, a bottom-right at (70, 80) becomes (69, 79).
    if (brX < width / 2.0f) {
      return new ResultPoint[] { new ResultPoint(tlX - 1, tlY + 1), new ResultPoint(blX + 1, blY + 1),
          new ResultPoint(trX - 1, trY - 1), new ResultPoint(brX + 1, brY - 1)};
    } else {
      return new ResultPoint[] { new ResultPoint(tlX + 1, tlY + 1), new ResultPoint(blX + 1, blY - 1),
          new ResultPoint(trX - 1, trY + 1), new ResultPoint(brX - 1, brY - 1)};
    }
  }

  
  
  
  // Whether any pixel between start and end (inclusive) on the given row (horizontal) or column is black
  private boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
    if (horizontal) {
      for (int x = start; x <= end; x++) {
        if (image.get(x, fixed)) return true;
      }
    } else {
      for (int y = start; y <= end; y++) {
        if (image.get(fixed, y)) return true;
      }
    }
    return false;
  }

  private ResultPoint findBlackPoint(float fX, float fY, float tX, float tY) {
    // Walks from (fX, fY) toward (tX, tY) in steps of about one pixel and stops before the end
    // point. On the shortest diagonal the length 1.41 rounds to 1, so only the start pixel is
    // tested.
    int distance = MathUtils.round(MathUtils.distance(fX, fY, tX, tY));

    float dX = (tX - fX) / distance;
    float dY = (tY - fY) / distance;

    int x, y;
    for (int i=0; i < distance; i++) {
      x = MathUtils.round(fX + i * dX);
      y = MathUtils.round(fY + i * dY);
      if (image.get(x, y)) return new ResultPoint(x, y);

    }

    return null;
  }

  
  public ResultPoint[] detect() throws NotFoundException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    boolean notFound = false;
    // Moving one side lengthens the borders of the others and can expose new black there, so the
    // outer loop repeats while any side moved over black in the last pass.
    boolean pointFound = true;

    // Until a side first meets black it keeps moving out across white; after that it moves only
    // while its border holds black.
    boolean rightDone = false;
    boolean bottomDone = false;
    boolean leftDone = false;
    boolean topDone = false;

    // Push the borders outwards until none of them touches a black pixel anymore
    while (pointFound) {

      pointFound = false;

      // Right border
      boolean blackOnBorder = true;
      while ((blackOnBorder || !rightDone) && right < width) {
        blackOnBorder = hasBlackInRange(top, bottom, right, false);
        if (blackOnBorder) {
          right += CornerDetector.STEP;
          rightDone = true;
          pointFound = true;
        } else {
          if (!rightDone) right += CornerDetector.STEP;
        }
      }

      // No clear border was found inside the image on this side, so detection fails.
      if (right >= width) {
        notFound = true;
        break;
      }

      // Bottom border
      blackOnBorder = true;
      while ((blackOnBorder || !bottomDone) && bottom < height) {
        blackOnBorder = hasBlackInRange(left, right, bottom, true);
        if (blackOnBorder) {
          bottom += CornerDetector.STEP;
          bottomDone = true;
          pointFound = true;
        } else {
          if (!bottomDone) bottom += CornerDetector.STEP;
        }
      }

      if (bottom >= height) {
        notFound = true;
        break;
      }

      // Left border
      blackOnBorder = true;
      while ((blackOnBorder || !leftDone) && left >= 0) {
        blackOnBorder = hasBlackInRange(top, bottom, left, false);
        if (blackOnBorder) {
          left -= CornerDetector.STEP;
          leftDone = true;
          pointFound = true;
        } else {
          if (!leftDone) left -= CornerDetector.STEP;
        }
      }

      if (left < 0) {
        notFound = true;
        break;
      }

      // Top border
      blackOnBorder = true;
      while ((blackOnBorder || !topDone) && top >= 0) {
        blackOnBorder = hasBlackInRange(left, right, top, true);
        if (blackOnBorder) {
          top -= CornerDetector.STEP;
          topDone = true;
          pointFound = true;
        } else {
          if (!topDone) top -= CornerDetector.STEP;
        }
      }

      if (top < 0) {
        notFound = true;
        break;
      }


    }

    if (notFound) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Diagonals are tried with a growing leg length i, so the first black pixel hit is the one
    // nearest that corner of the box. The box width caps i for both legs.
    int maxSize = right - left;
    ResultPoint bl = null;
    ResultPoint tl = null;
    ResultPoint tr = null;
    ResultPoint br = null;

    for (int i = 1; i < maxSize && bl == null; i++) {
      // For bottom-left, the segment from (left, bottom - i) to (left + i, bottom) cuts off that
      // corner; the other three loops mirror it.
      bl = findBlackPoint(left, bottom - i, left + i, bottom);
    }
    if (bl == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    for (int i = 1; i < maxSize && tl == null; i++) {
      tl = findBlackPoint(left, top + i, left + i, top);
    }
    if (tl == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    for (int i = 1; i < maxSize && tr == null; i++) {
      tr = findBlackPoint(right, top + i, right - i, top);
    }
    if (tr == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    for (int i = 1; i < maxSize && br == null; i++) {
      br = findBlackPoint(right, bottom - i, right - i, bottom);
    }
    if (br == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    return expandCorners(br, bl, tr, tl);
  }

}
