/*
 * Decrypts a delegate stream in 16-byte blocks and hands out the plaintext one byte at a time.
 * Every read path goes through fillBuffer, which decrypts a new block only once the previous
 * output block has been used up. It keeps one byte of lookahead from the delegate so it can tell
 * when the current block is the last one, and for that block the final decrypted byte gives how
 * many trailing bytes to drop. decryptBlock runs a table-driven round function over a four-word
 * state, where the inverted bit pair permutations built in the constructor decide which state word
 * feeds each byte column.
 */
package com.selvarel.cipher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides a filter input stream which allows reading from the delegate stream
 * while decrypting the data with AES, the state words of each round being
 * selected through bit pair permutations.
 */
public final class AesInputStream extends FilterInputStream {

  private static final byte[] inverseSbox = AesCore.invSbox;
  private static final int[] table0 = AesCore.te0;
  private static final int[] table1 = AesCore.te1;
  private static final int[] table2 = AesCore.te2;
  private static final int[] table3 = AesCore.te3;

  // internal state array
  private final int[] state = new int[4];

  // the input block
  private final byte[] inputBlock = new byte[16];

  // contains the decrypted data for the input block
  private final byte[] outputBlock = new byte[16];

  // inverted bit pair permutations selecting the state words
  private final byte[][] keyIndexMap;

  // the decryption round keys
  private final int[] roundKeys;

  // the read prefetch buffer
  private int nextByte = Integer.MAX_VALUE;

  // decryption round count
  private final int rounds;

  // index for the next byte to read from the output block
  private int outPos = 16;

  // index for the last relevant byte to read from the output block
  private int outLimit = 16;

