/*
 * Decodes a packed bit stream into text by switching among three character modes (numeric,
 * alphanumeric and byte), each read with its own bit widths. decodeToText calls decodeFrom chunk
 * by chunk. decodeFrom resets the shared resultBuilder, seeds it with any digit left over from the
 * previous chunk, and runs decodeSegment. decodeSegment dispatches on the mode held in bitSource
 * to a segment decoder, which appends characters, moves the position, and changes mode when it
 * sees a latch pattern. bitSource and resultBuilder are shared mutable state, so calls on one
 * instance must not overlap.
 */
package app.qr.decode;

import com.google.zxing.common.BitArray;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/**
 * 比特流解码器
 */
public final class BitStreamDecoder
{
    /**
     * The source bits; every bounds check below compares against bits.getSize().
     */
    private final BitArray bits;

    /**
     * Holds the current read position and mode. The segment decoders move the position and switch
     * the mode, and decodeSegment picks a decoder from the mode.
     */
    private final BitSource bitSource;

    /**
     * Characters of the chunk being decoded. It is cleared at the start of each decodeFrom and
     * appended to by all three segment decoders.
     */
    private final StringBuilder resultBuilder;

    /**
     * Inicializa a classe.
     *
     * @param bits O bit em stream.
     */
    public BitStreamDecoder(BitArray bits)
    {
        this.bits = bits;
        this.bitSource = new BitSource();
        this.resultBuilder = new StringBuilder();
    }

    /**
     * Reads 7-bit blocks of two digits for as long as isNumericModeStart allows, appending both
     * digits of each block. If a block reports its first digit as an end, nothing from it is
     * appended, and its second digit becomes the remaining value unless that digit is also an end.
     * If only the second digit is an end, the first is appended and the segment finishes.
     */
    private DecodeStepResult decodeNumericSegment() throws FormatException
    {
        while(isNumericModeStart(bitSource.getPosition()))
        {
            DecodedSegment numericBlock = decodeNumericBlock(bitSource.getPosition());
            // Moves past the block before any result is built, so a returned position always lies
            // after the block.
            bitSource.setPosition(numericBlock.getNewPosition());

            if(numericBlock.isFirstDigitEnd())
            {
                DecodedString result;

                if(numericBlock.isSecondDigitEnd())
                    result = new DecodedString(bitSource.getPosition() , resultBuilder.toString());
                else
                    result = new DecodedString(bitSource.getPosition() , resultBuilder.toString() , numericBlock.getSecondDigit());

                return new DecodeStepResult(result , true);
            }

            resultBuilder.append(numericBlock.getFirstDigit());

            if(numericBlock.isSecondDigitEnd())
            {
                DecodedString result = new DecodedString(bitSource.getPosition() , resultBuilder.toString());
                return new DecodeStepResult(result , true);
            }

            resultBuilder.append(numericBlock.getSecondDigit());
        }

        // Reached only when no further block fits or the next four bits are all zero. Four zero
        // bits switch to alphanumeric mode and are skipped, and the result stays unfinished.
        if(isPaddingZeros(bitSource.getPosition()))
        {
            bitSource.setAlphanumericMode();
            bitSource.incrementPosition(4);
        }

        return new DecodeStepResult();
    }

    /**
     * Reads byte-mode characters of 5, 7 or 8 bits while isByteModeStart accepts the next bits,
     * and an end character finishes the segment. Otherwise, three zero bits are skipped and switch
     * to numeric mode. The pattern 00100 switches to alphanumeric mode after skipping five bits,
     * or after jumping to the end when five or fewer bits remain.
     */
    private DecodeStepResult decodeByteSegment() throws FormatException
    {
        while(isByteModeStart(bitSource.getPosition()))
        {
            DecodedChar symbol = decodeSymbolChar(bitSource.getPosition());
            bitSource.setPosition(symbol.getNewPosition());

            if(symbol.isEnd())
            {
                DecodedString result = new DecodedString(bitSource.getPosition() , resultBuilder.toString());
                return new DecodeStepResult(result , true);
            }

            resultBuilder.append(symbol.getValue());
        }

        if(isTerminator(bitSource.getPosition()))
        {
            bitSource.incrementPosition(3);
            bitSource.setNumericMode();
        }
        else if(isNumericBlockStart(bitSource.getPosition()))
        {
            // Clamps the position so it never passes bits.getSize() when the latch is cut short by
            // the end of the data.
            if(bitSource.getPosition() + 5 < bits.getSize())
                bitSource.incrementPosition(5);
            else
                bitSource.setPosition(bits.getSize());

            bitSource.setAlphanumericMode();
        }

        return new DecodeStepResult();
    }

