/*
 * Static helpers that decode two-, three- and four-byte UTF-8 sequences into UTF-16 chars at an
 * offset in a caller's array. Each checks that trailing bytes are continuation bytes and rejects
 * overlong or out-of-range forms by throwing zzew.zzb().
 */
package com.google.android.gms.internal.auth;

final class zzha
{
    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    static void access$2200(final byte leadByte, final byte secondByte, final byte thirdByte, final byte fourthByte, final char[] chars, final int offset) throws zzew {
        // The shifted sum is zero only for values in U+10000..U+10FFFF: F0 90 gives 0 and passes,
        // F0 8F gives -1 (overlong) and F4 90 gives 1 (too large).
        if (zze(secondByte) || (leadByte << 28) + (secondByte + 112) >> 30 != 0 || zze(thirdByte) || zze(fourthByte)) {
            throw zzew.zzb();
        }
        final int codePoint = (leadByte & 7) << 18 | (secondByte & 0x3f) << 12 | (thirdByte & 0x3f) << 6 | fourthByte & 0x3f;
        // Example: F0 9F 98 80 gives 0x1F600, so 125 + 55232 = 0xD83D and 0x200 + 56320 = 0xDE00;
        // chars needs room at offset and offset + 1.
        chars[offset] = (char) ((codePoint >>> 10) + 55232);
        chars[offset + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    // Decodes a two-byte UTF-8 sequence.
    static void access$2300(final byte leadByte, final byte secondByte, final char[] chars, final int offset) throws zzew {
        // Lead bytes 0xC0 and 0xC1 (below -62) can only be overlong. Example: C3 A9 gives (3 << 6)
        // | 0x29 = 0xE9.
        if (leadByte < -62 || zze(secondByte)) {
            throw zzew.zzb();
        }
        chars[offset] = (char) ((leadByte & 0x1f) << 6 | secondByte & 0x3f);
    }

    // Decodes a three-byte UTF-8 sequence.
    static void access$5100(byte leadByte, final byte secondByte, final byte thirdByte, final char[] chars, final int offset) throws zzew {
        if (!zze(secondByte)) {
            // After E0 a second byte below A0 would be an overlong form; after ED, one at A0 or
            // above would encode a surrogate.
            if (leadByte == -32) {
                if (secondByte < -96) {
                    throw zzew.zzb();
                }
                leadByte = -32;
            }
            if (leadByte == -19) {
                if (secondByte >= -96) {
                    throw zzew.zzb();
                }
                leadByte = -19;
            }
            if (!zze(thirdByte)) {
                // Example: E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                chars[offset] = (char) ((leadByte & 0xf) << 12 | (secondByte & 0x3f) << 6 | thirdByte & 0x3f);
                return;
            }
        }
        throw zzew.zzb();
    }

    static boolean access$5200(final byte b) {
        return b >= 0;
    }

    /**
     * Continuation bytes 0x80..0xBF are -128..-65 when signed, so this is true exactly for bytes
     * that are not continuations.
     */
    static boolean zze(final byte b) {
        return b > -65;
    }
}
