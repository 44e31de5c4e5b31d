/*
 * Value type pairing a name with a raw property map, equal and hashed by both, with a factory for
 * an instance with no properties and one that returns k_2.
 */
package field.descriptor;

import com.google.android.exoplayer2.ui.k_2;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
	public final Map properties;

	public final String name;

	public FieldDescriptor(
			final String name, final Map properties) {
		this.name = name;
		this.properties = properties;
	}

	public static k_2 ofName(final String s) {
		return new k_2(s, 2);
	}

	public static FieldDescriptor ofNameNoProperties(String name) {
		// Collections.emptyMap is immutable, so properties cannot be added to the map of an
		// instance made here.
		return new FieldDescriptor(name, Collections.emptyMap());
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof FieldDescriptor)) {
			return false;
		} else {
			FieldDescriptor other = (FieldDescriptor) obj;
			return this.name.equals(other.name) && this.properties.equals(other.properties);
		}
	}

	@Override
	public final int hashCode() {
		return this.name.hashCode() * 31 + this.properties.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("FieldDescriptor{name=");
		sb.append(this.name);
		sb.append(", properties=");
		// Only the map's values are printed, not its keys; with no properties this gives
		// FieldDescriptor{name=id, properties=[]}.
		sb.append(this.properties.values());
		sb.append("}");
		return sb.toString();
	}
}
