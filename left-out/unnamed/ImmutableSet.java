/*
 * Base for immutable hash sets. construct removes duplicates from an element array and places them
 * in an open-addressed table sized by chooseTableSize. It returns the shared empty set, a
 * SingletonSet, or a TableSet that keeps the compacted elements, the table and the sum of element
 * hashes. equals compares size and then containsAll, and rejects two TableSets whose hash codes
 * differ without checking their elements.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends BaseCollection
		implements Set {

	public static final int ZERO = 0;

	public transient SetListView asList;

	// Smallest power-of-two table size that keeps the load factor at or below 0.7.
	public static int chooseTableSize(int setSize) {
		// Sizes below 2 count as 2. Example: 5 gives highestOneBit(4) << 1 = 8, and 8 * 0.7 = 5.6
		// covers 5, so the result is 8; 6 also starts at 8, but 5.6 < 6 doubles it to 16.
		int minSize = Math.max(setSize, 2);
		if (minSize < 751619276) {
			int tableSize = Integer.highestOneBit(minSize - 1) << 1;
			while (tableSize * 0.7 < minSize) {
				tableSize <<= 1;
			}
			return tableSize;
		} else if (minSize < 1073741824) {
			// Doubling past 2^30 would overflow an int, so large sets get 2^30 slots and a load
			// above 0.7.
			return 1073741824;
		} else {
			Log2.fail("collection too large");
			return 0;
		}
	}

	/**
	 * The array doubles as scratch space: distinct elements are packed to the front in first-seen
	 * order, and the rest up to n are nulled.
	 */
	public static ImmutableSet construct(int n, Object... elements) {
		switch (n) {
			case 0:
				return TableSet.EMPTY;
			case 1:
				Object o = elements[0];
				Objects.requireNonNull(o);
				return new SingletonSet(o);
			default:
				int tableSize = chooseTableSize(n);
				Object[] table = new Object[tableSize];
				int mask = tableSize - 1;
				int hashCode = 0;
				int uniques = 0;
				for (int i = 0; i < n; i++) {
					Object element = elements[i];
					if (element == null) {
						AcknowledgeParams.throwNullPointer(ErrorFactory.concat("at index ", i));
						return null;
					}
					int hash = element.hashCode();
					// spread the hash, then probe linearly
					int a = Integer.rotateLeft((int) (hash * -862048943L), 15);
					// Linear probing wraps through the mask; the table has more slots than
					// elements, so an empty slot is always reached.
					for (int h = (int) (a * 461845907L); ; ++h) {
						int index = h & mask;
						Object tableIndex = table[index];
						if (tableIndex == null) {
							elements[uniques] = element;
							table[index] = element;
							hashCode += hash;
							uniques++;
							break;
						}
						if (tableIndex.equals(element)) {
							break;
						}
					}
				}
				Arrays.fill(elements, uniques, n, null);
				if (uniques == 1) {
					Object element = elements[0];
					Objects.requireNonNull(element);
					return new SingletonSet(element);
				}
				// If removing duplicates shrank the set so far that a smaller table would do,
				// construct rebuilds. Example: n = 8 gives 16 slots, 2 distinct elements need
				// chooseTableSize(2) = 4 < 8, so construct recurses.
				int maxTableSize = tableSize / 2;
				int recompute = chooseTableSize(uniques);
				if (recompute >= maxTableSize) {
					Object[] rebuilt = uniques < 3
							? Arrays.copyOf(elements, uniques)
							: elements;
					return new TableSet(hashCode, mask, uniques, rebuilt, table);
				}
				return construct(uniques, elements);
		}
	}

	public ImmutableSet(byte b) {
		super(b);
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (object instanceof ImmutableSet
				&& this instanceof TableSet
				&& ((ImmutableSet) object) instanceof TableSet && hashCode() != object.hashCode()) {
			return false;
		}
		if (object == this) {
			return true;
		}
		if (object instanceof Set) {
			Set set = (Set) object;
			try {
				if (size() == set.size()) {
					return containsAll(set);
				}
			} catch (NullPointerException | ClassCastException e) {
			}
		}
		return false;
	}

	@Override
	public abstract int hashCode();
}