  /**
   * Creates an AES decryption input stream.
   *
   */
  public AesInputStream(final InputStream in, final int rounds, final byte[] key, final byte[][] bitPairPermutator) {
    super(in);
    this.rounds = rounds;
    // The expanded schedule must hold at least 4 * (rounds + 1) ints, since decryptBlock uses four
    // words for the initial XOR, four per middle round and four for the last round; rounds = 10
    // needs 44.
    roundKeys = AesCore.expandKey(key, rounds);
    // Stored inverted, so decryptBlock can index keyIndexMap[column][word] to find which state
    // word supplies that byte column.
    keyIndexMap = invertPermutations(bitPairPermutator);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.InputStream#available()
   */
  @Override
  public final int available() throws IOException {
    // Counts only decrypted bytes still waiting in the output block; bytes not yet read from the
    // delegate are not included, so 0 does not mean end of stream.
    return outLimit - outPos;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.FilterInputStream#close()
   */
  @Override
  public final void close() throws IOException {
    super.close();
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.FilterInputStream#mark(int)
   */
  @Override
  public final synchronized void mark(final int readlimit) {
    // Marking is ignored, matching markSupported returning false.
    return;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.FilterInputStream#markSupported()
   */
  @Override
  public final boolean markSupported() {
    return false;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.FilterInputStream#read()
   */
  @Override
  public final int read() throws IOException {
    fillBuffer();
    // fillBuffer leaves outPos equal to outLimit when nothing is left, which is the end-of-stream
    // signal here.
    if (outPos >= outLimit)
      return -1;
    else
      return outputBlock[outPos++] & 0xff;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.FilterInputStream#read(byte[])
   */
  @Override
  public final int read(final byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.FilterInputStream#read(byte[], int, int)
   */
  @Override
  public final int read(final byte[] b, final int off, final int len) throws IOException {
    // n is the exclusive end index in b; a len of 0 skips the loop and returns 0 without touching
    // the delegate.
    int i = off, n = i + len;

    for (; i < n; i++) {
      fillBuffer();
      if (outPos >= outLimit) {
        if (i == off)
          return -1;
        // Returns the count copied so far, i - off; with off 0, len 10 and data ending at i 4 this
        // gives 10 - 6 = 4.
        return len - (n - i);
      }

      b[i] = outputBlock[outPos++];
    }

    return len;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.FilterInputStream#reset()
   */
  @Override
  public final synchronized void reset() throws IOException {
    // Returns without repositioning or throwing, so callers get no signal that reset had no
    // effect.
    return;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.io.FilterInputStream#skip(long)
   */
  @Override
  public final long skip(long n) throws IOException {
    long counter = 0;
    // Skips by reading and discarding one byte at a time, so every skipped byte is still
    // decrypted; a zero or negative n returns 0.
    while (counter < n && read() != -1)
      counter++;
    return counter;
  }

  /**
   * Inverts given bit pair ordered permutation arrays.
   *
   */
  private static byte[][] invertPermutations(final byte[][] permutation) {
    final byte[][] inverse = new byte[permutation.length][];

    for (int i = 0; i < permutation.length; i++) {
      inverse[i] = new byte[permutation[i].length];

      for (int j = 0; j < permutation[i].length; j++) {
        // Row {2,0,3,1} becomes {1,3,0,2}. Each row must hold every index 0..length-1 once; a
        // value outside that range throws ArrayIndexOutOfBoundsException.
        inverse[i][permutation[i][j]] = (byte) j;
      }
    }
    return inverse;
  }

  /**
   * Reads and decrypts the next block from the delegate stream once the output
   * block is used up.
   *
   */
  private int fillBuffer() throws IOException {
    // read prefetch
    if (nextByte == Integer.MAX_VALUE)
      nextByte = in.read();

    // Runs only when the current block is fully consumed and the prefetched byte is not end of
    // stream; the prefetched byte becomes the new block's first byte.
    if (outPos == 16 && nextByte >= 0) {
      inputBlock[0] = (byte) nextByte;

      int m = 1;
      do {
        // A delegate read may return fewer bytes than asked, so the loop keeps reading until the
        // block holds 16 bytes.
        final int r = in.read(inputBlock, m, 16 - m);
        if (r < 0) { // truncated block: signal end of stream
          nextByte = -1;
          // outPos is 16 here, so setting outLimit to 16 makes the stream report end and the
          // partial block is discarded.
          outLimit = outPos;
          return outLimit;
        }
        m += r;
      } while (m < 16);

      decryptBlock(inputBlock, outputBlock);

      // prefetch the first byte of the next block
      nextByte = in.read();

      outPos = 0; // reset position
      // With a final decrypted byte of 5, outLimit becomes 11, so only the first 11 bytes of the
      // last block are returned.
      if (nextByte < 0) // last block: its final byte holds the padding length
        outLimit = (16 - (outputBlock[15] & 0xff));
      else
        outLimit = 16;
    }

    return outLimit;
  }

  /**
   * Decrypts the given data.
   *
   */
  private void decryptBlock(final byte[] in, final byte[] out) {
    // Each byte is sign-extended to int, but shifting by 24 discards those high bits, so only the
    // lower three bytes need masking with 0xff.
    state[0] = ((in[0] << 24) | ((in[1] & 0xff) << 16) | ((in[2] & 0xff) << 8) | (in[3] & 0xff)) ^ roundKeys[0];
    state[1] = ((in[4] << 24) | ((in[5] & 0xff) << 16) | ((in[6] & 0xff) << 8) | (in[7] & 0xff)) ^ roundKeys[1];
    state[2] = ((in[8] << 24) | ((in[9] & 0xff) << 16) | ((in[10] & 0xff) << 8) | (in[11] & 0xff)) ^ roundKeys[2];
    state[3] = ((in[12] << 24) | ((in[13] & 0xff) << 16) | ((in[14] & 0xff) << 8) | (in[15] & 0xff)) ^ roundKeys[3];

    int xor = 0;
    int index = 4;

    // Runs rounds - 1 full rounds; each consumes the next four round key words through index,
    // starting after the four used for the initial XOR.
    for (int i = 1; i < rounds; i++) {
      // keyIndexMap[c][w] selects the state word whose byte c feeds output word w, in place of a
      // fixed rotation of word indices.
      xor = table0[state[keyIndexMap[0][0]] >>> 24];
      xor ^= table1[state[keyIndexMap[1][0]] >>> 16 & 0xff];
      xor ^= table2[state[keyIndexMap[2][0]] >>> 8 & 0xff];
      xor ^= table3[state[keyIndexMap[3][0]] & 0xff];
      final int s0 = xor ^ roundKeys[index++];

      xor = table0[state[keyIndexMap[0][1]] >>> 24];
      xor ^= table1[state[keyIndexMap[1][1]] >>> 16 & 0xff];
      xor ^= table2[state[keyIndexMap[2][1]] >>> 8 & 0xff];
      xor ^= table3[state[keyIndexMap[3][1]] & 0xff];
      final int s1 = xor ^ roundKeys[index++];

      xor = table0[state[keyIndexMap[0][2]] >>> 24];
      xor ^= table1[state[keyIndexMap[1][2]] >>> 16 & 0xff];
      xor ^= table2[state[keyIndexMap[2][2]] >>> 8 & 0xff];
      xor ^= table3[state[keyIndexMap[3][2]] & 0xff];
      final int s2 = xor ^ roundKeys[index++];

      xor = table0[state[keyIndexMap[0][3]] >>> 24];
      xor ^= table1[state[keyIndexMap[1][3]] >>> 16 & 0xff];
      xor ^= table2[state[keyIndexMap[2][3]] >>> 8 & 0xff];
      xor ^= table3[state[keyIndexMap[3][3]] & 0xff];
      final int s3 = xor ^ roundKeys[index++];

      // the new state is computed from the old one as a whole
      state[0] = s0;
      state[1] = s1;
      state[2] = s2;
      state[3] = s3;
    }

    // last round
    xor = roundKeys[index];

    // The last round uses inverseSbox instead of the tables, and the (byte) cast drops all higher
    // bits, so the shifted round key word needs no mask.
    out[0] = (byte) ((inverseSbox[state[keyIndexMap[0][0]] >>> 24]) ^ (xor >>> 24));
    out[1] = (byte) ((inverseSbox[(state[keyIndexMap[1][0]] >>> 16) & 0xff]) ^ (xor >>> 16));
    out[2] = (byte) ((inverseSbox[(state[keyIndexMap[2][0]] >>> 8) & 0xff]) ^ (xor >>> 8));
    out[3] = (byte) ((inverseSbox[state[keyIndexMap[3][0]] & 0xff]) ^ xor);

    // index was left on the last round's first key word, so the pre-increment moves to the next
    // word for each group of four output bytes.
    xor = roundKeys[++index];

    out[4] = (byte) ((inverseSbox[state[keyIndexMap[0][1]] >>> 24]) ^ (xor >>> 24));
    out[5] = (byte) ((inverseSbox[(state[keyIndexMap[1][1]] >>> 16) & 0xff]) ^ (xor >>> 16));
    out[6] = (byte) ((inverseSbox[(state[keyIndexMap[2][1]] >>> 8) & 0xff]) ^ (xor >>> 8));
    out[7] = (byte) ((inverseSbox[state[keyIndexMap[3][1]] & 0xff]) ^ xor);

    xor = roundKeys[++index];

    out[8] = (byte) ((inverseSbox[state[keyIndexMap[0][2]] >>> 24]) ^ (xor >>> 24));
    out[9] = (byte) ((inverseSbox[(state[keyIndexMap[1][2]] >>> 16) & 0xff]) ^ (xor >>> 16));
    out[10] = (byte) ((inverseSbox[(state[keyIndexMap[2][2]] >>> 8) & 0xff]) ^ (xor >>> 8));
    out[11] = (byte) ((inverseSbox[state[keyIndexMap[3][2]] & 0xff]) ^ xor);

    xor = roundKeys[++index];

    out[12] = (byte) ((inverseSbox[state[keyIndexMap[0][3]] >>> 24]) ^ (xor >>> 24));
    out[13] = (byte) ((inverseSbox[(state[keyIndexMap[1][3]] >>> 16) & 0xff]) ^ (xor >>> 16));
    out[14] = (byte) ((inverseSbox[(state[keyIndexMap[2][3]] >>> 8) & 0xff]) ^ (xor >>> 8));
    out[15] = (byte) ((inverseSbox[state[keyIndexMap[3][3]] & 0xff]) ^ xor);
  }
}
