/*
 * Appends the prefix and then a string resource resolved through the given SuraPlayer to the
 * builder.
 */
package app.quran;

import com.calviza.pishawa.SuraPlayer;

public final class PathBuilder {

    public static void appendString(StringBuilder builder, String prefix, SuraPlayer player, int stringResId) {
        builder.append(prefix);
        builder.append(player.getString(stringResId));
    }
}
