#pragma once
#include <cstdint>
#include <string>

namespace telsaza {

// Abstract drawing surface: every shape and character is drawn through drawPixel.
class GFX {
public:
  virtual ~GFX() {}
  virtual void drawPixel(int16_t x, int16_t y, uint16_t color) = 0;
  virtual void refresh() = 0;
  void drawChar(int16_t x, int16_t y, uint8_t c, uint16_t color, uint16_t bgColor, uint8_t size);
  void print(std::string str);
  void fillScreen(uint16_t color);
  void fillRect(int16_t x, int16_t y, int16_t w, int16_t h, uint16_t color);
  void drawFastVLine(int16_t x, int16_t y, int16_t h, uint16_t color);
  void drawLine(int16_t x0, int16_t y0, int16_t x1, int16_t y1, uint16_t color);
  void drawTriangle(int16_t x0, int16_t y0, int16_t x1, int16_t y1, int16_t x2, int16_t y2,
                    uint16_t color);
  void drawCircle(int16_t x0, int16_t y0, int16_t r, uint16_t color);
  void setCursor(int16_t x, int16_t y);
  void setTextColor(uint16_t c, uint16_t bgColor);
  void setTextSize(uint8_t s);
  void setTextWrap(uint8_t w);

protected:
  GFX(int16_t width, int16_t height) : m_width(width), m_height(height) {}
  int16_t m_width, m_height;
  int16_t m_cursorX = 0, m_cursorY = 0;
  uint16_t m_textColor = 0xFFFF, m_textBgColor = 0x0000;
  uint8_t m_textSize = 1, m_wrap = 1;
};

}
