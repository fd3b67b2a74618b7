// Stand-in for Minecraft 1.21.1 (net.minecraft.util.collection.DefaultedList / NonNullList, intermediary class_2371).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** A list without nulls; a sized one is fixed-size and clear() refills it with its default. */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initial;

    protected class_2371(List<E> delegate, E initial) {
        this.delegate = delegate;
        this.initial = initial;
    }

    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>(), null); }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E initial) {
        Objects.requireNonNull(initial);
        Object[] a = new Object[size];
        Arrays.fill(a, initial);
        return new class_2371<>(Arrays.asList((E[]) a), initial);
    }

    @Override public E get(int i) { return delegate.get(i); }
    @Override public E set(int i, E e) { return delegate.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { delegate.add(i, Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return delegate.remove(i); }
    @Override public int size() { return delegate.size(); }
    @Override public void clear() {
        if (initial == null) super.clear();
        else for (int i = 0; i < size(); i++) set(i, initial);
    }
}
