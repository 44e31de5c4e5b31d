/*
 * Declares the four modality values, each tied to the integer that getNumber returns.
 */
package metadata.proto;

import protobuf.ProtoEnum;

public enum Modality implements ProtoEnum {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);
    
    public final int value;

    private Modality(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
