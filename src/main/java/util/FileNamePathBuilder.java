package util;

public final class FileNamePathBuilder {

    /**
     * Appends the name and then the extension and returns the whole path, for example "dir/" with
     * "a" and ".mp3" gives "dir/a.mp3".
     */
    public static String build(StringBuilder builder, String name, String extension) {
        builder.append(name);
        builder.append(extension);
        return builder.toString();
    }
}
