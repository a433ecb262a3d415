/*
 * Packs a byte array into a ChunkedMessage builder. The input is cut into pieces of at most 255
 * bytes, each piece is padded and scrambled, and a digest of the whole unscrambled input is
 * attached. startDigestThread starts one background IndexedJob. computeHash waits on digestReady
 * and then needs the shared static digest to be non-null. Scrambling pads each piece to a 256-byte
 * parcel, passes it through twelve table transforms and XORs the result with an RC4 keystream
 * keyed by the message string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class Hashing {
  public static final Object digestLock = new Object();
  public static final Object startLock = new Object();
  public static final CountDownLatch digestReady = new CountDownLatch(1);
  public static boolean started;
  public static MessageDigest digest;

  public static void startDigestThread() {
    // started is checked and set under startLock, so concurrent callers start the thread only
    // once.
    synchronized (startLock) {
      if (!started) {
        started = true;
        new Thread(new IndexedJob(6)).start();
      }
    }
  }

  // NoSuchAlgorithmException is thrown if the digest is not available.
  public static ChunkedMessageBuilder buildMessage(String messageString, byte[] data)
      throws UnsupportedEncodingException, NoSuchAlgorithmException {
    Vector<byte[]> chunks = null;
    int maxChunkSize = 255;
    if (data.length > 0) {
      // Ceiling division: 600 bytes give 3 slots covering [0,255), [255,510) and [510,600).
      int slots = (data.length + maxChunkSize - 1) / maxChunkSize;
      chunks = new Vector<>();
      for (int i = 0; i < slots; ++i) {
        try {
          byte[] array =
              Arrays.copyOfRange(
                  data,
                  i * maxChunkSize,
                  (data.length - i * maxChunkSize) > maxChunkSize
                      ? (i * maxChunkSize + maxChunkSize)
                      : data.length);
          chunks.add(array);
        } catch (IndexOutOfBoundsException e) {
          chunks = null;
          break;
        }
      }
    }
    // Empty input, or a failed copy that resets chunks, leaves chunks null, so the method returns
    // null rather than an empty message.
    if (chunks != null && !chunks.isEmpty()) {
      ChunkedMessageBuilder messageWrapper = ChunkedMessage.newBuilder();
      for (int i = 0, total = chunks.size(); i < total; ++i) {
        byte[] scrambledChunk =
            scrambleChunk(messageString, /* addFingerprint = */ false, chunks.get(i));
        LiteralBytes chunkBytes = ByteSequence.copyFrom(0, scrambledChunk.length, scrambledChunk);
        messageWrapper.copyOnWrite();
        ((ChunkedMessage) messageWrapper.instance).addChunk(chunkBytes);
      }
      // The hash covers the original data, not the scrambled chunks.
      byte[] hash = computeHash(data);
      LiteralBytes hashBytes = ByteSequence.copyFrom(0, hash.length, hash);
      messageWrapper.copyOnWrite();
      ((ChunkedMessage) messageWrapper.instance).setHash(hashBytes);
      return messageWrapper;
    }
    return null;
  }

  public static byte[] computeHash(byte[] scrambledChunk) throws NoSuchAlgorithmException {
    // All digest use is held under digestLock because reset, update and digest share one
    // MessageDigest instance.
    synchronized (digestLock) {
      MessageDigest messageDigest = null;
      // Wait at most two seconds for the digest to become available
      startDigestThread();
      try {
        if (digestReady.await(2, TimeUnit.SECONDS) && digest != null) {
          messageDigest = digest;
        }
      } catch (InterruptedException ignored) {
      }
      // An interrupt, a timeout or a null digest all end in NoSuchAlgorithmException.
      if (messageDigest != null) {
        messageDigest.reset();
        messageDigest.update(scrambledChunk);
        return digest.digest();
      } else {
        throw new NoSuchAlgorithmException("Cannot compute hash");
      }
    }
  }

  public static byte[] scrambleChunk(String messageString, boolean addFingerprint, byte[] byteData)
      throws UnsupportedEncodingException, NoSuchAlgorithmException {
    int parcelMaxSize = 255;
    if (addFingerprint == true) {
      // leave room for the fingerprint
      parcelMaxSize = 239;
    }
    byte[] data = byteData;
    if (byteData.length > parcelMaxSize) {
      // oversized data is replaced by a fixed marker message
      CodeMessageBuilder markerBuilder = CodeMessage.newBuilder();
      markerBuilder.setCode(4096L);
      data = ((CodeMessage) markerBuilder.build()).toByteArray();
    }
    // The parcel is one length byte plus parcelMaxSize bytes: 256 without a fingerprint and 240
    // with one.
    int parcelSize = 1 + parcelMaxSize;
    ByteBuffer dataBuffer;

    // Short data is followed by random padding up to parcelMaxSize, and the leading length byte
    // records how many bytes are real data. For example, 100 bytes give 1 + 100 + 155 = 256.
    if (data.length < parcelMaxSize) {
      int leftOverSize = parcelMaxSize - data.length;
      byte[] leftOverBuffer = new byte[leftOverSize];
      SecureRandom generator = new SecureRandom();
      generator.nextBytes(leftOverBuffer);
      dataBuffer =
          ByteBuffer.allocate(parcelSize).put((byte) data.length).put(data).put(leftOverBuffer);
    } else {
      dataBuffer = ByteBuffer.allocate(parcelSize).put((byte) data.length).put(data);
    }
    byte[] fixedData;
    if (addFingerprint) {
      byte[] hash = computeHash(dataBuffer.array());
      // The hash is written in front of the 240-byte parcel in a 256-byte buffer, so a digest
      // longer than 16 bytes makes put throw BufferOverflowException.
      dataBuffer = ByteBuffer.allocate(256).put(hash).put(dataBuffer.array());
      fixedData = dataBuffer.array();
    } else {
      fixedData = dataBuffer.array();
    }
    byte[] buf = new byte[256];
    // Each of the first twelve transforms of a new TransformTable is applied in order, each called
    // with fixedData and buf.
    ByteTransform[] transforms = (ByteTransform[]) new TransformTable(0).transforms;
    for (int index = 0; index < 12; index++) {
      transforms[index].apply(fixedData, buf);
    }
    // Scramble the buffer based on the message key. If no key is provided,
    // just don't scramble.
    if (messageString != null && messageString.length() > 0) {
      // Limit key size to 32 characters.
      if (messageString.length() > 32) {
        messageString = messageString.substring(0, 32);
      }
      byte[] mKey = messageString.getBytes("UTF-8");
      Rc4State rc4 = new Rc4State(mKey, 0);
      int i = 0;
      int j = 0;
      // This is the standard RC4 output loop. Each step swaps two state bytes and XORs the byte
      // they select into buf, across all 256 bytes. Masking with 0xff keeps the indices in range
      // even though the state holds signed bytes.
      for (int k = 0; k < buf.length; k++) {
        i = (i + 1) & 0xff;
        j = (j + rc4.state[i]) & 0xff;
        byte tt = rc4.state[i];
        rc4.state[i] = rc4.state[j];
        rc4.state[j] = tt;
        buf[k] ^= rc4.state[(rc4.state[i] + rc4.state[j]) & 0xff];
      }
    }
    return buf;
  }
}
