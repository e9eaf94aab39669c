package app.qr.decode;

import com.google.zxing.NotFoundException;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits GS1 element strings into "(AI)value" fields. The application identifiers and their data
 * lengths are those of the GS1 General Specifications: a fixed-length field takes exactly its
 * length; a variable one runs up to its maximum or to FNC1 ('$'), which is dropped.
 */
final class TextParser {

    private TextParser() {
    }

    /** Length of the AI's data; negative for a variable field of at most that many characters. */
    private static final Map<String, Integer> FIELDS = new HashMap<>();

    private static void fixed(int length, String... ais) {
        for (String ai : ais) FIELDS.put(ai, length);
    }

    private static void variable(int max, String... ais) {
        for (String ai : ais) FIELDS.put(ai, -max);
    }

    static {
        fixed(18, "00");
        fixed(14, "01", "02");
        fixed(6, "11", "12", "13", "15", "16", "17");
        fixed(2, "20");
        variable(20, "10", "21");
        variable(28, "22");
        variable(8, "30", "37");
        for (int i = 90; i <= 99; i++) variable(30, String.valueOf(i));
        variable(30, "240", "241", "250", "251", "400", "401", "403", "7002", "8003", "8004", "8007");
        variable(6, "242");
        variable(17, "253");
        variable(20, "254", "420", "8002");
        fixed(17, "402");
        fixed(13, "410", "411", "412", "413", "414", "415", "7001");
        variable(15, "421", "423");
        fixed(3, "422", "424", "425", "426");
        fixed(10, "7003");
        fixed(14, "8001");
        fixed(6, "8005", "8100");
        fixed(18, "8006", "8018");
        variable(12, "8008");
        variable(25, "8020");
        fixed(10, "8101");
        fixed(2, "8102");
        variable(70, "8110");
        // measures: the fourth digit is the decimal point position
        for (int d = 0; d <= 9; d++) {
            for (String base : new String[]{"310", "311", "312", "313", "314", "315", "316", "320", "321", "322", "323", "324",
                    "325", "326", "327", "328", "329", "330", "331", "332", "333", "334", "335", "336", "337", "340", "341", "342",
                    "343", "344", "345", "346", "347", "348", "349", "350", "351", "352", "353", "354", "355", "356", "357", "360",
                    "361", "362", "363", "364", "365", "366", "367", "368", "369"}) {
                fixed(6, base + d);
            }
            variable(15, "390" + d, "392" + d);
            variable(18, "391" + d, "393" + d);
            variable(30, "703" + d);
        }
    }

    /** The fields of the raw text, or null for no text. */
    static String parse(String raw) throws NotFoundException {
        if (raw == null || raw.isEmpty()) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < raw.length()) {
            String ai = null;
            for (int n = 2; n <= 4 && i + n <= raw.length(); n++) {
                if (FIELDS.containsKey(raw.substring(i, i + n))) {
                    ai = raw.substring(i, i + n);
                    break;
                }
            }
            if (ai == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int length = FIELDS.get(ai);
            int start = i + ai.length();
            int end;
            if (length > 0) {
                end = start + length;
                if (end > raw.length()) throw NotFoundException.getNotFoundInstance();
                i = end;
            } else {
                int fnc1 = raw.indexOf(DecodedChar.FNC1, start);
                end = Math.min(fnc1 < 0 ? raw.length() : fnc1, start - length);
                i = end < raw.length() && raw.charAt(end) == DecodedChar.FNC1 ? end + 1 : end;
            }
            out.append('(').append(ai).append(')').append(raw, start, end);
        }
        return out.toString();
    }
}