    /**
     * Same loop as decodeByteSegment but with 5- or 6-bit characters. Here the 00100 pattern
     * switches to byte mode instead of alphanumeric mode.
     */
    private DecodeStepResult decodeAlphanumericSegment()
    {
        while(isAlphanumericModeStart(bitSource.getPosition()))
        {
            DecodedChar alphanumericChar = decodeAlphanumericChar(bitSource.getPosition());
            bitSource.setPosition(alphanumericChar.getNewPosition());

            if(alphanumericChar.isEnd())
            {
                DecodedString result = new DecodedString(bitSource.getPosition() , resultBuilder.toString());
                return new DecodeStepResult(result , true);
            }

            resultBuilder.append(alphanumericChar.getValue());
        }

        if(isTerminator(bitSource.getPosition()))
        {
            bitSource.incrementPosition(3);
            bitSource.setNumericMode();
        }
        else if(isNumericBlockStart(bitSource.getPosition()))
        {
            if(bitSource.getPosition() + 5 < bits.getSize())
                bitSource.incrementPosition(5);
            else
                bitSource.setPosition(bits.getSize());

            bitSource.setByteMode();
        }

        return new DecodeStepResult();
    }

    /**
     * Whether the up to four bits at the offset, cut off at the end of the data, are all zero.
     */
    private boolean isPaddingZeros(int offset)
    {
        // At or past the end there is nothing to test, so the result is false rather than
        // vacuously true.
        if(offset + 1 > bits.getSize())
            return false;

        for(int i = 0; i < 4; i++)
        {
            if(i + offset >= bits.getSize())
                break;

            if(bits.get(i + offset))
                return false;
        }

        return true;
    }

    /**
     * 读取Ｎ个位，并返回整形数据
     *
     * @param bits bits
     * @param offset 偏移位
     * @param bitsCount 长度
     * @return 整形数据
     */
    public static int readBits(BitArray bits , int offset , int bitsCount)
    {
        // Callers use widths of 4 to 8 bits. Example: bits 1, 0, 1 at the offset with bitsCount 3
        // give 4 + 0 + 1 = 5.
        int result = 0;

        // The first bit read becomes the most significant one.
        for(int i = 0; i < bitsCount; i++)
            if(bits.get(offset + i))
                result |= 1 << (bitsCount - i - 1);

        return result;
    }

    /**
     * Instance shortcut that applies readBits to this decoder's own bits.
     */
    public int readBitsAt(int offset , int bitsCount)
    {
        return readBits(bits , offset , bitsCount);
    }

    /**
     * Whether the three bits at the offset are all zero.
     */
    private boolean isTerminator(int offset)
    {
        // All three bits must be present; a stream that ends inside them is not a terminator.
        int terminatorEnd = offset + 3;

        if(terminatorEnd > bits.getSize())
            return false;

        for(int i = offset; i < terminatorEnd; i++)
            if(bits.get(i))
                return false;

        return true;
    }

