/*
 * Message listener that applies a font-family change to its AdTextView. When the view's matches
 * accepts the message, the numeric font_family is stored on the view. That code is then mapped to
 * one of the platform's built-in typefaces and passed to setTypeface.
 */
package app.ad.view;

import android.graphics.Typeface;

public final class TypefaceUpdater implements MessageListener {
    public final AdTextView owner;

    public TypefaceUpdater(AdTextView owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(AdMessage message) {
        if (this.owner.matches(message)) {
            AdTextView owner = this.owner;
            int fontFamily = message.data.getInt("font_family");
            // Stored before the mapping, so fontFamily records the requested code even when no
            // typeface matches and the method returns early.
            owner.fontFamily = fontFamily;
            // 0 = default, 1 = serif, 2 = sans serif, 3 = monospace; other codes leave the typeface unchanged
            Typeface typeface;
            if (fontFamily != 0) {
                if (fontFamily != 1) {
                    if (fontFamily != 2) {
                        if (fontFamily != 3) {
                            return;
                        }
                        typeface = Typeface.MONOSPACE;
                    } else {
                        typeface = Typeface.SANS_SERIF;
                    }
                } else {
                    typeface = Typeface.SERIF;
                }
            } else {
                typeface = Typeface.DEFAULT;
            }
            owner.setTypeface(typeface);
        }
    }
}
