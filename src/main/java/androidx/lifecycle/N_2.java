package androidx.lifecycle;

/** LiveData's Observer under the name the app's observer wrappers implement (b = onChanged). */
public interface N_2 extends Observer {

    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
