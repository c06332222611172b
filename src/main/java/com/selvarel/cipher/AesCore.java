package com.selvarel.cipher;

/**
 * Provides the AES tables and the key schedule used by
 * <code>AesInputStream</code>.
 */
public final class AesCore {

  static final byte[] sbox = new byte[256];
  static final byte[] invSbox = new byte[256];
  static final int[] te0 = new int[256];
  static final int[] te1 = new int[256];
  static final int[] te2 = new int[256];
  static final int[] te3 = new int[256];

  // round key constants
  static final int[] rcon = new int[10];

  /*
   * Builds the S-box, its inverse, the decryption round tables and the round
   * constants over GF(2^8) with the polynomial x^8 + x^4 + x^3 + x + 1.
   */
  static {
    // x visits all 255 nonzero field elements by repeated multiplication by 3. y is divided by 3
    // at each step, so y always holds the inverse of x.
    byte x = 1;
    byte y = 1;

    do {
      x = (byte) ((x << 1) ^ x ^ ((x & 0x80) != 0 ? 0x1b : 0x00));
      y = (byte) (y ^ (y << 1));
      y = (byte) (y ^ (y << 2));
      y = (byte) (y ^ (y << 4));
      y ^= ((y & 0x80) != 0 ? 0x09 : 0x00);

      final int i = (x & 0xff);

      // This XOR of y, 0x63 and four rotations is the AES affine step. The byte cast drops the
      // bits that rotateLeftByte leaves above bit 7.
      sbox[i] = (byte) (y ^ 0x63 ^ rotateLeftByte(y, 1) ^ rotateLeftByte(y, 2) ^
                        rotateLeftByte(y, 3) ^ rotateLeftByte(y, 4));

      // x is back at 1 only after all 255 nonzero values have been written.
      if (i == 1)
        break;
    } while (true);

    // Zero has no inverse and the loop never reaches it, so its entry is set directly.
    sbox[0] = 0x63;

    for (int i = 0; i < 256; i++) {
      final int j = (sbox[i] & 0xff);

      invSbox[j] = (byte) i;

      // x1x, x2x and x3x are i times 2, 4 and 8, each reduced by 0x11b when it overflows a byte. s
      // is i times 9.
      final int x1 = (i << 1);
      final int x1x = (x1 >= 256 ? (x1 ^ 0x11b) : x1);
      final int x2 = (x1x << 1);
      final int x2x = (x2 >= 256 ? (x2 ^ 0x11b) : x2);
      final int x3 = (x2x << 1);
      final int x3x = (x3 >= 256 ? (x3 ^ 0x11b) : x3);

      final int s = x3x ^ i;
      // The four bytes are i times 0x0e, 0x09, 0x0d and 0x0b, so te0[sbox[i]] is the inverse
      // column mixing of i. For i = 1 this gives 0x0e090d0b.
      final int s0 = (x1x ^ (x2x ^ x3x)) << 24;
      final int s1 = s << 16;
      final int s2 = (s ^ x2x) << 8;
      final int s3 = s ^ x1x;

      te0[j] = s0 | s1 | s2 | s3;
      // te1 to te3 are te0 rotated right by 8, 16 and 24 bits, one table per byte position of a
      // column.
      te1[j] = (te0[j] >>> 8) | (te0[j] << 24);
      te2[j] = (te0[j] >>> 16) | (te0[j] << 16);
      te3[j] = (te0[j] << 8) | (te0[j] >>> 24);
    }

    // Each constant is the previous one doubled in GF(2^8) and kept in the top byte. Doubling 0x80
    // gives 0x11b ^ 0x100, so rcon[8] = 0x1b000000.
    rcon[0] = 0x01000000;
    int rc = 1;

    for (int i = 1; i < 10; i++) {
      rc <<= 1;
      rc = (rc >= 256 ? (rc ^ 0x11b) : rc);
      rcon[i] = rc << 24;
    }
  }

  /**
   * Expands the specified 128-bit key into the decryption round keys for
   * <i>r</i> rounds.
   *
   */
  static int[] expandKey(final byte[] key, final int r) throws IllegalArgumentException {
    // r must be 1 to 10, because one rcon constant is used per round and ten exist. The result has
    // (r + 1) * 4 words, for example 44 for r = 10.
    if (key.length != 16)
      throw new IllegalArgumentException();

    final int[] w = new int[(r + 1) * 4];
    int idx = 0;

    for (int j = 0; j < 4; j++) {
      // The first byte needs no mask because << 24 shifts out its sign extension.
      w[j] = (key[idx++] << 24) | ((key[idx++] & 0xff) << 16) | ((key[idx++] & 0xff) << 8) | (key[idx++] & 0xff);
    }

    int rconCounter = 0;
    int n = 0;

    for (int i = 4; i < w.length; i++) {
      int oldW = w[i - 1];

      // Every fourth word is rotated left by one byte, passed through the S-box and XORed with the
      // next round constant.
      if (n == 0) {
        oldW = (sbox[(oldW >>> 16) & 0xff] << 24) | ((sbox[(oldW >>> 8) & 0xff] & 0xff) << 16)
                | ((sbox[oldW & 0xff] & 0xff) << 8) | (sbox[oldW >>> 24] & 0xff);
        oldW ^= rcon[rconCounter++];
        n = 4;
      }

      w[i] = oldW ^ w[i - 4];
      --n;
    }

    return buildRoundKeys(key, w, r);
  }

