package deserialized;

import java.util.List;

import names.NameTable;
import proto.EnumEntry;
import storage.StorageProvider;

/**
 * Stand-in: the bundled reflection runtime's class read from metadata, as its enum entries read
 * it: the class's proto (its enum entries and the names of its functions and properties, by index)
 * and the context it was read in (the name table and the storage manager).
 */
public class DeserializedClass {
    public final ClassProto classProto;
    public final Context context;

    public DeserializedClass(ClassProto classProto, Context context) {
        this.classProto = classProto;
        this.context = context;
    }

    public static final class ClassProto {
        public final List<EnumEntry> enumEntryList;
        public final List<Integer> functionNameList;
        public final List<Integer> propertyNameList;

        public ClassProto(List<EnumEntry> enumEntryList, List<Integer> functionNameList, List<Integer> propertyNameList) {
            this.enumEntryList = enumEntryList;
            this.functionNameList = functionNameList;
            this.propertyNameList = propertyNameList;
        }
    }

    public static final class Context {
        public final NameTable nameResolver;
        private final StorageProvider storageManager;

        public Context(NameTable nameResolver, StorageProvider storageManager) {
            this.nameResolver = nameResolver;
            this.storageManager = storageManager;
        }

        public StorageProvider getStorageManager() {
            return storageManager;
        }
    }
}
