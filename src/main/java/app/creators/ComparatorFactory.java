package app.creators;

import java.util.Comparator;

import model.FileEntry;

/**
 * The cleanup lists' order; the kind names the list (12 big files, 13 installed apps, 14 images or
 * videos, 15 social apps). Each list shows its largest entries first.
 */
public final class ComparatorFactory implements Comparator<FileEntry> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(FileEntry a, FileEntry b) {
        return Long.compare(b.size, a.size);
    }
}
