/*
 * Holds an ordered, fixed-length row of values whose hash, equality and ordering are all worked
 * out position by position; setPosition writes into the very array given to the constructor, so
 * the caller and the tuple see each other's changes.
 */
package pt.opensoft.util;

/**
 * A general purpose multiple value holder.
 */
public class Tuple implements Comparable {

	protected Object[] objects;

	public Tuple(Object[] objects) {
		this.objects = objects;
	}

	public Object getPosition(int p) {
		return this.objects[p];
	}

	public void setPosition(int p, Object value) {
		this.objects[p] = value;
	}

	public int getDimensions() {
		return this.objects.length;
	}

	public int hashCode() {
		// Null positions add 0, so a one-element tuple holding null hashes to 37*17+0 = 629.
		int result = 17;
		for (int i = 0; i < this.getDimensions(); i++) {
			result = 37 * result + (objects[i] == null ? 0 : objects[i].hashCode());
		}
		return result;
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof Tuple))
			return false;
		Tuple t = (Tuple) obj;
		if (this.getDimensions() != t.getDimensions())
			return false;
		for (int i = 0; i < this.getDimensions(); i++) {
			if (this.objects[i] == null && t.objects[i] != null)
				return false;
			// Inside this branch this side is never null, because a null here with a non-null
			// other side already returned false above.
			if (this.objects[i] != null || t.objects[i] != null)
				if (this.objects[i] != t.objects[i]
						&& !this.objects[i].equals(t.objects[i]))
					return false;
		}
		return true;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		for (int i = 0; i < this.getDimensions(); i++) {
			sb.append(this.objects[i]);
			sb.append(",");
		}
		// Overwrites the trailing comma, so a tuple of "a" and "b" prints as (a,b).
		sb.setCharAt(sb.length() - 1, ')');
		return sb.toString();
	}

	public int compareTo(Object obj) {
		// Unequal tuples are ordered by dimensions, then by the first position that differs.
		if (equals(obj))
			return 0;
		// Casts only after equals has failed, so a non-Tuple argument throws ClassCastException
		// here.
		Tuple t = (Tuple) obj;
		if (this.getDimensions() != t.getDimensions())
			return this.getDimensions() < t.getDimensions() ? -1 : 1;
		for (int i = 0; i < this.getDimensions(); i++) {
			Object a = this.objects[i];
			Object b = t.objects[i];
			if (a == b || (a != null && a.equals(b)))
				continue;
			int c = compareElements(a, b);
			if (c != 0)
				return c;
		}
		return 0;
	}

	/**
	 * Puts nulls first, then compares same-class Comparables, and falls back to class name, hash
	 * code and finally string form.
	 */
	private static int compareElements(Object a, Object b) {
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		if (a instanceof Comparable && a.getClass() == b.getClass()) {
			int c = ((Comparable) a).compareTo(b);
			if (c != 0)
				return c;
		}
		int c = a.getClass().getName().compareTo(b.getClass().getName());
		if (c != 0)
			return c;
		int ha = a.hashCode();
		int hb = b.hashCode();
		if (ha != hb)
			return ha < hb ? -1 : 1;
		return String.valueOf(a).compareTo(String.valueOf(b));
	}

}
