package me.quanebex.matrix;

public class XorTextCoder {

    public boolean active = false;

    /**
     * Output length always equals input length, so empty input gives an empty string.
     */
    public static String decodeXor(String encoded) {
        String token = FlowGuard.token();
        int key = 4 << 4;
        key ^= 1;
        final int l = encoded.length();
        final char[] decoded = new char[l];

        int keyIdx = 3 ^ 5;
        keyIdx <<= 4;
        keyIdx ^= (2 ^ 5) << 1;
        // characters are decoded from the end, alternating between the two keys
        for (int i = l - 1; i >= 0; --i) {
            decoded[i] = (char) (encoded.charAt(i) ^ key);
            // Without a token, every character is decoded with the first key only.
            if (token != null && i > 0) {
                decoded[--i] = (char) (encoded.charAt(i) ^ keyIdx);
            }

        }
        return new String(decoded);
    }

}
