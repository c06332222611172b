package com.selvarel.cipher;

/**
 * Implements a TEA-style block cipher working on 16-bit char data.
 */
public final class XteaCharCipher {

  public XteaCharCipher() {
  }

  /**
   * Decrypts the two-char block in place in 16 rounds with the four given key
   * words.
   *
   */
  public static void decryptBlock(final char[] block, final char k1, final char k2, final char k3, final char k4) {
    // 16 * 40503 mod 65536 = 58224, so subtracting 40503 once per round brings sum to 0 after the
    // sixteenth round.
    char sum = 58224; // 0xe370

    for (int i = 0; i < 16; i++) {
      block[1] -= (block[0] + sum) ^ ((block[0] << 4) + k3) ^ ((block[0] >>> 5) + k4);
      block[0] -= (block[1] + sum) ^ ((block[1] << 4) + k1) ^ ((block[1] >>> 5) + k2);
      sum -= 40503;
    }
  }
}
