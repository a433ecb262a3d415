/*
 * Random-access ProtoList base whose constructor always passes false to ProtoListBase.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractProtoList extends ProtoListBase implements RandomAccess, ProtoList {
    protected AbstractProtoList() {
        super(false);
    }
}
