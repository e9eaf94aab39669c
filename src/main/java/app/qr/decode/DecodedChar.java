package app.qr.decode;

/** One decoded character and the position after it; '$' stands for FNC1, which ends a field. */
final class DecodedChar {

    static final char FNC1 = '$';

    private final int newPosition;
    private final char value;

    DecodedChar(int newPosition, char value) {
        this.newPosition = newPosition;
        this.value = value;
    }

    int getNewPosition() {
        return newPosition;
    }

    char getValue() {
        return value;
    }

    boolean isEnd() {
        return value == FNC1;
    }
}
