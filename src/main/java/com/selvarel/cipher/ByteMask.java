package com.selvarel.cipher;

/**
 * Provides masking operations on byte arrays.
 */
public final class ByteMask {

  /**
   * XORs the given mask into every byte whose index bit is set in the index mask.
   *
   */
  public static void applyMask(byte[] bytes, byte mask, long indexMask) {
    // Bit i selects byte i, so an indexMask of 5 masks bytes 0 and 2.
    for (int i = 0; i < bytes.length; i++) {
      if ((indexMask & (1L << i)) != 0)
        bytes[i] ^= mask;
    }
  }
}
