%module javaupm_ssd1351

%include "stdint.i"
%include "std_string.i"

%{
#include "ssd1351.hpp"
%}

%include "gfx.hpp"
%include "ssd1351.hpp"
