/*
 * Checks two decoders against input built with zxing. A bit stream assembled by hand is read back
 * as GS1 text, with application identifiers in brackets. A QR code drawn by QRCodeWriter is found
 * and read by MultiQrReader.
 */
package core;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;

import org.junit.Test;

import app.qr.decode.BitStreamDecoder;

/** The copied decoders: the bit-stream decoder reads GS1 numeric data into its fields; the multi-QR reader reads a code. */
public class DecoderTest {

    @Test
    public void numericPairsDecodeIntoFixedAndVariableFields() throws Exception {
        String digits = "0112345678901231" + "105678";
        BitArray bits = new BitArray();
        for (int i = 0; i < digits.length(); i += 2) {
            // Packs each digit pair into 7 bits as 8 + 11 × first + second, the numeric form the
            // decoder reads. For the pair "01" that is 8 + 0 + 1 = 9.
            bits.appendBits(8 + (digits.charAt(i) - '0') * 11 + (digits.charAt(i + 1) - '0'), 7);
        }
        // (01) takes a fixed 14 digits and (10) takes the digits that remain, so the 22 digits
        // split into the two bracketed fields.
        assertEquals("(01)12345678901231(10)5678", new BitStreamDecoder(bits).decodeToText(new StringBuilder(), 0));
    }

    @Test
    public void multiQrReaderReadsAGeneratedCode() throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode("jingou://check_ticket", com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        // Set modules become opaque black pixels and the others opaque white, in the ARGB ints
        // RGBLuminanceSource reads.
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) px[y * 200 + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(200, 200, px)));
        com.google.zxing.Result[] found = new decoder.qr.MultiQrReader().decodeMultiple(image);
        assertEquals(1, found.length);
        assertEquals("jingou://check_ticket", found[0].getText());
    }
}
