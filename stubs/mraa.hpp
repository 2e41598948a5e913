// Stand-in for libmraa and the SSD1351 panel: not the real library, no registry serves it
// and there is no panel here. Only the members the driver calls. A GPIO write sets the panel's
// D/C line; SPI bytes sent with it low are commands, with it high their data. The panel acts on
// SETCOLUMN, SETROW and WRITERAM and shows its 128x128 pixels in a binary PPM file, mapped into
// memory: the path in SSD1351_SCREEN, else ssd1351.ppm in the working directory.
#pragma once
#include <cstdint>
#include <cstdlib>
#include <cstring>
#include <fcntl.h>
#include <sys/mman.h>
#include <unistd.h>

namespace mraa {

enum Dir { DIR_OUT };

inline int dcLine;

class Gpio {
public:
  Gpio(int pin) {}
  void dir(Dir d) {}
  void write(int level) { dcLine = level; }
};

class Spi {
public:
  Spi(int bus) {
    const char* path = getenv("SSD1351_SCREEN");
    int fd = open(path ? path : "ssd1351.ppm", O_RDWR | O_CREAT | O_TRUNC, 0644);
    if (fd < 0 || ftruncate(fd, SIZE) < 0) abort();
    m_file = (uint8_t*) mmap(0, SIZE, PROT_READ | PROT_WRITE, MAP_SHARED, fd, 0);
    close(fd);
    memcpy(m_file, HEADER, sizeof HEADER - 1);
  }
  ~Spi() { munmap(m_file, SIZE); }

  uint8_t writeByte(uint8_t data) {
    if (!dcLine) {
      m_cmd = data;
      m_count = 0;
      m_x = m_window[0];
      m_y = m_window[2];
    } else if (m_cmd == SSD1351_CMD_SETCOLUMN || m_cmd == SSD1351_CMD_SETROW) {
      m_window[(m_cmd == SSD1351_CMD_SETROW) * 2 + (m_count++ & 1)] = data;
    } else if (m_cmd == SSD1351_CMD_WRITERAM) {
      if (m_count++ % 2 == 0) {
        m_high = data;
        return 0;
      }
      uint16_t color = m_high << 8 | data;
      if (m_x < SSD1351WIDTH && m_y < SSD1351HEIGHT) {
        uint8_t* rgb = m_file + sizeof HEADER - 1 + (m_y * SSD1351WIDTH + m_x) * 3;
        rgb[0] = (color >> 11) * 255 / 31;
        rgb[1] = (color >> 5 & 63) * 255 / 63;
        rgb[2] = (color & 31) * 255 / 31;
      }
      if (++m_x > m_window[1]) {
        m_x = m_window[0];
        if (++m_y > m_window[3]) m_y = m_window[2];
      }
    }
    return 0;
  }

  uint8_t* write(uint8_t* data, int length) {
    for (int i = 0; i < length; i++) writeByte(data[i]);
    return 0;
  }

private:
  static constexpr char HEADER[] = "P6\n128 128\n255\n";
  static constexpr int SIZE = sizeof HEADER - 1 + SSD1351WIDTH * SSD1351HEIGHT * 3;
  uint8_t* m_file;
  uint8_t m_cmd = 0, m_high = 0, m_count = 0, m_x = 0, m_y = 0;
  uint8_t m_window[4] = {0, SSD1351WIDTH - 1, 0, SSD1351HEIGHT - 1};
};

}
