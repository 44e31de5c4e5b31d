// Stand-in for the bundled Kotlin metadata's member signature: its name and descriptor as string indexes.
package proto;

public final class ProtoMember {
    public final int name;
    public final int desc;

    public ProtoMember(int name, int desc) {
        this.name = name;
        this.desc = desc;
    }
}
