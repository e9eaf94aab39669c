package app.qr.decode;

/**
 * Text decoded up to a position, with the single digit left over when a numeric block ended on
 * its first digit (it opens the next text).
 */
public final class DecodedString {

    private static final int NO_REMAINING = -1;

    private final int newPosition;
    private final String text;
    private final int remainingValue;

    DecodedString(int newPosition, String text) {
        this(newPosition, text, NO_REMAINING);
    }

    DecodedString(int newPosition, String text, int remainingValue) {
        this.newPosition = newPosition;
        this.text = text;
        this.remainingValue = remainingValue;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public String getText() {
        return text;
    }

    public boolean hasRemainingValue() {
        return remainingValue != NO_REMAINING;
    }

    public int getRemainingValue() {
        return remainingValue;
    }
}