    /**
     * Decodes an 'Alphanumeric' character.
     *
     * @param offset The position of the data packed into the bit array.
     *
     * @return The next 'DecodedChar' found.
     */
    private DecodedChar decodeAlphanumericChar(int offset)
    {
        // Widths are tried from short to long: a 5-bit value of 15, or of 5 to 14, is used
        // directly, and otherwise six bits are reread from the same offset. Example: the 5-bit
        // value 7 gives character code 48 + 7 - 5 = 50, the digit 2.
        int character = readBitsAt(offset , 5);

        if(character == 15)
            return new DecodedChar(offset + 5 , '$');
        else if(character >= 5 && character < 15)
            return new DecodedChar(offset + 5 , (char)(48 + character - 5));
        else
        {
            // 6-bit values 32 to 57 give codes 65 to 90, and the five values 58 to 62 come from
            // the table below. Any other value throws IllegalStateException.
            // isAlphanumericModeStart has already checked that six bits exist.
            character = readBitsAt(offset , 6);

            if(character >= 32 && character < 58)
                return new DecodedChar(offset + 6 , (char)(33 + character));
            else
            {
                switch(character)
                {
                    case 58:
                    {
                        character = 42;
                        break;
                    }
                    case 59:
                    {
                        character = 44;
                        break;
                    }
                    case 60:
                    {
                        character = 45;
                        break;
                    }
                    case 61:
                    {
                        character = 46;
                        break;
                    }
                    case 62:
                    {
                        character = 47;
                        break;
                    }
                    default:
                    {
                        throw new IllegalStateException("Decoding invalid alphanumeric value: " + character);
                    }
                }

                return new DecodedChar(offset + 6 , (char)character);
            }
        }
    }

    /**
     * Decodes a byte value.
     *
     * @param offset The position of the data packed into the bit array.
     *
     * @return The next 'DecodedChar' found.
     */
    private DecodedChar decodeSymbolChar(int offset) throws FormatException
    {
        // Uses the same 5-bit digit and 15 cases as decodeAlphanumericChar. Otherwise it rereads
        // seven bits and then eight bits from the offset. Example: the 7-bit value 64 gives code
        // 65, and the value 90 gives code 97.
        int character = readBitsAt(offset , 5);

        if(character == 15)
            return new DecodedChar(offset + 5 , '$');
        else if(character >= 5 && character < 15)
            return new DecodedChar(offset + 5 , (char)(48 + character - 5));
        else
        {
            character = readBitsAt(offset , 7);

            // Two contiguous runs with different shifts: 64 to 89 map to 65 to 90, and 90 to 115
            // map to 97 to 122.
            if(character >= 64 && character < 90)
                return new DecodedChar(offset + 7 , (char)(character + 1));
            else if(character >= 90 && character < 116)
                return new DecodedChar(offset + 7 , (char)(character + 7));
            else
            {
                // Each of the 21 eight-bit values 232 to 252 maps to one fixed character code. Any
                // other value throws FormatException, matching the range isByteModeStart accepts.
                character = readBitsAt(offset , 8);

                switch(character)
                {
                    case 232:
                    {
                        character = 33;
                        break;
                    }
                    case 233:
                    {
                        character = 34;
                        break;
                    }
                    case 234:
                    {
                        character = 37;
                        break;
                    }
                    case 235:
                    {
                        character = 38;
                        break;
                    }
                    case 236:
                    {
                        character = 39;
                        break;
                    }
                    case 237:
                    {
                        character = 40;
                        break;
                    }
                    case 238:
                    {
                        character = 41;
                        break;
                    }
                    case 239:
                    {
                        character = 42;
                        break;
                    }
                    case 240:
                    {
                        character = 43;
                        break;
                    }
                    case 241:
                    {
                        character = 44;
                        break;
                    }
                    case 242:
                    {
                        character = 45;
                        break;
                    }
                    case 243:
                    {
                        character = 46;
                        break;
                    }
                    case 244:
                    {
                        character = 47;
                        break;
                    }
                    case 245:
                    {
                        character = 58;
                        break;
                    }
                    case 246:
                    {
                        character = 59;
                        break;
                    }
                    case 247:
                    {
                        character = 60;
                        break;
                    }
                    case 248:
                    {
                        character = 61;
                        break;
                    }
                    case 249:
                    {
                        character = 62;
                        break;
                    }
                    case 250:
                    {
                        character = 63;
                        break;
                    }
                    case 251:
                    {
                        character = 95;
                        break;
                    }
                    case 252:
                    {
                        character = 32;
                        break;
                    }
                    default:
                    {
                        throw FormatException.getFormatInstance();
                    }
                }

                return new DecodedChar(offset + 8 , (char)character);
            }
        }
    }

