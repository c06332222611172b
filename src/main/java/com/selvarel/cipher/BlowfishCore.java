package com.selvarel.cipher;

/**
 * Implements the core of the Blowfish decryption scheme.
 */
public final class BlowfishCore {

  /**
   * Calculates the Blowfish decryption for one block by running the P-array in
   * reverse order; the block is overwritten with the result.
   */
  public static int[] encryptBlock(final char[] block, int[] parray) {
    // Chars are unsigned 16-bit values, so adding the low half to the shifted high half never
    // overlaps.
    int v1 = (block[0] << 0x10) + block[1];
    int v2 = (block[2] << 0x10) + block[3];

    // The caller's array is reversed in place and restored before returning. With 18 entries,
    // round i uses the original P[17 - i], and the final step uses P[1] and P[0].
    reverseArray(parray);

    for (int i = 0; i < 16; i++) {
      final int v3 = v1 ^ parray[i];
      v1 = v2 ^ (BlowfishSBoxes.current.boxes[0][v3 >>> 24] + BlowfishSBoxes.current.boxes[1][(v3 >>> 16) & 255]
              ^ BlowfishSBoxes.current.boxes[2][(v3 >>> 8) & 255]) + BlowfishSBoxes.current.boxes[3][v3 & 255];
      v2 = v3;
    }
    v1 ^= parray[16];
    v2 ^= parray[17];

    final int[] result = {v2, v1};

    block[0] = (char) (v2 >>> 0x10);
    block[1] = (char) v2;
    block[2] = (char) (v1 >>> 0x10);
    block[3] = (char) v1;

    reverseArray(parray);

    return result;
  }

  /**
   * Decrypts one block of four chars in place with the given P-array.
   */
  public static void decrypt(final char[] block, final int[] parray) {
    encryptBlock(block, parray);
  }

  private static void reverseArray(int[] data) {
    for (int i = 0; i < data.length / 2; i++) {
      int tmp = data[i];
      data[i] = data[data.length - i - 1];
      data[data.length - i - 1] = tmp;
    }
  }
}
