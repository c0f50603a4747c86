/*
 * Three parallel tables of drawable resource ids, one per shortcut theme, each with 22 entries.
 * AppShortcutAdapter picks a table by theme and indexes it with a shortcut's typeId. Entry i in
 * every table must therefore be the icon for the same shortcut type.
 */
package com.prireno.crtrust.ui.keytab;

// Drawable resource ids of the shortcut icons, indexed by shortcut type id
public class ShortcutIcons {
    /**
     * Used for the MAIN theme; valid indexes are 0 to 21, and any other typeId throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] mainIcons = {
            2131231187,
            2131231182,
            2131231181,
            2131231190,
            2131231160,
            2131231143,
            2131231158,
            2131231185,
            2131231216,
            2131231144,
            2131231191,
            2131231193,
            2131231179,
            2131231156,
            2131231159,
            2131231166,
            2131231165,
            2131231097,
            2131231100,
            2131231094,
            2131231103,
            2131231091
    };

    /**
     * Used for the GREY theme, which is the adapter's default; adding a shortcut type means
     * appending to all three tables at the same index.
     */
    public static final int[] greyIcons = {
            2131230958,
            2131230956,
            2131230955,
            2131230959,
            2131230951,
            2131230946,
            2131230949,
            2131230957,
            2131230962,
            2131230947,
            2131230960,
            2131230961,
            2131230954,
            2131230948,
            2131230950,
            2131230953,
            2131230952,
            2131231098,
            2131231101,
            2131231095,
            2131231104,
            2131231092
    };

    /**
     * Used for the RED theme.
     */
    public static final int[] redIcons = {
            2131231353,
            2131231351,
            2131231350,
            2131231354,
            2131231346,
            2131231341,
            2131231344,
            2131231352,
            2131231357,
            2131231342,
            2131231355,
            2131231356,
            2131231349,
            2131231343,
            2131231345,
            2131231348,
            2131231347,
            2131231099,
            2131231102,
            2131231096,
            2131231105,
            2131231093
    };
}
