package com.selvarel.cipher;

/**
 * Holds the four S-boxes of the Blowfish core. Their values are not part of these sources: the
 * boxes stay empty (all zero), so nothing they would decode is reproduced here.
 */
final class BlowfishSBoxes {

  static final BlowfishSBoxes current = new BlowfishSBoxes();

  /**
   * Four boxes of 256 entries each, one entry per byte value.
   */
  final int[][] boxes = new int[4][256];

  private BlowfishSBoxes() {
  }
}
