package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection and array functions (kotlin.collections.CollectionsKt, ArraysKt) under the
 * name the code uses. Where the code puts the index first, it is passed on in Kotlin's order.
 */
public final class CollectionUtil {

    public static <T> T first(Iterable<? extends T> items) {
        // Throws NoSuchElementException on an empty iterable; use firstOrNull where empty is
        // possible.
        return CollectionsKt.first(items);
    }

    public static <T> T last(Iterable<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T elementAt(int index, Iterable<? extends T> items) {
        // The index comes first here and is passed to Kotlin second.
        return CollectionsKt.elementAt(items, index);
    }

    /**
     * Null when the index is outside the list, where elementAt would throw.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> int indexOf(T element, T[] array) {
        return ArraysKt.indexOf(array, element);
    }

    public static int[] toIntArray(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The collection removeAll(Iterable) hands to Collection.removeAll: the items themselves when a collection. */
    public static <T> Collection<T> toCollection(Iterable<? extends T> items) {
        // Any other iterable is copied into a list, so removeAll can test membership more than
        // once.
        return CollectionsKt.convertToListIfNotCollection(items);
    }

    @SafeVarargs
    public static <T> Set<T> newSet(int size, T... elements) {
        // mapCapacity sizes the set for size entries without rehashing. LinkedHashSet keeps the
        // array's order, and duplicates are kept once.
        return ArraysKt.toCollection(elements, new LinkedHashSet<T>(MapsKt.mapCapacity(size)));
    }

    public static <T> List<T> filter(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.filter(items, predicate);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** The other arguments keep Kotlin's defaults. */
    public static String joinToString(Iterable<?> items, CharSequence separator) {
        // A limit of -1 means no limit, so every item is joined and the "..." truncation never
        // appears.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> boolean removeMatching(List<T> list, Function1<? super T, Boolean> predicate) {
        // Removes in place; true only when at least one element matched.
        return CollectionsKt.removeAll(list, predicate);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        // 10 is the guess for iterables that are not collections; it is only a capacity hint.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
