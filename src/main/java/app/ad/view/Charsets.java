/*
 * Exposes a single shared UTF-8 Charset constant for encoding and decoding text.
 */
package app.ad.view;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF8 = Charset.forName("UTF-8");
}
