/*
 * Exposes the constants interface through a class with no members.
 */
package telsaza;

public class javaupm_ssd1351 implements javaupm_ssd1351Constants {
}
