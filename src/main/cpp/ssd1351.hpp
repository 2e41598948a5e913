#pragma once
#include <string>
#include "gfx.hpp"

#define SSD1351WIDTH 128
#define SSD1351HEIGHT 128

#define SSD1351_CMD_SETCOLUMN 0x15
#define SSD1351_CMD_SETROW 0x75
#define SSD1351_CMD_WRITERAM 0x5C
#define SSD1351_CMD_READRAM 0x5D
#define SSD1351_CMD_SETREMAP 0xA0
#define SSD1351_CMD_STARTLINE 0xA1
#define SSD1351_CMD_DISPLAYOFFSET 0xA2
#define SSD1351_CMD_DISPLAYALLOFF 0xA4
#define SSD1351_CMD_DISPLAYALLON 0xA5
#define SSD1351_CMD_NORMALDISPLAY 0xA6
#define SSD1351_CMD_INVERTDISPLAY 0xA7
#define SSD1351_CMD_FUNCTIONSELECT 0xAB
#define SSD1351_CMD_DISPLAYOFF 0xAE
#define SSD1351_CMD_DISPLAYON 0xAF
#define SSD1351_CMD_PRECHARGE 0xB1
#define SSD1351_CMD_DISPLAYENHANCE 0xB2
#define SSD1351_CMD_CLOCKDIV 0xB3
#define SSD1351_CMD_SETVSL 0xB4
#define SSD1351_CMD_SETGPIO 0xB5
#define SSD1351_CMD_PRECHARGE2 0xB6
#define SSD1351_CMD_SETGRAY 0xB8
#define SSD1351_CMD_USELUT 0xB9
#define SSD1351_CMD_PRECHARGELEVEL 0xBB
#define SSD1351_CMD_VCOMH 0xBE
#define SSD1351_CMD_CONTRASTABC 0xC1
#define SSD1351_CMD_CONTRASTMASTER 0xC7
#define SSD1351_CMD_MUXRATIO 0xCA
#define SSD1351_CMD_COMMANDLOCK 0xFD
#define SSD1351_CMD_HORIZSCROLL 0x96
#define SSD1351_CMD_STOPSCROLL 0x9E
#define SSD1351_CMD_STARTSCROLL 0x9F

#define HIGH 1
#define LOW 0

#define BLOCKS 8

#include "mraa.hpp"  // after the #defines: the panel stand-in reads them

namespace telsaza {

// 128x128 RGB OLED on SPI bus 0. Drawing goes into a memory map, sent at refresh(), or
// straight to the panel after useMemoryMap(false).
class SSD1351 : public GFX {
public:
  SSD1351(uint8_t csPin, uint8_t dcPin, uint8_t ocPin);
  std::string name() { return "SSD1351"; }
  void writeCommand(uint8_t cmd);
  void writeData(uint8_t data);
  void drawPixel(int16_t x, int16_t y, uint16_t color);
  void refresh();
  void ocLow();
  void ocHigh();
  void dcLow();
  void dcHigh();
  void useMemoryMap(bool newVal);

private:
  void goTo(uint8_t x, uint8_t y);
  mraa::Gpio m_csPin, m_dcPin, m_ocPin;
  mraa::Spi m_spi;
  uint8_t m_map[SSD1351WIDTH * SSD1351HEIGHT * 2] = {};
  bool m_useMap = true;
};

}
