package com.selvarel.cipher;

/**
 * Provides masking operations on byte arrays within the package.
 */
final class ByteMaskHelper {

  /**
   * XORs the given mask into every byte whose index bit is set in the index mask.
   *
   */
  static void applyMask(final byte[] bytes, final byte mask, final long indexMask) {
    // Java takes long shift distances mod 64, so byte 64 is selected by bit 0 again.
    for (int i = 0; i < bytes.length; i++) {
      if ((indexMask & (1L << i)) != 0)
        bytes[i] ^= mask;
    }
  }
}
