package proto;

/** Stand-in: the bundled metadata's proto of an enum entry: the index of its name in the class's name table. */
public final class EnumEntry {
    public final int nameIndex;

    public EnumEntry(int nameIndex) {
        this.nameIndex = nameIndex;
    }
}
