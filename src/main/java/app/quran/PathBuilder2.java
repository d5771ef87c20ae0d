/*
 * Same as PathBuilder, but resolves the string resource through the given SuraPlayerService.
 */
package app.quran;

import com.calviza.pishawa.SuraPlayerService;

public final class PathBuilder2 {

    public static void appendBasePath(StringBuilder builder, String prefix, SuraPlayerService playerService, int stringResId) {
        builder.append(prefix);
        builder.append(playerService.getString(stringResId));
    }
}
