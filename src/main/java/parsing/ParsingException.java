/*
 * Input that could not be parsed.
 */
package parsing;

import java.io.IOException;

/**
 * A checked IOException, so callers that handle IO errors also catch it.
 */
public final class ParsingException extends IOException {
    private ParsingException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static ParsingException malformed(String message, Throwable cause) {
        return new ParsingException(message, cause);
    }
}
