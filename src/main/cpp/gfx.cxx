#include "gfx.hpp"
#include <cstdlib>

using namespace telsaza;

extern const uint8_t font[95][5];

void GFX::drawChar(int16_t x, int16_t y, uint8_t c, uint16_t color, uint16_t bgColor,
                   uint8_t size) {
  const uint8_t* glyph = font[c >= 0x20 && c <= 0x7E ? c - 0x20 : 0];  // font[0] is the blank space
  for (int16_t i = 0; i < 6; i++) {
    uint8_t column = i < 5 ? glyph[i] : 0;
    for (int16_t j = 0; j < 8; j++, column >>= 1)
      fillRect(x + i * size, y + j * size, size, size, column & 1 ? color : bgColor);
  }
}

void GFX::print(std::string str) {
  for (char c : str) {
    if (c == '\n') {
      m_cursorX = 0;
      m_cursorY += 8 * m_textSize;
      continue;
    }
    if (m_wrap && m_cursorX + 6 * m_textSize > m_width) {
      m_cursorX = 0;
      m_cursorY += 8 * m_textSize;
    }
    drawChar(m_cursorX, m_cursorY, c, m_textColor, m_textBgColor, m_textSize);
    m_cursorX += 6 * m_textSize;
  }
}

void GFX::fillScreen(uint16_t color) { fillRect(0, 0, m_width, m_height, color); }

void GFX::fillRect(int16_t x, int16_t y, int16_t w, int16_t h, uint16_t color) {
  for (int16_t i = 0; i < w; i++)
    for (int16_t j = 0; j < h; j++) drawPixel(x + i, y + j, color);
}

void GFX::drawFastVLine(int16_t x, int16_t y, int16_t h, uint16_t color) {
  fillRect(x, y, 1, h, color);
}

void GFX::drawLine(int16_t x0, int16_t y0, int16_t x1, int16_t y1, uint16_t color) {
  int dx = abs(x1 - x0), dy = -abs(y1 - y0), err = dx + dy;
  for (;;) {
    drawPixel(x0, y0, color);
    if (x0 == x1 && y0 == y1) return;
    int e2 = 2 * err;
    if (e2 >= dy) {
      err += dy;
      x0 += x0 < x1 ? 1 : -1;
    }
    if (e2 <= dx) {
      err += dx;
      y0 += y0 < y1 ? 1 : -1;
    }
  }
}

void GFX::drawTriangle(int16_t x0, int16_t y0, int16_t x1, int16_t y1, int16_t x2, int16_t y2,
                       uint16_t color) {
  drawLine(x0, y0, x1, y1, color);
  drawLine(x1, y1, x2, y2, color);
  drawLine(x2, y2, x0, y0, color);
}

void GFX::drawCircle(int16_t x0, int16_t y0, int16_t r, uint16_t color) {
  int16_t x = 0, y = r, d = 1 - r;
  while (x <= y) {
    for (int i = 0; i < 8; i++) {
      int16_t a = i & 4 ? y : x, b = i & 4 ? x : y;
      drawPixel(x0 + (i & 1 ? a : -a), y0 + (i & 2 ? b : -b), color);
    }
    x++;
    if (d < 0) {
      d += 2 * x + 1;
    } else {
      y--;
      d += 2 * (x - y) + 1;
    }
  }
}

void GFX::setCursor(int16_t x, int16_t y) {
  m_cursorX = x;
  m_cursorY = y;
}

void GFX::setTextColor(uint16_t c, uint16_t bgColor) {
  m_textColor = c;
  m_textBgColor = bgColor;
}

void GFX::setTextSize(uint8_t s) { m_textSize = s; }

void GFX::setTextWrap(uint8_t w) { m_wrap = w; }