  /**
   * Builds the decryption round keys from the expanded key in reverse order,
   * applying the inverse column mixing to the inner rounds.
   *
   */
  private static int[] buildRoundKeys(final byte[] key, final int[] w, final int r) throws IllegalArgumentException {
    if (key.length != 16)
      throw new IllegalArgumentException();

    // The last group, w[4r..4r+3], becomes the first decryption key, and w[0..3], the key itself,
    // becomes the last.
    int rk = 0;
    final int[] rkeys = new int[(r + 1) * 4];
    int max = r * 4;
    rkeys[rk++] = w[max++];
    rkeys[rk++] = w[max++];
    rkeys[rk++] = w[max++];
    rkeys[rk++] = w[max++];
    // walks the expanded key backwards, one group of four words per round
    int idx = max - 8;

    for (int k = 1; k < r; k++) {
      int wi = w[idx++];
      // Since te0[sbox[b]] is the inverse column mixing of b, going through sbox applies only that
      // mixing to the key word.
      int off = sbox[wi >>> 24] & 0xff;

      int s0 = te0[off];
      off = sbox[(wi >>> 16) & 0xff] & 0xff;
      s0 ^= te1[off];
      off = sbox[(wi >>> 8) & 0xff] & 0xff;
      s0 ^= te2[off];
      off = sbox[wi & 0xff] & 0xff;
      s0 ^= te3[off];
      rkeys[rk++] = s0;

      wi = w[idx++];
      off = sbox[wi >>> 24] & 0xff;

      int s1 = te0[off];
      off = sbox[(wi >>> 16) & 0xff] & 0xff;
      s1 ^= te1[off];
      off = sbox[(wi >>> 8) & 0xff] & 0xff;
      s1 ^= te2[off];
      off = sbox[wi & 0xff] & 0xff;
      s1 ^= te3[off];
      rkeys[rk++] = s1;

      wi = w[idx++];
      off = sbox[wi >>> 24] & 0xff;

      int s2 = te0[off];
      off = sbox[(wi >>> 16) & 0xff] & 0xff;
      s2 ^= te1[off];
      off = sbox[(wi >>> 8) & 0xff] & 0xff;
      s2 ^= te2[off];
      off = sbox[wi & 0xff] & 0xff;
      s2 ^= te3[off];
      rkeys[rk++] = s2;

      wi = w[idx++];
      off = sbox[wi >>> 24] & 0xff;

      int s3 = te0[off];
      off = sbox[(wi >>> 16) & 0xff] & 0xff;
      s3 ^= te1[off];
      off = sbox[(wi >>> 8) & 0xff] & 0xff;
      s3 ^= te2[off];
      off = sbox[wi & 0xff] & 0xff;
      s3 ^= te3[off];
      rkeys[rk++] = s3;

      // idx has advanced by four, so going back eight reaches the previous group. For r = 10 the
      // loop reads w[36..39] down to w[4..7] and ends with idx at 0.
      idx -= 8;
    }

    rkeys[rk++] = w[idx++];
    rkeys[rk++] = w[idx++];
    rkeys[rk++] = w[idx++];
    rkeys[rk++] = w[idx++];

    return rkeys;
  }

  /**
   * Splits the given integer into four byte arrays, one per byte, each holding
   * the four bit pairs of that byte.
   *
   */
  public static byte[][] toBitPairs(final int i) {
    final byte[][] result = new byte[4][];

    // Byte j starts at bit 8j. For i = 0x1b, result[0] is {3, 2, 1, 0} and the other rows are all
    // zeros.
    for (int j = 0; j < 4; j++) {
      final int k = i >>> (j * 8);

      // the bit pairs are stored from the lowest to the highest
      result[j] = new byte[] {
        (byte) (k & 0x03),
        (byte) ((k >> 0x02) & 0x03),
        (byte) ((k >> 0x04) & 0x03),
        (byte) ((k >> 0x06) & 0x03)
      };
    }
    return result;
  }

  /**
   * Rotates the bits left by the specified number of bits.
   */
  private static int rotateLeftByte(final byte x, final int n) {
    // Callers pass n from 1 to 4. The result is not masked, so the caller's byte cast must drop
    // the bits above bit 7.
    final int y = (x & 0xff);
    return ((y >> (8 - n)) | (y << n));
  }
}
