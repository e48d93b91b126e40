/*
 * Decodes a string by XOR with two keys that alternate from the last character backwards.
 */
package me.quanebex.matrix;

public class XorTextCoder {

    public boolean active = false;

    public static String decodeXor(String encoded) {
        String token = FlowGuard.token();
        int firstKey = 4 << 4;
        firstKey ^= 1;
        final int len = encoded.length();
        final char[] decoded = new char[len];

        int secondKey = 3 ^ 5;
        secondKey <<= 4;
        secondKey ^= (2 ^ 5) << 1;
        // characters are decoded from the end, alternating between the two keys
        for (int i = len - 1; i >= 0; --i) {
            decoded[i] = (char) (encoded.charAt(i) ^ firstKey);
            // When FlowGuard.token() returns null, this branch never runs, so every character is
            // XORed with firstKey alone.
            if (token != null && i > 0) {
                decoded[--i] = (char) (encoded.charAt(i) ^ secondKey);
            }

        }
        return new String(decoded);
    }

}
