package com.bumptech.glide.load.resource.apng2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import apng.lib.core.chunk.FrameControl;
import apng.lib.core.chunk.ImageHeader;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

/**
 * Encodes an {@link ApngDrawable} as an APNG stream.
 */
public final class ApngEncoder implements Encoder {
    /**
     * The standard eight-byte PNG signature, written before any chunk.
     */
    private static final byte[] PNG_SIGNATURE = new byte[]{(byte) 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a};

    @Override
    public boolean encode(Object data, OutputStream os) {
        // Expects a Resource holding an ApngDrawable; any other type fails with a
        // ClassCastException.
        return writeApng((Resource) data, os);
    }

    private static boolean writeApng(Resource<ApngDrawable> data, OutputStream fos) {
        ApngDrawable d = data.get();

  ImageHeader h;
  FrameControl f;

  // ByteBuffer is big-endian by default, which PNG requires for length, type and CRC fields.
  DataOutputStream dos = new DataOutputStream(fos);

  try {
            // Signature
   dos.write(PNG_SIGNATURE.clone());

            // IHDR
            h = d.header;
            // Each chunk buffer is sized so exactly four bytes remain for the CRC after its
            // fields, or appendCrc throws. Here the fields fill 21 bytes, leaving 4.
            ByteBuffer bb = ByteBuffer.allocate(25);
            bb.putInt(13);
            bb.putInt('I' << 24 | 'H' << 16 | 'D' << 8 | 'R');
            bb.putInt(h.width);
            bb.putInt(h.height);
            bb.put(h.bitDepth);
            bb.put((byte) h.colorType.value);
            bb.put(h.compressionMethod);
            bb.put(h.filterMethod);
            bb.put(h.interlaceMethod);
            appendCrc(bb);
            bb.flip();
            dos.write(bb.array());

            // acTL
            final int NUM_FRAMES = d.frameCount;
            final int NUM_PLAYS = d.loopCount;
            // 4 length + 4 type + 8 data + 4 CRC = 20 bytes.
            bb = ByteBuffer.allocate(20);
            bb.putInt(8);
            bb.putInt('a' << 24 | 'c' << 16 | 'T' << 8 | 'L');
            bb.putInt(NUM_FRAMES);
            bb.putInt(NUM_PLAYS);
            appendCrc(bb);
            bb.flip();
            dos.write(bb.array());

            // fcTL, fdAT
            for (int i = 0; i < d.frameCount; i++) {

    // getFrame(i) must be a BitmapDrawable for the cast below, and d.frames needs at least
    // frameCount entries.
    Drawable frame = d.getFrame(i);

      f = d.frames.get(i);

                // fcTL
   bb = ByteBuffer.allocate(12 + 26);
                // The buffer is 12 + 26 bytes; the fields below fill 34, leaving 4 for the CRC.
                bb.putInt(26);
                bb.putInt(('f' << 24) | ('c' << 16) | ('T' << 8) | 'L');
                // fcTL and fdAT share one sequence; frame 0's data goes in IDAT, which has none.
                bb.putInt(i == 0 ? 0 : 2 * i - 1);
                bb.putInt(f.width);
                bb.putInt(f.height);
                bb.putInt(f.xOffset);
                bb.putInt(f.yOffset);
                bb.putShort(f.delayNumerator);
                bb.putShort(f.delayDenominator);

                bb.put(f.disposeOp);
                bb.put(f.blendOp);
                appendCrc(bb);
                bb.flip();
                dos.write(bb.array());

                // fdAT
    BitmapDrawable fDrawable = (BitmapDrawable) frame;
  byte[] pixels;
      {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 has no effect for PNG, which is lossless.
                    fDrawable.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                    // Only the compressed image data of the frame's PNG, its IDAT chunks' data,
                    // is stored as the chunk data.
                    ByteBuffer png = ByteBuffer.wrap(baos.toByteArray());
                    png.position(PNG_SIGNATURE.length);
                    baos.reset();
                    while (png.remaining() >= 12) {
                        int length = png.getInt();
                        if (png.getInt() == ('I'<<24|'D'<<16|'A'<<8|'T')) {
                            baos.write(png.array(), png.position(), length);
                        }
                        png.position(png.position() + length + 4);
                    }
                    pixels = baos.toByteArray();
                    baos.close();
                }

      {
                    // Frame 0 is the default image, written as IDAT; every later frame is fdAT.
                    boolean idat = i == 0;
                    // pixels plus 16: length, type and sequence take 12 and the CRC 4. For
                    // example, 1,000 pixel bytes give 1,016. IDAT has no sequence, so 12.
                    int chunkSize = pixels.length + (idat ? 12 : 16);
                    bb = ByteBuffer.allocate(chunkSize);
                    bb.putInt(pixels.length + (idat ? 0 : 4));
                    bb.putInt(idat ? 'I'<<24|'D'<<16|'A'<<8|'T' : 'f'<<24|'d'<<16|'A'<<8|'T');
                    if (!idat) {
                        bb.putInt(2 * i);
                    }
                    bb.put(pixels);
                    appendCrc(bb);

                    bb.flip();
                    dos.write(bb.array());
                }
            }

   // IEND
   bb = ByteBuffer.allocate(12);
   // IEND has no data, so its CRC covers only the type.
   bb.putInt(0);
   bb.putInt('I'<<24|'E'<<16|'N'<<8|'D');
   appendCrc(bb);
   bb.flip();
   dos.write(bb.array());

  } catch (IOException e) {
   e.printStackTrace();
   // I/O failures are printed and reported as false; the stream is not closed here.
   return false;
  }

  return true;
 }

 /**
  * Writes the CRC-32 of the chunk type and data into the last four bytes, skipping the 4-byte
  * length. For acTL, position 16 gives si 12, a CRC over bytes 4..15, written at 16..19.
  */
 private static void appendCrc(ByteBuffer bb) {
  if (bb.remaining() != 4) {
   throw new IllegalArgumentException();
  }
  // get [TYPE] + [DATA] area
  int si = bb.position() - 4;
  // Rejects buffers with no room for a type after the length field.
  if (si <= 0) {
   throw new IllegalArgumentException();
    }
  // After the read, the position returns to where it was, so putInt fills the reserved last four
  // bytes.
  bb.position(4);
  byte[] bytes = new byte[si];
  bb.get(bytes);
  // calc crc
  int len = bytes.length;
        CRC32 crc = new CRC32();
        crc.update(bytes, 0, len);
  // CRC32 returns 32 bits in a long; the cast keeps those low 32 bits.
  bb.putInt((int) crc.getValue());
 }

 @Override
 public String getId() {
  return "";
}
}