    /**
     * Decodes a numeric block of the barcode.
     *
     * @param offset The position of the segment in the barcode.
     * @return A 'DecodedSegment' instance containing the 2 digits pulled
     * from the segment.
     */
    private DecodedSegment decodeNumericBlock(int offset) throws FormatException
    {
        // With fewer than seven bits left, the block shrinks to four bits and the position jumps
        // to the end. A value of 0 gives 10 for both digits, and a value n gives n - 1 and 10.
        // Example: the four bits 0101 read as 5, giving 4 and 10.
        if(offset + 7 > bits.getSize())
        {
            int numericNumber = readBitsAt(offset , 4);

            if(numericNumber == 0)
                return new DecodedSegment(bits.getSize() , 10 , 10);

            return new DecodedSegment(bits.getSize() , numericNumber - 1 , 10);
        }
        else
        {
            // Seven bits minus 8 hold two digits in base 11. Example: the 7-bit value 100 gives
            // 92, so the digits are 92 / 11 = 8 and 92 % 11 = 4.
            int encodedValue = readBitsAt(offset , 7) - 8;
            return new DecodedSegment(offset + 7 , encodedValue / 11 , encodedValue % 11);
        }
    }

    /**
     * Determine whether the bits at the offset read 00100, stopping early at the end of the data.
     *
     * @param offset The position in the bits of the bar code.
     *
     * @return True if the pattern matches. False otherwise.
     */
    private boolean isNumericBlockStart(int offset)
    {
        // Needs at least one bit. A pattern cut off by the end still matches if the bits that are
        // present agree with it.
        if(offset + 1 > bits.getSize())
            return false;

        for(int i = 0; i < 5; i++)
        {
            if(i + offset >= bits.getSize())
                break;
            else if(i == 2)
            {
                if(!bits.get(offset + 2))
                    return false;
            }
            else if(bits.get(i + offset))
                return false;
        }

        return true;
    }

    /**
     * Determine whether a numeric block can be read at this position.
     *
     * @param offset The position in the bits of the bar code.
     *
     * @return True if a numeric block follows. False otherwise.
     */
    private boolean isNumericModeStart(int offset)
    {
        // With fewer than seven bits left, a short four-bit block can be read only if at least
        // four bits remain. Otherwise a block starts unless the first four bits are all zero.
        // Example: 0001 returns true through the final check, while 0000 returns false.
        if(offset + 7 > bits.getSize())
        {
            if(offset + 4 > bits.getSize())
                return false;

            return true;
        }
        else
        {
            for(int i = offset; i < offset + 3; i++)
                if(bits.get(i))
                    return true;
        }

        return bits.get(offset + 3);
    }

    /**
     * Mirrors the widths decodeAlphanumericChar tries: a 5-bit value of 5 to 15, or failing that a
     * 6-bit value of 16 to 62, each accepted only if that many bits remain.
     */
    private boolean isAlphanumericModeStart(int offset)
    {
        if(offset + 5 > bits.getSize())
            return false;
        else
        {
            int encodedValue = readBitsAt(offset , 5);

            if(encodedValue >= 5 && encodedValue < 16)
                return true;
            else
            {
                if(offset + 6 > bits.getSize())
                    return false;

                encodedValue = readBitsAt(offset , 6);

                return encodedValue >= 16 && encodedValue < 63; // 63 not included
            }
        }
    }

