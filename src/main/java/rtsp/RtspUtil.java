/*
 * RTSP's message patterns, method codes and header parsers. Method codes are the method names in
 * alphabetical order, from 1.
 */
package rtsp;

import android.net.Uri;
import android.util.Base64;

import auth.Credentials;

import headers.SessionHeader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.ParsingException;

public final class RtspUtil {
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final String LINE_DELIMITER = "\r\n";
    /**
     * A method's index plus one is its code, e.g. 2 DESCRIBE, 4 OPTIONS, 5 PAUSE, 6 PLAY, 10
     * SETUP; inserting or reordering names would shift every code after that point.
     */
    private static final String[] METHODS = {
            "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
            "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    /**
     * An id of word characters and $-_.+, optionally followed by ";timeout=" and seconds, e.g.
     * "abc;timeout=30".
     */
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern CHALLENGE = Pattern.compile("(\\w+)\\s+(.*)");
    /**
     * Matches name="value" or name=value; a value ends at the first quote or comma.
     */
    private static final Pattern PARAMETER = Pattern.compile("(\\w+)=\"?([^\",]*)\"?");

    private RtspUtil() {
    }

    /** A parsed WWW-Authenticate challenge: scheme 1 is Basic, 2 Digest. */
    public static final class Authentication {
        public final int scheme;
        public final Map<String, String> parameters;

        Authentication(int scheme, Map<String, String> parameters) {
            this.scheme = scheme;
            this.parameters = parameters;
        }

        /**
         * The Authorization header for a request with these credentials.
         */
        public String authorization(Credentials credentials, Uri uri, int method) {
            // Basic encodes user:password as UTF-8 and Base64 without line breaks, so user and
            // pass give "Basic dXNlcjpwYXNz"; every other scheme is treated as Digest, and
            // parseAuthentication yields only 1 or 2.
            if (scheme == 1) {
                return "Basic " + Base64.encodeToString(
                        (credentials.username + ":" + credentials.password).getBytes(StandardCharsets.UTF_8),
                        Base64.NO_WRAP);
            }
            String realm = parameters.get("realm");
            String nonce = parameters.get("nonce");
            // The response is the MD5 of HA1:nonce:HA2, where HA1 is the MD5 of
            // user:realm:password and HA2 the MD5 of the method name and the URI; no qop or cnonce
            // is added.
            String response = md5(md5(credentials.username + ":" + realm + ":" + credentials.password)
                    + ":" + nonce + ":" + md5(methodName(method) + ":" + uri));
            // Locale.US keeps the header's text independent of the device locale.
            String header = String.format(Locale.US,
                    "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
                    credentials.username, realm, nonce, uri, response);
            // opaque is echoed back only when the challenge carried it.
            String opaque = parameters.get("opaque");
            return opaque == null ? header : header + ", opaque=\"" + opaque + "\"";
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two lowercase hex digits, with %02x printing negative bytes in
                // unsigned form, so the digest is 32 characters.
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5; the checked exception is rethrown
            // unchecked so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    public static String methodName(int method) {
        // Codes start at 1, so 0, a negative code or anything above 12 throws
        // ArrayIndexOutOfBoundsException.
        return METHODS[method - 1];
    }

    /**
     * The code of a method name; an unknown name throws IllegalArgumentException.
     */
    public static int parseMethod(String name) {
        // The match is exact and case-sensitive, so "options" counts as unknown.
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * The codes of a comma-separated method list; none for a missing header.
     */
    public static List<Integer> parseMethods(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            // Splits at a comma plus at most one whitespace, and trim removes any more, so
            // "OPTIONS, DESCRIBE,  PLAY" gives [4, 2, 6]; an empty header yields one empty name,
            // which throws.
            for (String name : header.split(",\\s?")) {
                methods.add(parseMethod(name.trim()));
            }
        }
        return methods;
    }

    /**
     * The session id and its timeout; 60 seconds unless the header gives one.
     */
    public static SessionHeader parseSession(String header) throws ParsingException {
        Matcher matcher = SESSION.matcher(header);
        if (!matcher.matches()) {
            throw ParsingException.malformed(header, null);
        }
        String timeout = matcher.group(2);
        // Timeout seconds become milliseconds, so "abc;timeout=30" gives id abc and 30000; digits
        // too long for a long throw NumberFormatException, not ParsingException.
        return new SessionHeader(matcher.group(1), timeout == null ? 60000 : Long.parseLong(timeout) * 1000);
    }

    public static Authentication parseAuthentication(String header) throws ParsingException {
        Matcher matcher = CHALLENGE.matcher(header.trim());
        if (!matcher.matches()) {
            throw ParsingException.malformed(header, null);
        }
        // Scheme names match without regard to case; any other scheme becomes 0 and is rejected
        // below.
        int scheme = matcher.group(1).equalsIgnoreCase("Basic") ? 1
                : matcher.group(1).equalsIgnoreCase("Digest") ? 2 : 0;
        Map<String, String> parameters = new HashMap<>();
        Matcher parameter = PARAMETER.matcher(matcher.group(2));
        // find scans the rest of the header for each pair in turn; a repeated name keeps its last
        // value.
        while (parameter.find()) {
            parameters.put(parameter.group(1), parameter.group(2));
        }
        // Both schemes need a realm, and Digest also needs the nonce that authorization reads.
        if (scheme == 0 || !parameters.containsKey("realm") || (scheme == 2 && !parameters.containsKey("nonce"))) {
            throw ParsingException.malformed("Invalid WWW-Authenticate header " + header, null);
        }
        return new Authentication(scheme, parameters);
    }

    /**
     * The user name and password in the URI's user info, or null without them.
     */
    public static Credentials parseCredentials(Uri uri) {
        String userInfo = uri.getUserInfo();
        // User info without a colon, such as a bare user name, gives no credentials.
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        // The split is at the first colon, so the password may contain colons: "user:a:b" gives
        // user "user" and password "a:b".
        int colon = userInfo.indexOf(':');
        return new Credentials(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }
}
