/*
 * Finds and decodes several QR codes in one image with ZXing. decodeMultiple has MultiDetector
 * locate every candidate symbol and decodes each one with the inherited QR decoder. It builds a
 * Result with the points plus any byte-segment, error-correction and structured-append metadata;
 * symbols that fail to decode are skipped. mergeStructuredAppend then folds all structured-append
 * results into one combined Result placed after the others.
 */
package decoder.qr;

import com.google.zxing.qrcode.QRCodeReader;

import com.google.zxing.multi.MultipleBarcodeReader;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.multi.qrcode.detector.MultiDetector;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

public final class MultiQrReader extends QRCodeReader implements MultipleBarcodeReader {

    /**
     * Shared zero-length arrays. The first is returned when nothing decodes and serves as the
     * toArray type token; the second gives the merged result an empty point list.
     */
    private static final Result[] EMPTY_RESULT_ARRAY = new Result[0];
    private static final ResultPoint[] EMPTY_POINT_ARRAY = new ResultPoint[0];

    /**
     * Decodes every QR code the detector finds in the image.
     *
     * @param image image to decode
     * @param hints passed as a {@link Map} to the detector and the decoder, may be null
     * @return {@link Result} entries for each decoded barcode in the image
     */
    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map hints) throws NotFoundException {
        List results = new ArrayList<>();
        MultiDetector detector = new MultiDetector(image.getBlackMatrix());
        // The detector's NotFoundException is raised outside the try and reaches the caller. Only
        // a ReaderException from decoding a single symbol is caught and skipped below.
        for (DetectorResult detectorResult : detector.detectMulti(hints)) {
            try {
                DecoderResult decoderResult = getDecoder().decode(detectorResult.getBits(), hints);
                ResultPoint[] points = detectorResult.getPoints();
                if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
                    ((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
                }
                Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points,
                        BarcodeFormat.QR_CODE);
                List<byte[]> byteSegments = decoderResult.getByteSegments();
                if (byteSegments != null) {
                    result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
                }
                String ecLevel = decoderResult.getECLevel();
                if (ecLevel != null) {
                    result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
                }
                // mergeStructuredAppend uses the sequence number to pick these results out and
                // order them; the parity is stored but not read there.
                if (decoderResult.hasStructuredAppend()) {
                    result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
                            decoderResult.getStructuredAppendSequenceNumber());
                    result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY,
                            decoderResult.getStructuredAppendParity());
                }
                results.add(result);
            } catch (ReaderException re) {
                // ignore and continue
            }
        }
        if (results.isEmpty()) {
            return EMPTY_RESULT_ARRAY;
        } else {
            results = mergeStructuredAppend(results);
            // results is non-empty here, so toArray allocates a new array of the right size and
            // the shared empty array is never filled.
            return (Result[]) results.toArray(EMPTY_RESULT_ARRAY);
        }
    }

    /**
     * Results with no structured-append sequence number stay as they are; if there are none with
     * one, the input list itself is returned. Otherwise all sequenced results, whatever their
     * parity, are sorted and concatenated into one Result, added after the plain ones. For
     * example, a plain result P plus pieces with sequence 1 "lo" and sequence 0 "Hel" give [P,
     * "Hello"].
     */
    public static List<Result> mergeStructuredAppend(List<Result> results) {
        List newResults = new ArrayList<>();
        List saResults = new ArrayList<>();
        for (Iterator<Result> iter = results.iterator(); iter.hasNext(); ) {
            Result result = iter.next();
            if (result.getResultMetadata().containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)) {
                saResults.add(result);
            } else {
                newResults.add(result);
            }
        }
        if (saResults.isEmpty()) {
            return results;
        }

        // sort and concatenate the SA list items
        Collections.sort(saResults, new SequenceComparator());
        StringBuilder concatedText = new StringBuilder();
        ByteArrayOutputStream concatedRawBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream concatedByteSegment = new ByteArrayOutputStream();

        for (Iterator<Result> iter = saResults.iterator(); iter.hasNext(); ) {
            Result saResult = (Result) iter.next();
            concatedText.append(saResult.getText());
            byte[] rawBytes = saResult.getRawBytes();
            // The raw bytes of each piece are appended in sequence order. Every byte segment of
            // every piece goes into one buffer, which gives a single merged segment.
            concatedRawBytes.write(rawBytes, 0, rawBytes.length);
            @SuppressWarnings("unchecked") Iterable<byte[]> byteSegments =
                    (Iterable<byte[]>) saResult.getResultMetadata().get(
                            ResultMetadataType.BYTE_SEGMENTS);
            if (byteSegments != null) {
                for (Iterator<byte[]> iterator = byteSegments.iterator();
                     iterator.hasNext(); ) {
                    byte[] segment = iterator.next();
                    concatedByteSegment.write(segment, 0, segment.length);
                }
            }
        }

        Result newResult = new Result(concatedText.toString(),
                concatedRawBytes.toByteArray(), EMPTY_POINT_ARRAY, BarcodeFormat.QR_CODE);
        // BYTE_SEGMENTS is set only if some piece had non-empty segments. The merged result
        // carries no error-correction or structured-append metadata.
        if (concatedByteSegment.size() > 0) {
            newResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, Collections.singletonList(concatedByteSegment.toByteArray()));
        }

        // add the merged result
        newResults.add(newResult);
        return newResults;
    }

    /**
     * Orders results by their STRUCTURED_APPEND_SEQUENCE value, ascending. It unboxes both values,
     * and in this file it is applied only to results that carry that key.
     */
    public static final class SequenceComparator implements Comparator<Result>, Serializable {
        private SequenceComparator() {
        }

        @Override
        public int compare(Result o1, Result o2) {
            Integer seq1 = (Integer) o1.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);
            Integer seq2 = (Integer) o2.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);
            return Integer.compare(seq1, seq2);
        }
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

}
