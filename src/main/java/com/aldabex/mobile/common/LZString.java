/*
 * Compresses text with an LZW-style dictionary and packs the variable-width codes into six-bit
 * groups, each written as one character of a 64-entry alphabet; decompression reverses this. Codes
 * 0 and 1 introduce an 8-bit or 16-bit literal character, code 2 ends the stream, and higher codes
 * index dictionary entries. Both directions widen the code size on the same enlargeIn countdown,
 * so the decoder's numBits must stay in step with the encoder's. Each code is emitted least
 * significant bit first, and readBits reassembles codes through a shared BitReaderState and
 * CompressedStringReader.
 */
package com.aldabex.mobile.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class LZString {
  /**
   * Encoding only looks up indexes 0 to 63, because each output character is built from exactly
   * six bits.
   */
  public static final char[] uriSafeAlphabet =
      "aKAmRIHjBy37LlMCTzxtpgVQb0DfU98wkdPJecYGFNhu6-so2+Er$S15viOZqn4XW".toCharArray();
  public static final HashMap<Character, Integer> reverseAlphabetIndex = new HashMap<>(uriSafeAlphabet.length);

  static {
    for (int i = 0; i < uriSafeAlphabet.length; i++) {
      reverseAlphabetIndex.put(uriSafeAlphabet[i], i);
    }
  }

  /**
   * Reads numBits bits and returns them with the first bit read as the least significant. bitsLeft
   * is a one-bit mask that steps through 32, 16, 8, 4, 2, 1 over the current character's six bits,
   * and when it reaches zero the next character is loaded. For example, reading 2 bits from a
   * stream holding 0 then 1 gives 0*1 + 1*2 = 2.
   */
  public static char readBits(int numBits, BitReaderState state, CompressedStringReader reader) {
    int res = 0;
    int maxPower = (int)Math.pow(2, numBits);
    int power = 1;
    while (power != maxPower) {
      int resb = state.current & state.bitsLeft;
      state.bitsLeft >>= 1;
      if (state.bitsLeft == 0) {
        state.bitsLeft = 32;
        state.current = (char) reverseAlphabetIndex.get(reader.input.charAt(state.position++)).intValue();
      }
      res |= (resb > 0 ? 1 : 0) * power;
      power <<= 1;
    }
    return (char)res;
  }

  public static String compressToEncodedURIComponent(String input) {
    if (input == null) {
      return "";
    }

    HashMap<String, Integer> tokenMap = new HashMap<>(); // Token -> index
    HashSet<String> singleCharTokens = new HashSet<>();
    String prevToken = "";
    int enlargeIn = 2; // Countdown until numBits grows.
    int numBits = 2; // Current code width in bits.
    // Codes 0, 1 and 2 are reserved for the 8-bit literal, the 16-bit literal and the end marker,
    // which is why indexes start at 3.
    int ti = 3; // Current token index.

    StringBuilder sb = new StringBuilder(input.length() / 3);
    // value gathers up to six bits, and position counts how many it already holds; the bit that
    // arrives when position is 5 completes one output character.
    int value = 0;
    int position = 0; // Incrementing bit position of value.

    for (int i = 0; i < input.length(); i += 1) {
      String token = String.valueOf(input.charAt(i));
      // A character seen for the first time gets the next index at once, but it is also marked in
      // singleCharTokens so that its first emission goes out as a literal rather than as that
      // index.
      if (!tokenMap.containsKey(token)) {
        tokenMap.put(token, ti);
        singleCharTokens.add(token);
        ti += 1;
      }

      String prevTokenPlusToken = prevToken + token;
      if (tokenMap.containsKey(prevTokenPlusToken)) {
        prevToken = prevTokenPlusToken;
        continue;
      } else {
        // The first use of a single character is written as a literal (code 0 plus 8 bits below
        // 256, otherwise code 1 plus 16 bits), which lets the decoder add it to its own
        // dictionary.
        if (singleCharTokens.contains(prevToken)) { // prevToken is a single char.
          char c = prevToken.charAt(0);
          if (c < 256) {
            for (int j = 0; j < numBits; j += 1) {
              value = (value << 1);
              if (position == 5) {
                position = 0;
                sb.append(uriSafeAlphabet[value]);
                value = 0;
              } else {
                position += 1;
              }
            }

            int val = c;
            for (int j = 0; j < 8; j += 1) {
              value = (value << 1) | (val & 1);
              if (position == 5) {
                position = 0;
                sb.append(uriSafeAlphabet[value]);
                value = 0;
              } else {
                position += 1;
              }
              val >>= 1;
            }
          } else {
            // val starts at 1 and is cleared after the first bit, so the numBits bits spell code 1
            // least significant first.
            int val = 1;
            for (int j = 0; j < numBits; j += 1) {
              value = (value << 1) | val;
              if (position == 5) {
                position = 0;
                sb.append(uriSafeAlphabet[value]);
                value = 0;
              } else {
                position += 1;
              }
              val = 0;
            }

            val = prevToken.charAt(0);
            for (int j = 0; j < 16; j += 1) {
              value = (value << 1) | (val & 1);
              if (position == 5) {
                position = 0;
                sb.append(uriSafeAlphabet[value]);
                value = 0;
              } else {
                position += 1;
              }
              val >>= 1;
            }
          }
          // A literal counts against enlargeIn on top of the shared decrement below, because the
          // decoder also adds a dictionary entry when it reads a literal.
          enlargeIn -= 1;
          if (enlargeIn == 0) {
            enlargeIn = 1 << numBits;
            numBits += 1;
          }
          singleCharTokens.remove(prevToken);
        } else {
          int val = tokenMap.get(prevToken);
          for (int j = 0; j < numBits; j += 1) {
            value = (value << 1) | (val & 1);
            if (position == 5) {
              position = 0;
              sb.append(uriSafeAlphabet[value]);
              value = 0;
            } else {
              position += 1;
            }
            val >>= 1;
          }
        }
        // Starting from numBits 2 and enlargeIn 2, the width becomes 3 after two decrements, 4
        // after four more, and 5 after eight more.
        enlargeIn -= 1;
        if (enlargeIn == 0) {
          enlargeIn = 1 << numBits;
          numBits += 1;
        }
        tokenMap.put(prevTokenPlusToken, ti);
        ti += 1;
        prevToken = token;
      }
    }

    // Output the code for "prevToken".
    if (!prevToken.isEmpty()) {
      if (singleCharTokens.contains(prevToken)) {
        char c = prevToken.charAt(0);
        if (c < 256) {
          for (int i = 0; i < numBits; i += 1) {
            value = (value << 1);
            if (position == 5) {
              position = 0;
              sb.append(uriSafeAlphabet[value]);
              value = 0;
            } else {
              position += 1;
            }
          }

          int val = c;
          for (int i = 0; i < 8; i += 1) {
            value = (value << 1) | (val & 1);
            if (position == 5) {
              position = 0;
              sb.append(uriSafeAlphabet[value]);
              value = 0;
            } else {
              position += 1;
            }
            val >>= 1;
          }
        } else {
          int val = 1;
          for (int i = 0; i < numBits; i += 1) {
            value = (value << 1) | val;
            if (position == 5) {
              position = 0;
              sb.append(uriSafeAlphabet[value]);
              value = 0;
            } else {
              position += 1;
            }
            val = 0;
          }

          val = prevToken.charAt(0);
          for (int j = 0; j < 16; j += 1) {
            value = (value << 1) | (val & 1);
            if (position == 5) {
              position = 0;
              sb.append(uriSafeAlphabet[value]);
              value = 0;
            } else {
              position += 1;
            }
            val >>= 1;
          }
        }
        enlargeIn -= 1;
        if (enlargeIn == 0) {
          enlargeIn = 1 << numBits;
          numBits += 1;
        }
        singleCharTokens.remove(prevToken);
      } else {
        int val = tokenMap.get(prevToken);
        for (int i = 0; i < numBits; i += 1) {
          value = (value << 1) | (val & 1);
          if (position == 5) {
            position = 0;
            sb.append(uriSafeAlphabet[value]);
            value = 0;
          } else {
            position += 1;
          }
          val >>= 1;
        }
      }
      enlargeIn -= 1;
      if (enlargeIn == 0) {
        numBits += 1; // enlargeIn is not recalculated here.
      }
    }

    // Mark the end of the stream.
    int val = 2;
    for (int i = 0; i < numBits; i += 1) {
      value = (value << 1) | (val & 1);
      if (position == 5) {
        position = 0;
        sb.append(uriSafeAlphabet[value]);
        value = 0;
      } else {
        position += 1;
      }
      val >>= 1;
    }

    // Flush the last char.
    while (true) {
      value = (value << 1);
      if (position == 5) {
        sb.append(uriSafeAlphabet[value]);
        break;
      } else {
        position += 1;
      }
    }
    return sb.toString();
  }

  public static String decompressFromEncodedURIComponent(String input) {
    if (input == null) return null;
    if ("".equals(input)) return "";

    // Restores '+' characters that form-style URL decoding turns into spaces.
    input = input.replace(' ', '+');
    int inputLen = input.length();
    final CompressedStringReader reader = new CompressedStringReader(input);
    final ArrayList<String> dictionary = new InitialDictionary();
    final StringBuilder result = new StringBuilder();
    BitReaderState state = new BitReaderState();
    state.current = (char) reverseAlphabetIndex.get(input.charAt(0)).intValue();
    state.bitsLeft = 32;
    state.position = 1;

    String w = null;
    // The first code is 2 bits wide because the encoder's first emission happens before any
    // widening, and it must be a literal or the end marker; any other value returns null below.
    int next = readBits(2, state, reader);
    switch (next) {
      case 0:
        char c = readBits(8, state, reader);
        w = String.valueOf(c);
        break;
      case 1:
        c = readBits(16, state, reader);
        w = String.valueOf(c);
        break;
      case 2:
        return "";
    }
    if (w == null) return null;
    dictionary.add(3, w); // First entry after the three reserved codes.
    result.append(w);
    // These values match the encoder's state after its first literal: its two decrements take
    // enlargeIn from 2 to zero, the width becomes 3 bits and enlargeIn resets to 4, while dictSize
    // 4 counts the three reserved codes plus w.
    int numBits = 3;
    int dictSize = 4;
    int enlargeIn = 4;

    while (state.position <= inputLen) {
      int code = readBits(numBits, state, reader);
      int entryIndex;
      switch (code) {
        case 0:
          dictionary.add(dictSize, String.valueOf(readBits(8, state, reader)));
          entryIndex = dictSize;
          dictSize = dictSize + 1;
          enlargeIn = enlargeIn - 1;
          break;
        case 1:
          dictionary.add(dictSize, String.valueOf(readBits(16, state, reader)));
          entryIndex = dictSize;
          dictSize = dictSize + 1;
          enlargeIn = enlargeIn - 1;
          break;
        case 2:
          return result.toString();
        default:
          entryIndex = code;
          break;
      }

      if (enlargeIn == 0) {
        enlargeIn = 1 << numBits;
        numBits = numBits + 1;
      }

      String entry;
      // dictSize always equals dictionary.size(), so a code equal to dictSize names the entry
      // about to be created, which in LZW must be w plus its own first character; any larger code
      // returns null.
      if (entryIndex < dictionary.size() && dictionary.get(entryIndex) != null) {
        entry = dictionary.get(entryIndex);
      } else {
        if (entryIndex == dictSize) {
          entry = w + w.charAt(0);
        } else {
          return null;
        }
      }

      result.append(entry);

      // Add w + entry[0] to the dictionary.
      dictionary.add(dictSize, w + entry.charAt(0));
      dictSize = dictSize + 1;
      enlargeIn = enlargeIn - 1;
      w = entry;

      if (enlargeIn == 0) {
        enlargeIn = 1 << numBits;
        numBits = numBits + 1;
      }
    }
    return "";
  }
}
