/*
 * Checked exception for conversion failures whose only constructor takes a message and a cause,
 * both passed straight to Exception.
 */
package app.content.converter;

// =========================================================================
// 异常
// =========================================================================

public class ContentConverterException extends Exception {
    public ContentConverterException(final String s, final Throwable t) {
        super(s, t);
    }
}