    /**
     * Mirrors decodeSymbolChar: a 5-bit value of 5 to 15, else a 7-bit value of 64 to 115, else an
     * 8-bit value of 232 to 252. Each width requires that many bits before the end.
     */
    private boolean isByteModeStart(int offset)
    {
        if(offset + 5 > bits.getSize())
            return false;
        else
        {
            int encodedValue = readBitsAt(offset , 5);

            if(encodedValue >= 5 && encodedValue < 16)
                return true;
            else
            {
                if(offset + 7 > bits.getSize())
                    return false;

                encodedValue = readBitsAt(offset , 7);

                if(encodedValue >= 64 && encodedValue < 116)
                    return true;
                else
                {
                    if(offset + 8 > bits.getSize())
                        return false;

                    encodedValue = readBitsAt(offset , 8);

                    return encodedValue >= 232 && encodedValue < 253;
                }
            }
        }
    }

    /**
     * Loops over chunks until decodeFrom stops moving the position. A digit left over at the end
     * of one chunk is passed in as subset, so it starts the next chunk's text. resultText is
     * appended to in place and also returned as a string.
     */
    public String decodeToText(StringBuilder resultText , int offset)
            throws NotFoundException, FormatException
    {
        String subset = null;

        while(true)
        {
            DecodedString result = decodeFrom(offset , subset);

            // TextParser decides what each raw chunk contributes to the output; a null return adds
            // nothing.
            String textValue = TextParser.parse(result.getText());

            if(textValue != null)
                resultText.append(textValue);

            if(result.hasRemainingValue())
                subset = String.valueOf(result.getRemainingValue());
            else
                subset = null;
            // Compared before offset is updated, so a chunk that consumes no bits ends the loop
            // instead of repeating forever.
            if(offset == result.getNewPosition())
                break;
            offset = result.getNewPosition();
        }

        return resultText.toString();
    }

    /**
     * Sets the shared position to offset and decodes one run of segments, with subset, when not
     * null, placed ahead of the decoded characters. The returned DecodedString carries the new
     * position, plus the remaining digit if the last finished segment held one back.
     */
    public DecodedString decodeFrom(int offset , String subset) throws FormatException
    {
        // Clearing first keeps text from a previous call out of this result.
        resultBuilder.setLength(0);

        if(subset != null)
            resultBuilder.append(subset);

        bitSource.setPosition(offset);

        DecodedString lastDecoded = decodeSegment();

        if(lastDecoded != null && lastDecoded.hasRemainingValue())
            return new DecodedString(bitSource.getPosition() , resultBuilder.toString() , lastDecoded.getRemainingValue());

        return new DecodedString(bitSource.getPosition() , resultBuilder.toString());
    }

    /**
     * Runs the segment decoder for the current mode repeatedly. A mode switch inside a decoder
     * also moves the position, so the next pass dispatches to the new mode. Returns the last
     * step's decoded string once a segment finishes, or once a pass leaves the position unchanged.
     */
    private DecodedString decodeSegment() throws FormatException
    {
        boolean endOfSegmentReached;

        // Keep decoding while the position moves and no segment has finished.
        do
        {
            int oldPosition = bitSource.getPosition();

            DecodeStepResult result;

            if(bitSource.isAlphanumericMode()) // Alphanumeric no modo Segmento
            {
                result = decodeAlphanumericSegment();
                endOfSegmentReached = result.isFinished();
            }
            else if(bitSource.isByteMode()) // Byte modo Segmento
            {
                result = decodeByteSegment();
                endOfSegmentReached = result.isFinished();
            }
            else // Numerico modo Segmento
            {
                result = decodeNumericSegment();
                endOfSegmentReached = result.isFinished();
            }

            // Example: a byte segment that stops at 000 moves three bits and switches to numeric
            // mode, so the loop continues. A pass that neither moves nor finishes returns its
            // unfinished result instead.
            if((oldPosition != bitSource.getPosition()) || endOfSegmentReached)
                if(!endOfSegmentReached)
                    continue;

            return result.getDecodedString();
        }
        while(true);
    }
}
