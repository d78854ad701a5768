package app.pairs;

/** Two storage figures in GB, as AppUtils.dataStorageGb() returns them: first the total, second the free space. */
public final class FloatPair {

    public final Object first;
    public final Object second;

    public FloatPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
