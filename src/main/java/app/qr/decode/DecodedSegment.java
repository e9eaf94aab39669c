package app.qr.decode;

/** Two digits of a numeric block and the position after it; the digit value 10 stands for FNC1. */
final class DecodedSegment {

    private static final int FNC1 = 10;

    private final int newPosition;
    private final int firstDigit;
    private final int secondDigit;

    DecodedSegment(int newPosition, int firstDigit, int secondDigit) {
        this.newPosition = newPosition;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }

    int getNewPosition() {
        return newPosition;
    }

    int getFirstDigit() {
        return firstDigit;
    }

    int getSecondDigit() {
        return secondDigit;
    }

    boolean isFirstDigitEnd() {
        return firstDigit == FNC1;
    }

    boolean isSecondDigitEnd() {
        return secondDigit == FNC1;
    }
}
