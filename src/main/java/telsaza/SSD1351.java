/*
 * Subclass that keeps its own address for the derived native object, while its constructor gives
 * the base class an upcast address. delete frees the derived object, and then super.delete only
 * zeroes the base address, because the shared ownership flag is already false. drawPixel and
 * refresh use derived native entries, so calls through a GFX reference reach them.
 */
package telsaza;

public class SSD1351 extends GFX {
  /**
   * Derived-type address, kept apart from the base's upcast address, which may differ.
   */
  private long swigCPtr;

  protected SSD1351(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast address so inherited GFX methods receive an address valid for the
    // base type.
    super(javaupm_ssd1351JNI.SSD1351_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SSD1351 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_ssd1351JNI.delete_SSD1351(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SSD1351(short csPin, short dcPin, short ocPin) {
    // true makes this wrapper the owner, so delete frees the new native object.
    this(javaupm_ssd1351JNI.new_SSD1351(csPin, dcPin, ocPin), true);
  }

  public String name() {
    return javaupm_ssd1351JNI.SSD1351_name(swigCPtr, this);
  }

  public void writeCommand(short cmd) {
    javaupm_ssd1351JNI.SSD1351_writeCommand(swigCPtr, this, cmd);
  }

  public void writeData(short data) {
    javaupm_ssd1351JNI.SSD1351_writeData(swigCPtr, this, data);
  }

  public void drawPixel(short x, short y, int color) {
    javaupm_ssd1351JNI.SSD1351_drawPixel(swigCPtr, this, x, y, color);
  }

  public void refresh() {
    javaupm_ssd1351JNI.SSD1351_refresh(swigCPtr, this);
  }

  public void ocLow() {
    javaupm_ssd1351JNI.SSD1351_ocLow(swigCPtr, this);
  }

  public void ocHigh() {
    javaupm_ssd1351JNI.SSD1351_ocHigh(swigCPtr, this);
  }

  public void dcLow() {
    javaupm_ssd1351JNI.SSD1351_dcLow(swigCPtr, this);
  }

  public void dcHigh() {
    javaupm_ssd1351JNI.SSD1351_dcHigh(swigCPtr, this);
  }

  public void useMemoryMap(boolean newVal) {
    javaupm_ssd1351JNI.SSD1351_useMemoryMap(swigCPtr, this, newVal);
  }

}
