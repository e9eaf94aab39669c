package app.qr.decode;

/**
 * Where BitStreamDecoder is in the bit stream, and the encodation it reads there: numeric,
 * alphanumeric or byte (ISO/IEC 646). A new source starts at 0 in numeric mode.
 */
final class BitSource {

    private static final int NUMERIC = 1;
    private static final int ALPHANUMERIC = 2;
    private static final int BYTE = 3;

    private int position;
    private int mode = NUMERIC;

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    void incrementPosition(int delta) {
        position += delta;
    }

    boolean isAlphanumericMode() {
        return mode == ALPHANUMERIC;
    }

    boolean isByteMode() {
        return mode == BYTE;
    }

    void setNumericMode() {
        mode = NUMERIC;
    }

    void setAlphanumericMode() {
        mode = ALPHANUMERIC;
    }

    void setByteMode() {
        mode = BYTE;
    }
}
