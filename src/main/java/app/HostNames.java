/*
 * Turns a host string into canonical form, returning null for anything it can't parse. Input
 * containing ':' is parsed as an IPv6 literal, optionally bracketed, and printed in compressed
 * form. Other input is IDN-converted to ASCII, lowercased in Locale.US, and rejected if it is
 * empty or holds forbidden characters. parseIpv6 fills 16 bytes group by group, hands an embedded
 * dotted quad to parseIpv4Into, and expands "::" at the end. ipv6ToString chooses which zero run
 * to print as "::".
 */
package app;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;

public final class HostNames {
    public static final String toCanonicalHost(String host) {
        Preconditions.checkNotNullParameter(host, "");
        if (StringUtils.contains((CharSequence) host, (CharSequence) ":", false, 2, (Object) null)) {
            // For "[::1]" the brackets are skipped by parsing from 1 to length-1, so only "::1" is
            // read.
            InetAddress inetAddress = StringUtils.startsWith(host, "[", false, 2, (Object) null) && StringUtils.endsWith(host, "]", false, 2, (Object) null) ? parseIpv6(host, 1, host.length() - 1) : parseIpv6(host, 0, host.length());
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            if (address.length == 16) {
                Preconditions.checkNotNullExpressionValue(address, "");
                return ipv6ToString(address);
            } else if (address.length == 4) {
                return inetAddress.getHostAddress();
            } else {
                throw new AssertionError("Invalid IPv6 address: '" + host + '\'');
            }
        } else {
            String result = null;
            try {
                // IDN.toASCII throws IllegalArgumentException for an invalid label, which ends in
                // a null result.
                String ascii = IDN.toASCII(host);
                Preconditions.checkNotNullExpressionValue(ascii, "");
                Locale locale = Locale.US;
                Preconditions.checkNotNullExpressionValue(locale, "");
                String lowerCase = ascii.toLowerCase(locale);
                Preconditions.checkNotNullExpressionValue(lowerCase, "");
                boolean empty;
                if (lowerCase.length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
                if (empty) {
                    return null;
                }
                if (!containsForbiddenChars(lowerCase)) {
                    result = lowerCase;
                }
            } catch (IllegalArgumentException ignored) {
                // Not a valid internationalized host name.
            }
            return result;
        }
    }

    private static final boolean containsForbiddenChars(String hostname) {
        int length = hostname.length();
        for (int i = 0; i < length; i++) {
            char charAt = hostname.charAt(i);
            // Any code at or below 31 or at or above 127 is rejected.
            if (Preconditions.compare(charAt, 31) <= 0 || Preconditions.compare(charAt, 127) >= 0) {
                return true;
            }
            if (StringUtils.indexOf(" #%/:?@[\\]", charAt, 0, false, 6, (Object) null) != -1) {
                return true;
            }
        }
        return false;
    }

    private static final InetAddress parseIpv6(String input, int pos, int limit) {
        try {
            // byteCount is the next byte to write, and compressAt is the byte index just after
            // "::". groupOffset is where the current hex group starts.
            byte[] address = new byte[16];
            int byteCount = 0;
            int compressAt = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // All 16 bytes are already filled, so a ninth group is rejected.
                if (byteCount == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                // "::" reserves one zero group, whose bytes are already zero in the new array, and
                // marks compressAt. A second "::" fails.
                if (afterColons <= limit && StringUtils.startsWith(input, "::", pos, false, 4, (Object) null)) {
                    if (compressAt != -1) {
                        return null;
                    }
                    byteCount += 2;
                    if (afterColons == limit) {
                        compressAt = byteCount;
                        break;
                    }
                    groupOffset = afterColons;
                    compressAt = byteCount;
                } else {
                    // After the first group, each group needs a single ':' before it. A '.'
                    // instead means the previous group was the first octet of an IPv4 tail.
                    if (byteCount != 0) {
                        if (StringUtils.startsWith(input, ":", pos, false, 4, (Object) null)) {
                            pos++;
                        } else if (StringUtils.startsWith(input, ".", pos, false, 4, (Object) null)) {
                            // The last group was the start of an embedded IPv4 address.
                            if (!parseIpv4Into(input, groupOffset, limit, address, byteCount - 2)) {
                                return null;
                            }
                            byteCount += 2;
                            break;
                        } else {
                            return null;
                        }
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                while (pos < limit) {
                    int digitValue = HexUtils.digitValue(input.charAt(pos));
                    if (digitValue == -1) {
                        break;
                    }
                    // Hex digits accumulate; groups longer than four digits are rejected below, so
                    // value stays within 16 bits.
                    value = (value << 4) + digitValue;
                    pos++;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = byteCount + 1;
                // The group is stored big-endian: the high byte first, then the low byte.
                address[byteCount] = (byte) ((value >>> 8) & 255);
                byteCount = next + 1;
                address[next] = (byte) (value & 255);
            }
            // A short address is only valid with "::". For "1::2", bytes 0-1 hold 1, compressAt is
            // 4, and bytes 4-5 hold 2.
            if (byteCount != 16) {
                if (compressAt == -1) {
                    return null;
                }
                int tailLength = byteCount - compressAt;
                // The tail is moved to the end, and the gap is zeroed. For "1::2", bytes 4-5 move
                // to 14-15 and bytes 4 to 13 are cleared.
                System.arraycopy(address, compressAt, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compressAt, (16 - byteCount) + compressAt, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // Any throwable is passed on unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes four decimal octets into address from addressOffset. Returns true only when exactly
     * four octets fill the rest of the input.
     */
    private static final boolean parseIpv4Into(String input, int pos, int limit, byte[] address, int addressOffset) {
        int b = addressOffset;
        while (true) {
            if (pos < limit) {
                // The array has no room left, so the input is too long.
                if (b == address.length) {
                    return false;
                }
                // A '.' must come before every octet after the first.
                if (b != addressOffset) {
                    if (input.charAt(pos) != '.') {
                        return false;
                    }
                    pos++;
                }
                int value = 0;
                int end = pos;
                while (true) {
                    if (end < limit) {
                        char charAt = input.charAt(end);
                        if (Preconditions.compare((int) charAt, 48) < 0 || Preconditions.compare((int) charAt, 57) > 0) {
                            break;
                        } else if (value != 0 || pos == end) {
                            value = ((value * 10) + charAt) - 48;
                            if (value > 255) {
                                return false;
                            }
                            end++;
                        } else {
                            return false;
                        }
                    } else {
                        break;
                    }
                }
                // An empty octet, as in "1..2", fails.
                if (end - pos == 0) {
                    return false;
                }
                int next = b + 1;
                address[b] = (byte) value;
                b = next;
                pos = end;
            } else {
                return b == addressOffset + 4;
            }
        }
    }

    private static final String ipv6ToString(byte[] address) {
        int longestRunOffset = -1;
        int pos = 0;
        int longestRunLength = 0;
        // Finds the longest run of zero groups. A run needs at least 4 bytes (two groups), so a
        // lone zero group prints as "0". Only a strictly longer run replaces the earlier one, so
        // ties keep the first.
        for (int start = 0; start < address.length; start += 2) {
            int end = start;
            while (end < 16 && address[end] == 0 && address[end + 1] == 0) {
                end += 2;
            }
            int runLength = end - start;
            if (runLength > longestRunLength && runLength >= 4) {
                longestRunOffset = start;
                longestRunLength = runLength;
            }
        }
        AddressWriter addressWriter = new AddressWriter();
        while (pos < address.length) {
            // The run prints as one ':' plus the separator of the next group. A run reaching the
            // end gets a second ':', so "1::" and "::1" both come out right.
            if (pos == longestRunOffset) {
                addressWriter.appendChar(':');
                pos += longestRunLength;
                if (pos == 16) {
                    addressWriter.appendChar(':');
                }
            } else {
                if (pos > 0) {
                    addressWriter.appendChar(':');
                }
                // The two bytes are combined into one 16-bit group for printing.
                addressWriter.appendHextet((HexUtils.unsigned(address[pos], 255) << 8) | HexUtils.unsigned(address[pos + 1], 255));
                pos += 2;
            }
        }
        return addressWriter.build();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
