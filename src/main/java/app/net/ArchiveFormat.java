/*
 * Lists the two cache archive formats, each holding the file extension that toString also returns.
 */
package app.net;

public enum ArchiveFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ArchiveFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return this.extension;
    }
}
