// Stand-in: the bundled descriptor model's visibilities of declarations.
package descriptors;

public final class DescriptorVisibilities {
    public static final DescriptorVisibilities PUBLIC = new DescriptorVisibilities("public");
    public final String name;

    private DescriptorVisibilities(String name) {
        this.name = name;
    }
}
