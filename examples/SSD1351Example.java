import telsaza.SSD1351;

// Opens the display, draws each shape in its own colour and a line of text, then refreshes.
public class SSD1351Example {
  public static void main(String[] args) {
    SSD1351 display = new SSD1351((short) 0, (short) 1, (short) 2);
    display.fillScreen(0x0000);
    // Colours are 16-bit RGB565; 0xF800 is full red.
    display.fillRect((short) 4, (short) 4, (short) 30, (short) 20, 0xF800);
    display.drawFastVLine((short) 40, (short) 4, (short) 20, 0xFFE0);
    display.drawLine((short) 48, (short) 4, (short) 78, (short) 24, 0x07FF);
    display.drawTriangle((short) 84, (short) 24, (short) 104, (short) 4, (short) 124, (short) 24, 0x07E0);
    display.drawCircle((short) 30, (short) 60, (short) 20, 0x001F);
    display.setCursor((short) 4, (short) 96);
    display.setTextColor(0xFFFF, 0x0000);
    display.setTextSize((short) 2);
    display.print("SSD1351");
    // Drawing goes to a buffer by default, so nothing above appears on the panel until this call.
    display.refresh();
    display.delete();
  }
}
