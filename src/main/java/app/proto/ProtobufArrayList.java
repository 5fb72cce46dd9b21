package app.proto;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list. Slots from size up to array.length are spare capacity and never read through
 * get.
 */
public final class ProtobufArrayList<E> extends BaseProtoList<E> implements RandomAccess {

  public static final ProtobufArrayList<Object> EMPTY_LIST =
      new ProtobufArrayList<Object>(0, new Object[0]);

  static {
    // The shared empty list is frozen once built, so every mutator on it fails in ensureMutable.
    EMPTY_LIST.mutable = false;
  }

  /**
   * The backing store for the list.
   */
  public E[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  /**
   * Uses the given array as the backing store without copying. size must not exceed array.length.
   */
  @SuppressWarnings("unchecked")
  public ProtobufArrayList(int size, Object[] array) {
    this.array = (E[]) array;
    this.size = size;
  }

  @Override
  public final ProtoUtil.ProtobufList<E> mutableCopyWithCapacity(int capacity) {
    // A capacity below size is rejected. Arrays.copyOf pads the extra slots with null.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }

    Object[] newArray = Arrays.copyOf(array, capacity);
    return new ProtobufArrayList<E>(size, newArray);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean add(E element) {
    ensureMutable();

    if (size == array.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      Object[] newArray = Arrays.copyOf(array, length);
      array = (E[]) newArray;
    }
    array[size++] = element;
    modCount++;
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void add(int index, E element) {
    ensureMutable();

    // index == size is allowed and appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
    }

    // When full, the elements are copied straight into the new array around the gap at index, so
    // no second shift is needed.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      Object[] newArray = new Object[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = (E[]) newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final E get(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  @Override
  public final E remove(int index) {
    ensureMutable();
    ensureIndexInRange(index);
    E value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final E set(int index, E element) {
    ensureMutable();
    ensureIndexInRange(index);
    E toReturn = array[index];
    array[index] = element;
    modCount++;
    return toReturn;
  }

  /**
   * Valid indices are 0 to size-1, even when the array is longer.
   */
  public final void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
    }
  }

  @Override
  public final int size() {
    return size;
  }
}
