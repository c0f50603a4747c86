package app.text.format;

import com.squareup.phrase.Phrase;

/**
 * Fills {key} placeholders of a template, e.g. "{date}{date_type}". Built on Phrase, so every
 * key in the template must get a value and every value must have its key.
 */
public final class TextTemplate {
    private final Phrase phrase;

    private TextTemplate(CharSequence pattern) {
        // The pattern is parsed once here. A malformed pattern fails at creation, not at build.
        this.phrase = Phrase.from(pattern);
    }

    public static TextTemplate create(CharSequence pattern) {
        return new TextTemplate(pattern);
    }

    /**
     * A null value is written as an empty string.
     */
    public TextTemplate arg(String key, Object value) {
        // Phrase rejects a key that is not in the pattern. With date "5" and date_type " days",
        // "{date}{date_type}" builds "5 days".
        phrase.put(key, value == null ? "" : value.toString());
        return this;
    }

    public CharSequence build() {
        // This fails if any key of the pattern is still without a value.
        return phrase.format();
    }
}
