/*
 * Key made of a name, two Dimensions, flags and a level; equals and hashCode compare every field.
 */
package unnamed;

import android.text.TextUtils;

public final class ResourceKey {

	public final int level;
	public final String name;
	public final Dimensions left;
	public final Dimensions right;
	public final byte flags;

	public ResourceKey(String name, Dimensions leftDimension, Dimensions rightDimension, int flags, int level) {
		boolean c;
		// Nonzero flags require level 0. The check uses the int, but only a byte is stored, so 256
		// counts as nonzero yet is stored as 0.
		if(flags != 0) {
			c = level == 0;
		}else{
			c = true;
		}
		Preconditions5.check(c);

		Preconditions5.check(!TextUtils.isEmpty(name));

		this.name = name;
		this.left = leftDimension;
		rightDimension.getClass();
		this.right = rightDimension;
		this.flags = (byte) flags;
		this.level = level;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) return true;
		if (that == null || this.getClass() != that.getClass()) return false;
		ResourceKey resourceKey = (ResourceKey) that;
		return flags == resourceKey.flags
				&& level == resourceKey.level
				&& name.equals(resourceKey.name)
				&& left.equals(resourceKey.left)
				&& right.equals(resourceKey.right);
	}

	@Override
	public final int hashCode() {
		// Starts from 17 * 31 = 527 plus flags, then folds in each further field with a factor of
		// 31.
		int result = flags + 527;
		result = 31 * result + level;
		result = 31 * result + name.hashCode();
		result = 31 * result + left.hashCode();
		return 31 * result + right.hashCode();
	}
}
