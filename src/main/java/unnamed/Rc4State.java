package unnamed;

/** RC4 state after key scheduling with the key bytes from {@code offset} on. */
public final class Rc4State {
    public final byte[] state = new byte[256];

    public Rc4State(byte[] key, int offset) {
        int keyLength = key.length - offset;
        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + (state[i] & 0xff) + (key[offset + i % keyLength] & 0xff)) & 0xff;
            byte swap = state[i];
            state[i] = state[j];
            state[j] = swap;
        }
    }
}
