#include "ssd1351.hpp"

using namespace telsaza;

SSD1351::SSD1351(uint8_t csPin, uint8_t dcPin, uint8_t ocPin)
    : GFX(SSD1351WIDTH, SSD1351HEIGHT), m_csPin(csPin), m_dcPin(dcPin), m_ocPin(ocPin), m_spi(0) {
  m_csPin.dir(mraa::DIR_OUT);
  m_dcPin.dir(mraa::DIR_OUT);
  m_ocPin.dir(mraa::DIR_OUT);
  m_csPin.write(LOW);

  // Power-up sequence: each command, its count of data bytes, then those bytes.
  static const uint8_t init[] = {
      SSD1351_CMD_COMMANDLOCK, 1, 0x12,
      SSD1351_CMD_COMMANDLOCK, 1, 0xB1,
      SSD1351_CMD_DISPLAYOFF, 0,
      SSD1351_CMD_CLOCKDIV, 1, 0xF1,
      SSD1351_CMD_MUXRATIO, 1, 127,
      SSD1351_CMD_SETREMAP, 1, 0x74,
      SSD1351_CMD_SETCOLUMN, 2, 0, 127,
      SSD1351_CMD_SETROW, 2, 0, 127,
      SSD1351_CMD_STARTLINE, 1, 0,
      SSD1351_CMD_DISPLAYOFFSET, 1, 0,
      SSD1351_CMD_FUNCTIONSELECT, 1, 0x01,
      SSD1351_CMD_PRECHARGE, 1, 0x32,
      SSD1351_CMD_VCOMH, 1, 0x05,
      SSD1351_CMD_NORMALDISPLAY, 0,
      SSD1351_CMD_CONTRASTABC, 3, 0xC8, 0x80, 0xC8,
      SSD1351_CMD_CONTRASTMASTER, 1, 0x0F,
      SSD1351_CMD_SETVSL, 3, 0xA0, 0xB5, 0x55,
      SSD1351_CMD_PRECHARGE2, 1, 0x01,
      SSD1351_CMD_DISPLAYON, 0};
  for (size_t i = 0; i < sizeof init; i += 2 + init[i + 1]) {
    writeCommand(init[i]);
    for (uint8_t k = 0; k < init[i + 1]; k++) writeData(init[i + 2 + k]);
  }
}

void SSD1351::writeCommand(uint8_t cmd) {
  dcLow();
  m_spi.writeByte(cmd);
}

void SSD1351::writeData(uint8_t data) {
  dcHigh();
  m_spi.writeByte(data);
}

void SSD1351::goTo(uint8_t x, uint8_t y) {
  writeCommand(SSD1351_CMD_SETCOLUMN);
  writeData(x);
  writeData(SSD1351WIDTH - 1);
  writeCommand(SSD1351_CMD_SETROW);
  writeData(y);
  writeData(SSD1351HEIGHT - 1);
}

void SSD1351::drawPixel(int16_t x, int16_t y, uint16_t color) {
  if (x < 0 || y < 0 || x >= SSD1351WIDTH || y >= SSD1351HEIGHT) return;
  if (m_useMap) {
    uint8_t* pixel = m_map + 2 * (y * SSD1351WIDTH + x);
    pixel[0] = color >> 8;
    pixel[1] = color;
    return;
  }
  goTo(x, y);
  writeCommand(SSD1351_CMD_WRITERAM);
  writeData(color >> 8);
  writeData(color);
}

void SSD1351::refresh() {
  goTo(0, 0);
  writeCommand(SSD1351_CMD_WRITERAM);
  dcHigh();
  const int block = sizeof m_map / BLOCKS;
  for (int i = 0; i < BLOCKS; i++) m_spi.write(m_map + i * block, block);
}

void SSD1351::ocLow() { m_ocPin.write(LOW); }

void SSD1351::ocHigh() { m_ocPin.write(HIGH); }

void SSD1351::dcLow() { m_dcPin.write(LOW); }

void SSD1351::dcHigh() { m_dcPin.write(HIGH); }

void SSD1351::useMemoryMap(bool newVal) { m_useMap = newVal; }
