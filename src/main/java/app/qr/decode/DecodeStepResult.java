package app.qr.decode;

/** What one segment step gave: nothing yet, or a decoded string and whether the field finished. */
final class DecodeStepResult {

    private final DecodedString decodedString;
    private final boolean finished;

    DecodeStepResult() {
        this(null, false);
    }

    DecodeStepResult(DecodedString decodedString, boolean finished) {
        this.decodedString = decodedString;
        this.finished = finished;
    }

    DecodedString getDecodedString() {
        return decodedString;
    }

    boolean isFinished() {
        return finished;
    }
}
