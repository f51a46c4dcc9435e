/*
 * Holds the centre, size and stroke of an arc and the RectF around it, of width 2 * halfWidth and
 * the given height. The centre x and y and the height can change, while the starting centre stays
 * in originX and originY; after any change, resetBounds must run to keep the rectangle in step.
 */
package app.view;

import android.graphics.RectF;

public final class ArcBounds {

  public int x, y;
  public final int originX, originY;
  public final int halfWidth;
  public int height;
  public final int stroke;
  public final RectF bounds;

  public ArcBounds(int x, int y, int height, int stroke, int halfWidth) {
    this.x = x;
    this.y = y;
    this.halfWidth = halfWidth;
    this.originX = x;
    this.originY = y;
    this.height = height;
    this.stroke = stroke;
    this.bounds = new RectF(x - halfWidth, y - height / 2, x + halfWidth, y + height / 2);
  }

  public final void resetBounds() {
    // height / 2 is integer division, so with y = 100 and height 7 the rectangle runs from 97 to
    // 103.
    this.bounds.set(this.x - this.halfWidth, this.y - this.height / 2,
      this.x + this.halfWidth, this.y + this.height / 2);
  }
}
