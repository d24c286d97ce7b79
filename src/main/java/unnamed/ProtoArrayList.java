/*
 * List backing a message's repeated field: an ArrayList wrapped with a modifiable flag. Reads
 * always work, while set, add and remove throw UnsupportedOperationException once makeImmutable
 * has run. EMPTY_LIST is created unmodifiable, so it can be shared.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** The list kept in a message's repeated field. */
public class ProtoArrayList<E> extends AbstractList<E> implements MessageList<E> {
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(false);

    private final ArrayList<E> elements = new ArrayList<>();
    private boolean modifiable;

    public ProtoArrayList() {
        this(true);
    }

    ProtoArrayList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        checkModifiable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        checkModifiable();
        elements.add(index, element);
        // add and remove bump modCount so that AbstractList's iterators can detect structural
        // changes. set keeps the size and leaves modCount alone.
        modCount++;
    }

    @Override
    public E remove(int index) {
        checkModifiable();
        modCount++;
        return elements.remove(index);
    }
}
