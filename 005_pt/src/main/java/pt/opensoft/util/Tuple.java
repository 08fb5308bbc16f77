package pt.opensoft.util;

/**
 * A general purpose multiple value holder.
 */
public class Tuple implements Comparable {

	protected Object[] objects;

	public Tuple(Object[] objects) {
		// The array is stored, not copied, so setPosition writes into the caller's array and the
		// caller's later changes show here.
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
		int result = 17;
		for (int i = 0; i < this.getDimensions(); i++) {
			// A null element adds 0, which matches equals treating two nulls at the same position
			// as equal.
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
			// A null element here paired with a non-null one was already rejected above, so equals
			// below is only called on a non-null element.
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
		// Overwrites the trailing comma. With zero dimensions it overwrites the "(" instead,
		// giving ")".
		sb.setCharAt(sb.length() - 1, ')');
		return sb.toString();
	}

	public int compareTo(Object obj) {
		// Any unequal tuple compares as 1 and never negative, so this gives no order to sort by.
		if (equals(obj))
			return 0;
		return 1;
	}

}
