/*
 * Wraps a native graphics object held by a long address; each drawing and text method passes that
 * address and this wrapper to a matching static native in javaupm_ssd1351JNI. The address and an
 * ownership flag are the only state. delete frees the native object at most once, and only when
 * this wrapper owns it, then zeroes the address; finalize calls delete too. After delete, later
 * calls pass address 0 to the natives.
 */
package telsaza;

public class GFX {
  /**
   * Address of the native object; 0 means none was given or it has been released.
   */
  private long swigCPtr;
  /**
   * True when delete must free the native object; protected so a subclass's delete can clear it
   * before the base delete runs.
   */
  protected boolean swigCMemOwn;

  protected GFX(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, so a native receiving it sees no object.
   */
  protected static long getCPtr(GFX obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer can't both free; the flag is cleared before
   * the native free, so a second call skips it, and the address is zeroed even when not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_ssd1351JNI.delete_GFX(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void drawPixel(short x, short y, int color) {
    // Passing this with the address keeps the wrapper reachable, and so not finalized, while the
    // native call uses the address.
    javaupm_ssd1351JNI.GFX_drawPixel(swigCPtr, this, x, y, color);
  }

  public void refresh() {
    javaupm_ssd1351JNI.GFX_refresh(swigCPtr, this);
  }

  public void drawChar(short x, short y, short c, int color, int bgColor, short size) {
    javaupm_ssd1351JNI.GFX_drawChar(swigCPtr, this, x, y, c, color, bgColor, size);
  }

  public void print(String str) {
    javaupm_ssd1351JNI.GFX_print(swigCPtr, this, str);
  }

  public void fillScreen(int color) {
    javaupm_ssd1351JNI.GFX_fillScreen(swigCPtr, this, color);
  }

  public void fillRect(short x, short y, short w, short h, int color) {
    javaupm_ssd1351JNI.GFX_fillRect(swigCPtr, this, x, y, w, h, color);
  }

  public void drawFastVLine(short x, short y, short h, int color) {
    javaupm_ssd1351JNI.GFX_drawFastVLine(swigCPtr, this, x, y, h, color);
  }

  public void drawLine(short x0, short y0, short x1, short y1, int color) {
    javaupm_ssd1351JNI.GFX_drawLine(swigCPtr, this, x0, y0, x1, y1, color);
  }

  public void drawTriangle(short x0, short y0, short x1, short y1, short x2, short y2, int color) {
    javaupm_ssd1351JNI.GFX_drawTriangle(swigCPtr, this, x0, y0, x1, y1, x2, y2, color);
  }

  public void drawCircle(short x0, short y0, short r, int color) {
    javaupm_ssd1351JNI.GFX_drawCircle(swigCPtr, this, x0, y0, r, color);
  }

  public void setCursor(short x, short y) {
    javaupm_ssd1351JNI.GFX_setCursor(swigCPtr, this, x, y);
  }

  public void setTextColor(int c, int bgColor) {
    javaupm_ssd1351JNI.GFX_setTextColor(swigCPtr, this, c, bgColor);
  }

  public void setTextSize(short s) {
    javaupm_ssd1351JNI.GFX_setTextSize(swigCPtr, this, s);
  }

  public void setTextWrap(short w) {
    javaupm_ssd1351JNI.GFX_setTextWrap(swigCPtr, this, w);
  }

}
