/*
 * Loads the native library when the class is first initialized, and declares the static native
 * entry points that GFX and SSD1351 forward to. Each instance entry takes the raw native address
 * first and the Java wrapper second, with the remaining arguments forwarded in the caller's order.
 * The int getters with no arguments return values defined on the native side. new_SSD1351 returns
 * an address, and SSD1351_SWIGUpcast converts it for the GFX base. The delete entries free the
 * objects behind those addresses.
 */
package telsaza;

public class javaupm_ssd1351JNI {
  static {
    try {
      System.loadLibrary("javaupm_ssd1351");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // Exits the JVM with status 1 instead of throwing, so a missing library stops the whole
      // process, not just the calling thread.
      System.exit(1);
    }
  }

  /**
   * Frees the native object; GFX.delete calls it only while the wrapper owns the object.
   */
  public final static native void delete_GFX(long jarg1);

  /**
   * The wrapper argument is not read for drawing; it keeps the Java object reachable during the
   * call.
   */
  public final static native void GFX_drawPixel(long jarg1, GFX jarg1_, short jarg2, short jarg3,
      int jarg4);

  public final static native void GFX_refresh(long jarg1, GFX jarg1_);

  public final static native void GFX_drawChar(long jarg1, GFX jarg1_, short jarg2, short jarg3,
      short jarg4, int jarg5, int jarg6, short jarg7);

  public final static native void GFX_print(long jarg1, GFX jarg1_, String jarg2);

  public final static native void GFX_fillScreen(long jarg1, GFX jarg1_, int jarg2);

  public final static native void GFX_fillRect(long jarg1, GFX jarg1_, short jarg2, short jarg3,
      short jarg4, short jarg5, int jarg6);

  public final static native void GFX_drawFastVLine(long jarg1, GFX jarg1_, short jarg2,
      short jarg3, short jarg4, int jarg5);

  public final static native void GFX_drawLine(long jarg1, GFX jarg1_, short jarg2, short jarg3,
      short jarg4, short jarg5, int jarg6);

  public final static native void GFX_drawTriangle(long jarg1, GFX jarg1_, short jarg2, short jarg3,
      short jarg4, short jarg5, short jarg6, short jarg7, int jarg8);

  public final static native void GFX_drawCircle(long jarg1, GFX jarg1_, short jarg2, short jarg3,
      short jarg4, int jarg5);

  public final static native void GFX_setCursor(long jarg1, GFX jarg1_, short jarg2, short jarg3);

  public final static native void GFX_setTextColor(long jarg1, GFX jarg1_, int jarg2, int jarg3);

  public final static native void GFX_setTextSize(long jarg1, GFX jarg1_, short jarg2);

  public final static native void GFX_setTextWrap(long jarg1, GFX jarg1_, short jarg2);

  /**
   * Display size is read from the native side on each call; nothing is cached here.
   */
  public final static native int SSD1351WIDTH_get();

  public final static native int SSD1351HEIGHT_get();

  /**
   * Each command getter returns a code held natively, for use with SSD1351.writeCommand.
   */
  public final static native int SSD1351_CMD_SETCOLUMN_get();

  public final static native int SSD1351_CMD_SETROW_get();

  public final static native int SSD1351_CMD_WRITERAM_get();

  public final static native int SSD1351_CMD_READRAM_get();

  public final static native int SSD1351_CMD_SETREMAP_get();

  public final static native int SSD1351_CMD_STARTLINE_get();

  public final static native int SSD1351_CMD_DISPLAYOFFSET_get();

  public final static native int SSD1351_CMD_DISPLAYALLOFF_get();

  public final static native int SSD1351_CMD_DISPLAYALLON_get();

  public final static native int SSD1351_CMD_NORMALDISPLAY_get();

  public final static native int SSD1351_CMD_INVERTDISPLAY_get();

  public final static native int SSD1351_CMD_FUNCTIONSELECT_get();

  public final static native int SSD1351_CMD_DISPLAYOFF_get();

  public final static native int SSD1351_CMD_DISPLAYON_get();

  public final static native int SSD1351_CMD_PRECHARGE_get();

  public final static native int SSD1351_CMD_DISPLAYENHANCE_get();

  public final static native int SSD1351_CMD_CLOCKDIV_get();

  public final static native int SSD1351_CMD_SETVSL_get();

  public final static native int SSD1351_CMD_SETGPIO_get();

  public final static native int SSD1351_CMD_PRECHARGE2_get();

  public final static native int SSD1351_CMD_SETGRAY_get();

  public final static native int SSD1351_CMD_USELUT_get();

  public final static native int SSD1351_CMD_PRECHARGELEVEL_get();

  public final static native int SSD1351_CMD_VCOMH_get();

  public final static native int SSD1351_CMD_CONTRASTABC_get();

  public final static native int SSD1351_CMD_CONTRASTMASTER_get();

  public final static native int SSD1351_CMD_MUXRATIO_get();

  public final static native int SSD1351_CMD_COMMANDLOCK_get();

  public final static native int SSD1351_CMD_HORIZSCROLL_get();

  public final static native int SSD1351_CMD_STOPSCROLL_get();

  public final static native int SSD1351_CMD_STARTSCROLL_get();

  /**
   * These three also return natively defined values with no arguments.
   */
  public final static native int HIGH_get();

  public final static native int LOW_get();

  public final static native int BLOCKS_get();

  /**
   * Returns the address of a newly built native object, which the SSD1351 constructor wraps as
   * owned.
   */
  public final static native long new_SSD1351(short jarg1, short jarg2, short jarg3);

  /**
   * Called from SSD1351.delete, before the base delete runs.
   */
  public final static native void delete_SSD1351(long jarg1);

  public final static native String SSD1351_name(long jarg1, SSD1351 jarg1_);

  public final static native void SSD1351_writeCommand(long jarg1, SSD1351 jarg1_, short jarg2);

  public final static native void SSD1351_writeData(long jarg1, SSD1351 jarg1_, short jarg2);

  /**
   * Derived drawPixel entry, kept separate from GFX_drawPixel so the subclass override reaches it.
   */
  public final static native void SSD1351_drawPixel(long jarg1, SSD1351 jarg1_, short jarg2,
      short jarg3, int jarg4);

  public final static native void SSD1351_refresh(long jarg1, SSD1351 jarg1_);

  /**
   * The four pin entries take only the address and wrapper and return nothing.
   */
  public final static native void SSD1351_ocLow(long jarg1, SSD1351 jarg1_);

  public final static native void SSD1351_ocHigh(long jarg1, SSD1351 jarg1_);

  public final static native void SSD1351_dcLow(long jarg1, SSD1351 jarg1_);

  public final static native void SSD1351_dcHigh(long jarg1, SSD1351 jarg1_);

  public final static native void SSD1351_useMemoryMap(long jarg1, SSD1351 jarg1_,
      boolean jarg2);

  /**
   * Converts a derived-object address into the base-object address that GFX's constructor stores.
   */
  public final static native long SSD1351_SWIGUpcast(long jarg1);
}
