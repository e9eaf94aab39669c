package core;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;

import org.junit.Test;

import app.qr.decode.BitStreamDecoder;

/** The bit-stream decoder reads GS1 numeric data into its fields. */
public class DecoderTest {

    @Test
    public void numericPairsDecodeIntoFixedAndVariableFields() throws Exception {
        String digits = "0112345678901231" + "105678";
        BitArray bits = new BitArray();
        for (int i = 0; i < digits.length(); i += 2) {
            bits.appendBits(8 + (digits.charAt(i) - '0') * 11 + (digits.charAt(i + 1) - '0'), 7);
        }
        assertEquals("(01)12345678901231(10)5678", new BitStreamDecoder(bits).decodeToText(new StringBuilder(), 0));
    }
}
