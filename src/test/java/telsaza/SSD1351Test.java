/*
 * Tests the SSD1351 display wrapper by drawing through its API and reading the panel back from an
 * image file named by the SSD1351_SCREEN environment variable. Each test gets a fresh display from
 * open() and releases it in close(). By default drawing is buffered and shows only after
 * refresh(), while useMemoryMap(false) makes pixels appear at once.
 */
package telsaza;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SSD1351Test {
  private static final int BLACK = 0x0000, RED = 0xF800, GREEN = 0x07E0, BLUE = 0x001F;
  private SSD1351 display;

  @Before
  public void open() {
    display = new SSD1351((short) 0, (short) 1, (short) 2);
  }

  @After
  public void close() {
    display.delete();
  }

  private static short s(int value) {
    return (short) value;
  }

  /** The panel's pixel at (x, y) in RGB565, read from the stand-in's picture. */
  private static int pixel(int x, int y) throws Exception {
    byte[] ppm = Files.readAllBytes(Paths.get(System.getenv("SSD1351_SCREEN")));
    // The picture stores three bytes per pixel, row by row, after a 15-byte offset; pixel (3, 4)
    // starts at 15 + (4 * 128 + 3) * 3 = 1560.
    int i = 15 + (y * javaupm_ssd1351.SSD1351WIDTH + x) * 3;
    // Packs the top 5, 6 and 5 bits of red, green and blue into RGB565, so bytes F8 00 00 give
    // 0xF800 and 00 00 F8 give 0x001F.
    return (ppm[i] & 0xF8) << 8 | (ppm[i + 1] & 0xFC) << 3 | (ppm[i + 2] & 0xFF) >> 3;
  }

  @Test
  public void opens() throws Exception {
    assertEquals("SSD1351", display.name());
    assertEquals(128, javaupm_ssd1351.SSD1351WIDTH);
    assertEquals(0x5C, javaupm_ssd1351.SSD1351_CMD_WRITERAM);
    assertEquals(0x9F, javaupm_ssd1351.SSD1351_CMD_STARTSCROLL);
    assertEquals(8, javaupm_ssd1351.BLOCKS);
  }

  @Test
  public void bufferedDrawingShowsAtRefresh() throws Exception {
    display.drawPixel(s(3), s(4), RED);
    display.drawPixel(s(127), s(127), BLUE);
    // Before refresh the buffered pixel must not have reached the panel yet.
    assertEquals(BLACK, pixel(3, 4));
    display.refresh();
    assertEquals(RED, pixel(3, 4));
    assertEquals(BLUE, pixel(127, 127));
    assertEquals(BLACK, pixel(4, 4));
  }

  @Test
  public void directDrawingShowsAtOnce() throws Exception {
    display.useMemoryMap(false);
    display.drawPixel(s(10), s(20), GREEN);
    assertEquals(GREEN, pixel(10, 20));
  }

  @Test
  public void commandsAndDataPlaceAPixel() throws Exception {
    // Sets the column window to 5..127 and the row window to 7..127, so the first RAM write lands
    // on (5, 7); the colour follows as two bytes, high byte first.
    display.writeCommand(s(javaupm_ssd1351.SSD1351_CMD_SETCOLUMN));
    display.writeData(s(5));
    display.writeData(s(127));
    display.writeCommand(s(javaupm_ssd1351.SSD1351_CMD_SETROW));
    display.writeData(s(7));
    display.writeData(s(127));
    display.writeCommand(s(javaupm_ssd1351.SSD1351_CMD_WRITERAM));
    display.writeData(s(0xF8));
    display.writeData(s(0x00));
    assertEquals(RED, pixel(5, 7));
  }

  @Test
  public void drawsShapes() throws Exception {
    display.fillScreen(BLUE);
    display.fillRect(s(10), s(10), s(3), s(2), RED);
    display.drawFastVLine(s(20), s(5), s(4), GREEN);
    display.drawLine(s(30), s(30), s(36), s(33), RED);
    display.drawTriangle(s(50), s(50), s(60), s(50), s(50), s(60), RED);
    display.drawCircle(s(90), s(90), s(10), GREEN);
    display.refresh();
    assertEquals(BLUE, pixel(0, 0));
    assertEquals(RED, pixel(12, 11));
    // fillRect covers x 10..12 and y 10..11, so the pixels just past width and height stay blue.
    assertEquals(BLUE, pixel(13, 11));
    assertEquals(BLUE, pixel(12, 12));
    assertEquals(GREEN, pixel(20, 8));
    // A vertical line of length 4 from y 5 ends at y 8.
    assertEquals(BLUE, pixel(20, 9));
    assertEquals(RED, pixel(30, 30));
    assertEquals(RED, pixel(33, 32));
    assertEquals(RED, pixel(36, 33));
    assertEquals(RED, pixel(55, 50));
    assertEquals(RED, pixel(50, 55));
    assertEquals(RED, pixel(55, 55));
    assertEquals(BLUE, pixel(52, 52));
    assertEquals(GREEN, pixel(100, 90));
    assertEquals(GREEN, pixel(80, 90));
    assertEquals(GREEN, pixel(90, 80));
    assertEquals(GREEN, pixel(90, 100));
    assertEquals(GREEN, pixel(97, 97));
    // drawCircle draws only the outline, so the centre keeps the fill colour.
    assertEquals(BLUE, pixel(90, 90));
  }

  @Test
  public void printsText() throws Exception {
    display.setTextColor(RED, BLUE);
    display.setCursor(s(10), s(20));
    display.print("II\n");
    display.setTextSize(s(2));
    display.print("I");
    display.setCursor(s(120), s(60));
    display.print("I");
    display.refresh();
    // 'I': a bar in the glyph's middle column, serifs top and bottom
    assertEquals(RED, pixel(12, 20));
    assertEquals(RED, pixel(12, 26));
    assertEquals(BLUE, pixel(12, 27));
    assertEquals(BLUE, pixel(10, 20));
    assertEquals(BLUE, pixel(15, 23));
    assertEquals(RED, pixel(18, 23));
    // after '\n' at size 2, from (0, 28)
    assertEquals(RED, pixel(4, 28));
    assertEquals(RED, pixel(5, 41));
    assertEquals(BLUE, pixel(5, 42));
    assertEquals(BLUE, pixel(3, 30));
    // wrapped to the next line instead of running past the right edge
    assertEquals(BLACK, pixel(124, 60));
    assertEquals(RED, pixel(4, 76));
  }

  @Test
  public void ignoresPixelsOffTheScreen() throws Exception {
    // Unchecked linear indexing would put (128, 0) on (0, 1) and (-1, 1) on (127, 0); both must
    // stay black.
    display.drawPixel(s(128), s(0), RED);
    display.drawPixel(s(-1), s(1), RED);
    display.refresh();
    assertEquals(BLACK, pixel(0, 1));
    assertEquals(BLACK, pixel(127, 0));
  }

  @Test
  public void deletesOnce() {
    // close() calls delete() once more, so repeated calls must not fail.
    display.delete();
    display.delete();
  }
}
